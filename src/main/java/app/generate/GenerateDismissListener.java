/*
 * Clears GenerateActivity.isDialogShown when a dialog closes, so the flag returns to false
 * whichever way the dialog was dismissed.
 */
package app.generate;

import android.content.DialogInterface;

import com.developer.aiartgenerator.activities.GenerateActivity;

public final class GenerateDismissListener implements DialogInterface.OnDismissListener {
    public final GenerateActivity activity;

    public GenerateDismissListener(GenerateActivity generateActivity) {
        this.activity = generateActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.isDialogShown = false;
    }
}
