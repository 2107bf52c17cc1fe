package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.developer.aiartgenerator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Base fragment that shows one banner in bannerContainer. Nothing is requested unless both
 * adsEnabled and screenVisible are true.
 */
public abstract class BannerAdHost extends BaseAdFragment {
    public LinearLayout bannerContainer;
    public AdView bannerView;
    public boolean screenVisible = false;
    public boolean bannerLoading = false;
    public boolean adsEnabled = false;

    public final void loadFixedBanner() {
        if (!adsEnabled) return;

        // Hides and empties the container when the screen is not visible, the user is ad-free, or
        // the device is offline with no banner yet. A banner that already exists stays up while
        // offline. A banner taken down is dropped, so the next visible call loads a new one.
        if (!screenVisible || getAppSharedPreferences().isPurchased() || !(getInternetManager().isConnected() || bannerView != null)) {
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
                bannerContainer.removeAllViews();
            }
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            return;
        }

        if (bannerContainer == null) return;

        // At most one banner per host: an existing view or a request in flight blocks a new one.
        if (bannerView != null || bannerLoading) {
            return;
        }

        bannerLoading = true;
        AdView adView = new AdView(getHostActivity());
        adView.setAdUnitId(adView.getContext().getString(R.string.ad_id_banner));
        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new BannerAdListener(this, adView, bannerContainer, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView == null) {
            loadFixedBanner();
        }
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before it is detached. Each detach step has its own try, so one
        // failure does not skip the rest.
        if (bannerView != null) {
            bannerView.destroy();
        }

        // Detach the banner and its container from their parents
        try {
            ViewGroup parent = (ViewGroup) bannerView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        } catch (Exception ignore) {
        }

        try {
            ViewGroup parent = (ViewGroup) bannerContainer.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        } catch (Exception ignore) {
        }

        try {
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
            }
        } catch (Exception e) {
        }

        bannerView = null;
        super.onDestroy();
    }
}
