/*
 * Fills the settings dialog from the shared ImageGenerator.settings request. Saving is left to
 * SettingsSaveListener, which receives the network checker, the promptHidden flag, the binding,
 * the dialog and the onSaved callback.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;
import app.alledor.core.ProgressTextListener;
import app.alledor.core.SettingsSaveListener;
import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;
import databinding.SettingsDialogBinding;
import kotlin.jvm.functions.Function0;
import theme.AppTheme;

/**
 * The advanced options dialog. It starts from the current request; with promptHidden the prompt
 * box is left out, because the screen has its own.
 */
public final class DialogUtils {
    public static void showDialog(AppCompatActivity activity, boolean promptHidden, AppPreferences preferences,
            AppTheme theme, NetworkChecker networkChecker, Function0 onSaved) {
        SettingsDialogBinding binding = SettingsDialogBinding.inflate(activity.getLayoutInflater());
        // The shared static request is read directly here, not copied. Edits in the dialog can
        // only reach it through the save listener.
        AiImageRequest request = ImageGenerator.settings;
        binding.promptInput.setVisibility(promptHidden ? View.GONE : View.VISIBLE);
        binding.promptInput.setText(request.prompt);
        binding.negativeInput.setText(request.negativePrompt);
        // The listeners are attached before setProgress, so setting the stored values can notify
        // them whenever those values differ from the bar's current position. ProgressTextListener
        // kind 0 pairs with the steps bar and kind 1 with the batch bar.
        binding.stepsSeekBar.setOnSeekBarChangeListener(new ProgressTextListener(binding, 0));
        binding.batchSeekBar.setOnSeekBarChangeListener(new ProgressTextListener(binding, 1));
        binding.stepsSeekBar.setProgress(request.steps);
        binding.batchSeekBar.setProgress(request.batchCount);
        if (theme != null) {
            binding.root.setBackgroundResource(theme.getBackgroundRes());
            binding.titleText.setTextColor(theme.getTextColor());
        }
        Dialog dialog = AppUtils.createFullWidthDialog(activity, binding.root);
        // promptHidden is passed on here so the save step knows whether the prompt box was shown.
        binding.saveButton.setOnClickListener(new SettingsSaveListener(networkChecker, promptHidden, binding, activity, dialog, onSaved));
        dialog.show();
    }
}
