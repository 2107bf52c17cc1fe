/*
 * A Runnable that RewardedLoadCallback posts on the manager's main handler after the show delay.
 * It carries the callback, activity and flag through to RewardedAdManager.show.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Closes the rewarded ad's loading dialog and shows the ad.
 */
public final class RewardedShowTask implements Runnable {
    public final RewardedAdManager manager;
    public final RewardCallback callback;
    public final AppCompatActivity activity;
    public final boolean enabled;

    public RewardedShowTask(RewardedAdManager manager, RewardCallback callback, AppCompatActivity activity, boolean enabled) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The dispatcher may be null, so the dialog is dismissed only when one exists. The ad is
        // shown either way.
        if (this.manager.dispatcher != null) {
            this.manager.dispatcher.dismissDialog();
        }
        this.manager.show(this.activity, this.enabled, this.callback);
    }
}
