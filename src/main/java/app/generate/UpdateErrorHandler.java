/*
 * Watches in-app update install state and acts only on status 11 (InstallStatus.DOWNLOADED). It
 * then shows a dialog on the splash screen whose OK button is a DialogClickListener of type 2. If
 * building or showing the dialog throws, it calls completeUpdate directly instead.
 */
package app.generate;

import android.app.Dialog;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.SplashActivity;
import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class UpdateErrorHandler implements InstallStateUpdatedListener {
    public final SplashActivity activity;

    public UpdateErrorHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        if (installState.installStatus() == 11) {
            SplashActivity splashActivity = this.activity;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
                builder.setMessage(splashActivity.getString(R.string.dialog_message_install_error));
                // Not cancelable, so the only way out is the OK button, which calls
                // completeUpdate.
                builder.setCancelable(false);
                String string = splashActivity.getString(R.string.okay);
                DialogClickListener dialogClickListener = new DialogClickListener(splashActivity, 2);
                builder.setPositiveButton(string, dialogClickListener);
                Dialog dialog = builder.create();
                // Shown only on a live screen that is not already showing it; otherwise this
                // update passes with no dialog and no completeUpdate call.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed() && !dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception unused) {
                AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            }
        }
    }
}
