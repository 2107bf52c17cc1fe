/*
 * Runs one rewarded ad flow at a time for a host activity and reports the outcome through a
 * RewardCallback. loadAndShow answers true at once for purchased users or disabled placements.
 * Otherwise it shows a progress dialog through an EventDispatcher, arms a load timeout, and either
 * schedules a show of the cached ad or loads one through RewardedLoadCallback. show attaches a
 * full-screen callback, stores the pending callback and shows the ad with an earned-reward
 * listener, or answers at once when it cannot.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.appcompat.app.AppCompatActivity;

public final class RewardedAdManager {
    public final app.alledor.core.AppPreferences appSharedPreferences;
    public app.dispatch.EventDispatcher dispatcher;
    public final Handler handler;
    /**
     * False while a flow is running; a loadAndShow call in that window is dropped without any
     * callback.
     */
    public boolean isReadyToLoad = true;
    public boolean rewardEarned;
    /**
     * True from the moment the timeout is posted until cancelTimeout runs; showIfReady waits while
     * it is set.
     */
    public boolean isTimeoutPending;
    public final app.alledor.core.NetworkChecker internetManager;
    public final Handler mainHandler;
    public RewardCallback pendingCallback;
    public RewardedAd rewardedAd;
    public final tasks.TimeoutTask timeoutRunnable;

    public RewardedAdManager(app.alledor.core.NetworkChecker networkChecker, app.alledor.core.AppPreferences appPreferences) {
        jvm.Intrinsics.checkNotNullParameter("internetController", networkChecker);
        jvm.Intrinsics.checkNotNullParameter("appSharedPreferences", appPreferences);
        this.internetManager = networkChecker;
        this.appSharedPreferences = appPreferences;
        this.timeoutRunnable = new tasks.TimeoutTask(16, this);
        this.handler = new Handler(Looper.getMainLooper());
        // Both handlers use the main looper, so timeout and show tasks run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void cancelTimeout() {
        try {
            this.isTimeoutPending = false;
            this.handler.removeCallbacks(this.timeoutRunnable);
        } catch (Exception e) {
        }
    }

    public final void loadAndShow(AppCompatActivity hostActivity, boolean enabled, String adUnitId, RewardCallback rewardCallback) {
        try {
            // Purchased users and disabled placements skip the ad and count as rewarded.
            if (this.appSharedPreferences.isPurchased() || !enabled) {
                rewardCallback.onResult(true);
                return;
            }
            if (!this.isReadyToLoad) {
                return;
            }
            this.isReadyToLoad = false;
            this.pendingCallback = null;
            this.rewardEarned = false;
            this.dispatcher = new app.dispatch.EventDispatcher(hostActivity);
            this.dispatcher.showDialog();
            this.isTimeoutPending = true;
            // With loadTimeoutSeconds of 10, the timeout task fires after 10000 ms unless
            // cancelled first.
            this.handler.postDelayed(this.timeoutRunnable, config.AdConfig.loadTimeoutSeconds * 1000);
            // A cached ad skips loading: the timeout is cancelled, RewardedShowTask runs after
            // showDelaySeconds, and the ready flag reopens at once.
            if (this.rewardedAd != null) {
                if (this.isTimeoutPending) {
                    cancelTimeout();
                    this.mainHandler.postDelayed(new RewardedShowTask(this, rewardCallback, hostActivity, enabled), config.AdConfig.showDelaySeconds * 1000L);
                }
                this.isReadyToLoad = true;
                return;
            }
            if (!this.internetManager.isConnected()) {
                // Nothing is loaded offline: the dialog and the timeout go at once.
                cancelTimeout();
                this.dispatcher.dismissDialog();
                rewardCallback.onResult(false);
                this.isReadyToLoad = true;
            } else {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                // RewardedLoadCallback carries the callback, activity and flag so the flow can
                // continue once the load ends.
                RewardedAd.load(hostActivity, adUnitId, adRequest, new RewardedLoadCallback(this, rewardCallback, hostActivity, enabled));
            }
        } catch (Exception e) {
            // Any exception ends the flow as not rewarded and reopens it for the next call.
            rewardCallback.onResult(false);
            this.isReadyToLoad = true;
        }
    }

    /**
     * Returns true at once for purchased users or disabled placements, and also when the activity
     * is paused or an app open or interstitial ad is up. Otherwise it answers false with no loaded
     * ad and shows the ad when one exists.
     */
    public final void show(AppCompatActivity hostActivity, boolean enabled, RewardCallback rewardCallback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(2, this));
        }
        this.pendingCallback = rewardCallback;
        if (!this.appSharedPreferences.isPurchased() && enabled) {
            if (!(com.developer.aiartgenerator.FullScreenAdState.activityPaused || com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing || com.developer.aiartgenerator.FullScreenAdState.interstitialShowing)) {
                if (this.rewardedAd != null) {
                    try {
                        listeners.EarnedRewardListener rewardListener = new listeners.EarnedRewardListener(17, this);
                        RewardedAd rewardedAd2 = this.rewardedAd;
                        if (rewardedAd2 != null) {
                            rewardedAd2.show(hostActivity, rewardListener);
                        }
                        return;
                    } catch (Exception e) {
                        RewardCallback rewardCallback2 = this.pendingCallback;
                        if (rewardCallback2 != null) {
                            rewardCallback2.onResult(false);
                        }
                        return;
                    }
                }
                rewardCallback.onResult(false);
                return;
            }
        }
        rewardCallback.onResult(true);
    }

    /**
     * Continues a show only when no timeout is pending, an ad is loaded, the user has not
     * purchased and a callback is waiting; it reshows the dialog and posts a PendingShowTask after
     * showDelaySeconds.
     */
    public final void showIfReady(AppCompatActivity hostActivity, boolean enabled) {
        if (this.isTimeoutPending || this.rewardedAd == null || this.appSharedPreferences.isPurchased() || this.pendingCallback == null) {
            return;
        }
        app.dispatch.EventDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.showDialog();
        }
        this.mainHandler.postDelayed(new deferred.PendingShowTask(this, hostActivity, enabled), config.AdConfig.showDelaySeconds * 1000L);
    }
}
