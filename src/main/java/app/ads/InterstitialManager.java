/*
 * Shows an interstitial ad at a point in the app's flow, then lets the caller continue through an
 * OnAdCompleteListener. loadAndShow() uses an ad already held, or loads one under a timeout with a
 * loading dialog. It completes at once when the user has purchased, ads are disabled or the device
 * is offline. InterstitialLoadCallback, AdTimeoutTask and FullScreenAdCallback write back into the
 * public fields here. canLoad blocks overlapping loads, timeoutPending decides whether the load or
 * the timer finishes the caller, and canShow holds the auto-reload cooldown.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.DispatchRunnable;
import config.AdConfig;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;
import app.dispatch.EventDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public final class InterstitialManager {
    /**
     * False only while a request is in flight; the load callback, the timeout task and the
     * full-screen callback set it back.
     */
    public boolean canLoad = true;
    /**
     * Cleared for reloadDelaySeconds after a dismissed ad when autoReload is on; while it is
     * false, showIfReady() completes callers straight away.
     */
    public boolean canShow = true;
    /**
     * Overwritten by every loadAndShow() call, so later events complete only the most recent
     * caller.
     */
    public OnAdCompleteListener pendingCallback;
    public EventDispatcher loadingDialog;
    public InterstitialAd interstitialAd;
    public final NetworkChecker internet;
    public final AppPreferences prefs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from posting the load timeout until the load callback or AdTimeoutTask claims it;
     * whichever clears it first decides the outcome.
     */
    public boolean timeoutPending;
    /**
     * A single reusable instance, so handler.removeCallbacks(timeoutTask) cancels exactly the
     * runnable that was posted.
     */
    public final AdTimeoutTask timeoutTask = new AdTimeoutTask(this, 0);

    public InterstitialManager(NetworkChecker internetController, AppPreferences myPref) {
        internet = internetController;
        prefs = myPref;
    }

    public final void loadAndShow(AppCompatActivity activity, boolean enabled, OnAdCompleteListener callback) {
        // Stored before any branch so the load, timeout and full-screen callbacks complete this
        // caller.
        pendingCallback = callback;
        try {
            if (!prefs.isPurchased() && enabled) {
                InterstitialAd interstitialAd = this.interstitialAd;

                if (interstitialAd != null) {
                    // Already loaded: show the loading dialog briefly, then show the ad
                    loadingDialog = new EventDispatcher(activity);
                    loadingDialog.showDialog();
                    // The delay is showTimeoutSeconds × 1000 ms; for example, 2 seconds gives 2000
                    // ms.
                    handler.postDelayed(new DispatchRunnable(this, 12, activity), AdConfig.showTimeoutSeconds * 1000);
                } else if (internet.isConnected()) {
                    // A load is already in flight. This call returns without completing anything,
                    // and the in-flight load completes pendingCallback, which now points at this
                    // caller.
                    if (!canLoad) {
                        return;
                    }

                    canLoad = false;
                    loadingDialog = new EventDispatcher(activity);
                    loadingDialog.showDialog();
                    // Set before posting so the timer and the load callback agree on who finishes.
                    // For example, with loadTimeoutSeconds 5, AdTimeoutTask fires after 5000 ms
                    // unless the load callback removes it first.
                    timeoutPending = true;
                    handler.postDelayed(timeoutTask, AdConfig.loadTimeoutSeconds * 1000);
                    String adUnitId = activity.getString(2131820711);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(activity, this, callback));
                } else {
                    // Offline with no ad held: the caller continues at once, without a dialog.
                    callback.onComplete();
                }

            } else {
                callback.onComplete();
            }
        } catch (Exception e) {
        }
    }

    public final void showLoaded(AppCompatActivity activity) {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // Attached before the state checks, so any show of this ad reports dismissal and
            // failure back to this manager.
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(0, this));
        }

        InterstitialAd ad;
        // The ad is shown only when the user has not purchased, the activity is not paused, no
        // app-open or rewarded ad is up and an ad is held. In every other case the caller is
        // completed right away.
        if (!prefs.isPurchased() && !com.developer.aiartgenerator.FullScreenAdState.activityPaused && !com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing && !com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing && (ad = this.interstitialAd) != null) {
            try {
                if (!com.developer.aiartgenerator.FullScreenAdState.activityPaused && !com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing && !com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing) {
                    ad.show(activity);
                } else {
                    OnAdCompleteListener callback = this.pendingCallback;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            } catch (Exception e) {
                // If show() throws, the caller still continues instead of waiting.
                OnAdCompleteListener callback = this.pendingCallback;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } else {
            OnAdCompleteListener callback = this.pendingCallback;
            if (callback != null) {
                callback.onComplete();
            }

        }
    }

    public final void showIfReady(AppCompatActivity activity, boolean enabled, OnAdCompleteListener callback) {
        // With autoReload off, the callback completes at once and no ad is shown. With autoReload
        // on, a closed cooldown also completes at once, and only an open one goes on to
        // loadAndShow().
        if (!prefs.isPurchased() && enabled && !com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing && !com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing) {
            if (AdConfig.autoReload && canShow) {
                loadAndShow(activity, enabled, callback);
            } else {
                callback.onComplete();
            }

        } else {
            callback.onComplete();
        }
    }
}
