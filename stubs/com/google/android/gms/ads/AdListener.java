// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): plain ads that load and close.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
