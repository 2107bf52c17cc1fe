package app.generate;

import android.app.Dialog;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.SplashActivity;
import com.google.android.play.core.install.zza;

/**
 * Shows a non-cancelable dialog when the install state code is 11; all other states are ignored.
 */
public final class UpdateErrorHandler {
    public final SplashActivity activity;

    public UpdateErrorHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final void handleInstallError(zza installState) {
        int i = SplashActivity.STATIC_INIT;
        if (installState.a == 11) {
            SplashActivity splashActivity = this.activity;
            try {
                k1.m_2 builder = new k1.m_2(splashActivity);
                h.b_2 params = (h.b_2) builder.o;
                params.f = splashActivity.getString(R.string.dialog_message_install_error);
                // Non-cancelable, so the dialog can only be closed through the OK button and its
                // DialogClickListener type 2.
                params.i = false;
                String string = splashActivity.getString(R.string.okay);
                DialogClickListener dialogClickListener = new DialogClickListener(splashActivity, 2);
                params.g = string;
                params.h = dialogClickListener;
                Dialog dialog = builder.a();
                // Showing a dialog for a finishing or destroyed activity throws, and this check
                // also prevents showing it twice.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed() && !dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception unused) {
                // If the dialog cannot be built or shown, the same update manager call as the OK
                // button still runs.
                F3.d_2 appUpdateManager = splashActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.a();
                }
            }
        }
    }
}
