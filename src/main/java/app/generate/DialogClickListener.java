/*
 * Click handler shared by several dialogs, with the action picked by type. The Dialog field is set
 * only by the three-argument constructor, and only the view click uses it.
 */
package app.generate;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.SplashActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Type 0 opens this app's system settings page, type 1 closes GenerateActivity, and any other
 * value handles the install-error dialog on SplashActivity. The owner must be of the matching
 * subclass, or the cast fails. As a view's listener it closes its dialog and its screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final int type;
    public final BaseAppActivity activity;
    /**
     * Null unless the three-argument constructor was used; onClick(View) dismisses it without a
     * check, so a view listener must be built with a dialog.
     */
    public Dialog dialog;

    public DialogClickListener(BaseAppActivity baseAppActivity, int i) {
        this.type = i;
        this.activity = baseAppActivity;
    }

    public DialogClickListener(Dialog dialog, int i, BaseAppActivity baseAppActivity) {
        this(baseAppActivity, i);
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog is not left attached to a screen that is finishing.
        this.dialog.dismiss();
        this.activity.finish();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseAppActivity baseAppActivity = this.activity;
        switch (this.type) {
            case 0:
                GenerateActivity generateActivity = (GenerateActivity) baseAppActivity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts with the "package" scheme, the package name and a null fragment
                // builds the package URI that the details-settings action uses to pick this app.
                generateActivity.startActivity(intent.setData(Uri.fromParts("package", generateActivity.getPackageName(), (String) null)));
                dialogInterface.dismiss();
                return;
            case 1:
                ((GenerateActivity) baseAppActivity).finish();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) baseAppActivity;
                // completeUpdate runs whenever a manager exists, even if the dialog is then left
                // undismissed; a null manager skips it.
                AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
                // Dismisses only while the screen is alive; a finishing or destroyed screen
                // returns without touching the dialog.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
