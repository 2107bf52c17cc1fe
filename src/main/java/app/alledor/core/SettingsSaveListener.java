/*
 * Handles the settings dialog's save button: it checks connectivity, validates the prompt, and
 * stores the prompt, negative prompt, steps and batch count in the shared ImageGenerator.settings.
 * It then closes the dialog and runs the caller's continuation. A failed check shows a short toast
 * and leaves every setting unchanged.
 */
package app.alledor.core;

import android.app.Dialog;
import android.view.View;

import databinding.SettingsDialogBinding;
import app.imagegen.ImageGenerator;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SettingsSaveListener implements View.OnClickListener {
    public final NetworkChecker networkChecker;
    /**
     * When true, the prompt field is neither checked nor saved, and only the other fields are
     * stored.
     */
    public final boolean nameRequired;
    public final SettingsDialogBinding settingsBinding;
    public final AppCompatActivity host;
    public final Dialog dialog;
    public final Function0 onSavedListener;

    public SettingsSaveListener(
            NetworkChecker networkChecker,
            boolean nameRequired,
            SettingsDialogBinding settingsBinding,
            AppCompatActivity host,
            Dialog dialog,
            Function0 onSavedListener
    ) {
        this.networkChecker = networkChecker;
        this.nameRequired = nameRequired;
        this.settingsBinding = settingsBinding;
        this.host = host;
        this.dialog = dialog;
        this.onSavedListener = onSavedListener;
    }

    @Override
    public final void onClick(View view) {
        boolean connected = networkChecker.isConnected();
        AppCompatActivity host = this.host;
        // Without connectivity nothing is saved and the dialog stays open.
        if (!connected) {
            String string = host.getString(2131820658);
            jvm.Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            AppUtils.showShortToast(host, string);
            return;
        }

        SettingsDialogBinding binding = this.settingsBinding;
        if (!this.nameRequired) {
            String prompt = StringsKt.trim(binding.promptInput.getText().toString()).toString();
            // The prompt is trimmed first, so input of only spaces counts as empty and is
            // rejected.
            if (prompt.length() == 0) {
                String string = host.getString(2131820909);
                jvm.Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                AppUtils.showShortToast(host, string);
                return;
            }

            ImageGenerator.settings.prompt = prompt;
        }

        String negative = StringsKt.trim(binding.negativeInput.getText().toString()).toString();
        jvm.Intrinsics.checkNotNullParameter("negative", negative);
        ImageGenerator.settings.negativePrompt = negative;
        // Steps and batch count are stored as the raw seek bar progress, in whatever range the
        // bars allow.
        ImageGenerator.settings.steps = binding.stepsSeekBar.getProgress();
        ImageGenerator.settings.batchCount = binding.batchSeekBar.getProgress();

        // The dialog closes before the continuation runs, and the new settings are already stored
        // by the time it runs.
        this.dialog.dismiss();
        this.onSavedListener.invoke();
    }
}
