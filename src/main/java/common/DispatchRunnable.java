/*
 * A Runnable bound to one InterstitialManager and one activity. When it runs, it closes the
 * manager's loading dialog if one is set, then asks the manager to show its loaded ad on that
 * activity.
 */
package common;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialManager;

/**
 * Closes the interstitial's short loading dialog and shows the ad that was already loaded.
 */
public final class DispatchRunnable implements Runnable {
    public final InterstitialManager manager;
    public final int kind;
    public final AppCompatActivity activity;

    public DispatchRunnable(InterstitialManager manager, int kind, AppCompatActivity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // With no dialog set, the ad is shown straight away.
        if (this.manager.loadingDialog != null) {
            this.manager.loadingDialog.dismissDialog();
        }
        this.manager.showLoaded(this.activity);
    }
}
