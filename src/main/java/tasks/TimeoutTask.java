package tasks;

import app.ads.RewardedAdManager;

/**
 * The rewarded ad took too long to load: its loading dialog closes. A late ad is kept for the next
 * return to the screen.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final RewardedAdManager manager;

    public TimeoutTask(int kind, RewardedAdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        RewardedAdManager manager = this.manager;
        // The pending timeout is cleared and a new load is allowed. The dialog closes only when a
        // dispatcher is set.
        manager.isTimeoutPending = false;
        manager.isReadyToLoad = true;
        if (manager.dispatcher != null) {
            manager.dispatcher.dismissDialog();
        }
    }
}
