/*
 * Reacts to a banner's load result for a host screen, with variant choosing whether the host is
 * read as a BannerAdHost or as the CollapsibleBannerHost itself. Both branches do the same steps
 * on their host's bannerView and bannerLoading fields. If the host is finishing, destroyed or
 * changing configuration, the banner is destroyed and nothing else is touched. Otherwise a loaded
 * banner becomes the container's only child, and a failed one leaves the container empty and
 * hidden. Every step after the cast runs inside a try that swallows exceptions.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    // 0: banner of a BannerAdHost, otherwise the host's own collapsible banner
    public final int variant;
    public final CollapsibleBannerHost host;
    public final AdView adView;
    public final LinearLayout container;

    public BannerAdListener(CollapsibleBannerHost host, AdView adView, LinearLayout linearLayout, int i) {
        this.variant = i;
        this.host = host;
        this.adView = adView;
        this.container = linearLayout;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                // Variant 0 requires a BannerAdHost; the cast sits outside the try, so any other
                // host type throws from here.
                BannerAdHost secondHost = (BannerAdHost) this.host;
                LinearLayout linearLayout = this.container;
                try {
                    if (secondHost.isFinishing() || secondHost.isDestroyed() || secondHost.isChangingConfigurations()) {
                        // A screen that is going away gets no banner; the AdView is destroyed
                        // instead of being attached.
                        this.adView.destroy();
                        return;
                    }
                    // Clearing bannerLoading lets the host start another load later, and the
                    // container is emptied and set to GONE so no blank space stays.
                    secondHost.bannerView = null;
                    secondHost.bannerLoading = false;
                    linearLayout.removeAllViews();
                    linearLayout.setVisibility(8);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                // Same steps as variant 0, applied to the host's own fields.
                CollapsibleBannerHost bannerHost = this.host;
                LinearLayout linearLayout2 = this.container;
                try {
                    if (bannerHost.isFinishing() || bannerHost.isDestroyed() || bannerHost.isChangingConfigurations()) {
                        this.adView.destroy();
                        return;
                    }
                    bannerHost.bannerView = null;
                    bannerHost.bannerLoading = false;
                    linearLayout2.removeAllViews();
                    linearLayout2.setVisibility(8);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.variant) {
            case 0:
                BannerAdHost secondHost = (BannerAdHost) this.host;
                LinearLayout linearLayout = this.container;
                try {
                    if (secondHost.isFinishing() || secondHost.isDestroyed() || secondHost.isChangingConfigurations()) {
                        this.adView.destroy();
                        return;
                    }
                    AdView adView = this.adView;
                    // Swapping in an empty listener means later events from this banner no longer
                    // run these branches.
                    adView.setAdListener(new NoOpAdListener());
                    secondHost.bannerView = adView;
                    secondHost.bannerLoading = false;
                    // The container is made visible, emptied and then given the banner, so it
                    // holds exactly one view after a load.
                    linearLayout.setVisibility(0);
                    linearLayout.removeAllViews();
                    linearLayout.addView(secondHost.bannerView);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                CollapsibleBannerHost bannerHost = this.host;
                LinearLayout linearLayout2 = this.container;
                try {
                    if (bannerHost.isFinishing() || bannerHost.isDestroyed() || bannerHost.isChangingConfigurations()) {
                        this.adView.destroy();
                        return;
                    }
                    AdView adView2 = this.adView;
                    adView2.setAdListener(new NoOpAdListener());
                    bannerHost.bannerView = adView2;
                    bannerHost.bannerLoading = false;
                    linearLayout2.setVisibility(0);
                    linearLayout2.removeAllViews();
                    linearLayout2.addView(bannerHost.bannerView);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
