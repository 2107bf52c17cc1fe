// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): plain ads that load and close.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError error) {}
    /**
     * Lacks the SDK's onAdImpression and onAdClicked, so overrides of them do not compile here.
     */
    public void onAdShowedFullScreenContent() {}
}
