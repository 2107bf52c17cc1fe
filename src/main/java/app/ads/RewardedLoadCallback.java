/*
 * Receives the outcome of a rewarded-ad request and records it on the shared RewardedAdManager. It
 * stores the loaded ad, or null on failure, and sets isReadyToLoad back to true in both cases so a
 * new request may start.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * A rewarded ad's load: in time it is shown after the usual short delay; a failure closes the
 * loading dialog and reports no reward.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdManager manager;
    public final RewardCallback callback;
    public final AppCompatActivity activity;
    public final boolean enabled;

    public RewardedLoadCallback(RewardedAdManager manager, RewardCallback callback, AppCompatActivity activity, boolean enabled) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        RewardedAdManager manager = this.manager;
        manager.rewardedAd = ad;
        manager.isReadyToLoad = true;
        // The ad is shown now only if the manager's timeout is still pending, and otherwise it
        // stays stored in rewardedAd. The delay converts showDelaySeconds to milliseconds as a
        // long, so 2 seconds becomes 2000.
        if (manager.isTimeoutPending) {
            manager.cancelTimeout();
            manager.mainHandler.postDelayed(new RewardedShowTask(manager, this.callback, this.activity, this.enabled), config.AdConfig.showDelaySeconds * 1000L);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        RewardedAdManager manager = this.manager;
        manager.rewardedAd = null;
        manager.isReadyToLoad = true;
        // A failure ends the wait at once, whether or not a timeout was pending. It cancels the
        // timeout, closes the dialog if a dispatcher exists, and reports false to the caller.
        manager.cancelTimeout();
        if (manager.dispatcher != null) {
            manager.dispatcher.dismissDialog();
        }
        this.callback.onResult(false);
    }
}
