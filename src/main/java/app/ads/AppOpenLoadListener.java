/*
 * Receives the result of an app open ad load and writes it back into the AppOpenAdManager that
 * started it.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadListener(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        // Re-allowing loads and clearing the ad lets the next onStart try again.
        appOpenAdManager.isReadyToLoad = true;
        appOpenAdManager.appOpenAd = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        jvm.Intrinsics.checkNotNullParameter("appOpenAd", appOpenAd);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isReadyToLoad = true;
        appOpenAdManager.appOpenAd = appOpenAd;
        // Stamped on arrival so the manager's four-hour freshness check measures from the load.
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
