/*
 * Shows an interstitial loaded ahead of time, then returns control to a host AfterAdCallback. A
 * successful load calls showAd(), which shows the loading dialog and queues an AdRunnable one
 * second later. That runnable shows the ad with a FullScreenAdCallback of kind 1, whose dismissal
 * or failure calls hideLoading(). pendingRunnable and scheduled form one slot for a queued step:
 * scheduleTimeout() posts only when nothing is scheduled, and cancelTimeout() removes the step and
 * frees the slot.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AfterAdCallback;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;
import app.dispatch.EventDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public final class PreloadedInterstitialManager {
    public AfterAdCallback host;
    public final NetworkChecker internet;
    public final AppPreferences prefs;
    public final Handler handler;
    public boolean loaded;
    public boolean paused;
    public EventDispatcher loadingDialog;
    public boolean scheduled;
    public InterstitialAd interstitialAd;
    /**
     * The single step that scheduleTimeout() posts and cancelTimeout() removes; it must be set
     * before scheduleTimeout() is called.
     */
    public Runnable pendingRunnable;

    public PreloadedInterstitialManager(NetworkChecker internetConnection, AppPreferences sharedPref) {
        internet = internetConnection;
        prefs = sharedPref;
        handler = new Handler(Looper.getMainLooper());
        // Starts true, so before any request it reads as finished.
        loaded = true;
    }

    /**
     * Despite the name, this only calls host.onComplete() and does not touch loadingDialog.
     */
    public final void hideLoading() {
        AfterAdCallback host = this.host;
        if (host != null) {
            host.onComplete();
        }
    }

    public final void cancelTimeout() {
        try {
            Runnable runnable = pendingRunnable;
            if (runnable != null) {
                // scheduled is cleared only while a pendingRunnable exists; with none, the flag
                // keeps its value.
                scheduled = false;
                Handler mainHandler = handler;
                mainHandler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
        }
    }

    public final void showAd(AppCompatActivity activity) {
        // Cancels any queued step first, so scheduleTimeout() below is free to post the new one.
        cancelTimeout();
        EventDispatcher dialog;
        // While paused, without an ad, or while an app-open or rewarded ad is up, no step is
        // queued and the host is not notified here.
        if (!paused && interstitialAd != null && !com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing && !com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing) {
            dialog = loadingDialog;
            if (dialog != null) {
                dialog.showDialog();
            }

            pendingRunnable = new AdRunnable(this, activity, 1);
            scheduleTimeout(1L);
        }
    }

    public final void scheduleTimeout(long delaySeconds) {
        Runnable runnable = pendingRunnable;
        if (runnable != null && !scheduled) {
            scheduled = true;
            // delaySeconds is in seconds; for example, 1L becomes a 1000 ms delay.
            handler.postDelayed(runnable, delaySeconds * 1000);
        }
    }
}
