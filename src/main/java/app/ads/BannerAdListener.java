package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    // 0: banner of a SecondBannerHostActivity, otherwise the host's own banner
    public final int variant;
    public final BannerHostActivity host;
    public final AdView adView;
    public final LinearLayout container;

    public BannerAdListener(BannerHostActivity host, AdView adView, LinearLayout linearLayout, int i) {
        this.variant = i;
        this.host = host;
        this.adView = adView;
        this.container = linearLayout;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                SecondBannerHostActivity secondHost = (SecondBannerHostActivity) this.host;
                LinearLayout linearLayout = this.container;
                try {
                    if (secondHost.isFinishing() || secondHost.isDestroyed() || secondHost.isChangingConfigurations()) {
                        this.adView.a();
                        return;
                    }
                    secondHost.secondBannerView = null;
                    secondHost.secondBannerLoading = false;
                    linearLayout.removeAllViews();
                    linearLayout.setVisibility(8);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                BannerHostActivity bannerHost = this.host;
                LinearLayout linearLayout2 = this.container;
                try {
                    if (bannerHost.isFinishing() || bannerHost.isDestroyed() || bannerHost.isChangingConfigurations()) {
                        this.adView.a();
                        return;
                    }
                    bannerHost.bannerView = null;
                    bannerHost.bannerLoading = false;
                    linearLayout2.removeAllViews();
                    linearLayout2.setVisibility(8);
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void f() {
        switch (this.variant) {
            case 0:
                SecondBannerHostActivity secondHost = (SecondBannerHostActivity) this.host;
                LinearLayout linearLayout = this.container;
                try {
                    if (secondHost.isFinishing() || secondHost.isDestroyed() || secondHost.isChangingConfigurations()) {
                        this.adView.a();
                        return;
                    }
                    AdView adView = this.adView;
                    adView.setAdListener(new NoOpAdListener());
                    secondHost.secondBannerView = adView;
                    secondHost.secondBannerLoading = false;
                    linearLayout.setVisibility(0);
                    linearLayout.removeAllViews();
                    linearLayout.addView(secondHost.secondBannerView);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                BannerHostActivity bannerHost = this.host;
                LinearLayout linearLayout2 = this.container;
                try {
                    if (bannerHost.isFinishing() || bannerHost.isDestroyed() || bannerHost.isChangingConfigurations()) {
                        this.adView.a();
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
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
