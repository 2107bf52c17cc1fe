/*
 * Load callback for an interstitial requested by InterstitialManager.loadAndShow(). Both outcomes
 * reopen loading and dismiss the loading dialog; what happens next depends on whether the load
 * timeout is still pending. Inside the timeout, it clears the flag and removes the queued
 * AdTimeoutTask. After that, a failure completes the manager's pendingCallback and a success shows
 * the ad through showLoaded() on the stored activity.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.dispatch.EventDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AppCompatActivity activity;
    public final InterstitialManager manager;
    public final OnAdCompleteListener callback;

    public InterstitialLoadCallback(AppCompatActivity activity, InterstitialManager manager, OnAdCompleteListener callback) {
        this.activity = activity;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialManager interstitialManager = manager;
        // Reopened on both outcomes so a later loadAndShow() is not stopped at its canLoad check.
        interstitialManager.canLoad = true;
        try {
            EventDispatcher loadingDialog = interstitialManager.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        } catch (Exception e) {
        }
        // Only a load still inside its timeout completes the caller, the latest one that asked;
        // after the timeout that caller has already gone on.
        if (manager.timeoutPending) {
            try {
                manager.timeoutPending = false;
                // Removing timeoutTask stops AdTimeoutTask from completing the same caller a
                // second time.
                manager.handler.removeCallbacks(manager.timeoutTask);
            } catch (Exception e) {
            }
            manager.pendingCallback.onComplete();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialManager interstitialManager = manager;
        interstitialManager.canLoad = true;
        // The ad is kept even after the timeout has passed, so the next loadAndShow() finds it
        // held and takes its already-loaded branch.
        interstitialManager.interstitialAd = ad;
        try {
            EventDispatcher loadingDialog = interstitialManager.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        } catch (Exception e) {
        }
        // Show only if the load finished before the timeout fired
        if (manager.timeoutPending) {
            try {
                manager.timeoutPending = false;
                manager.handler.removeCallbacks(manager.timeoutTask);
            } catch (Exception e) {
            }
            // showLoaded() either shows the ad or completes pendingCallback, so the caller is not
            // left waiting when the ad cannot be shown.
            manager.showLoaded(activity);
        }
    }

}
