// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): plain ads that load and close.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(context, callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        showAndClose(activity, null);
    }
}
