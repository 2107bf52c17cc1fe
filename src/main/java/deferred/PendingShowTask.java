package deferred;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.RewardedAdManager;

/**
 * Shows a rewarded ad that finished loading while its screen was away, for the callback still
 * waiting on it.
 */
public final class PendingShowTask implements Runnable {
    public final RewardedAdManager manager;
    public final AppCompatActivity activity;
    public final boolean enabled;

    public PendingShowTask(RewardedAdManager manager, AppCompatActivity activity, boolean enabled) {
        this.manager = manager;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Closes the waiting dialog first, if there is one, so it does not sit over the ad.
        if (this.manager.dispatcher != null) {
            this.manager.dispatcher.dismissDialog();
        }
        // pendingCallback is read when this runs, not when the task was made.
        this.manager.show(this.activity, this.enabled, this.manager.pendingCallback);
    }
}
