// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): plain ads that load and close.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

/** What the interstitial, app-open and rewarded stand-ins share: a load that succeeds after a moment, a show that closes. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** A load takes this long, as over a network. */
    public static final long LOAD_MILLIS = 300;

    /** The request's answer: the ad, or a network error when the phone has gone offline by then. */
    protected static <T> void deliver(Context context, AdLoadCallback<T> loadCallback, T ad) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network error", "com.google.android.gms.ads"));
            }
        }, LOAD_MILLIS);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    /** Shows the ad and closes it again on the next turn of the main looper. */
    protected void showAndClose(Activity activity, Runnable whileShown) {
        FullScreenContentCallback cb = callback;
        if (cb != null) cb.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (whileShown != null) whileShown.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
