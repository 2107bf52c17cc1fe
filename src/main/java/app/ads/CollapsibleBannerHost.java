/*
 * Dialog-fragment base that puts an adaptive banner ad, requested with a collapsible network
 * extra, into a container the caller supplies. setup() stores the placement, unit id and
 * container, marks the host ready and starts the first load. onResume() retries while no banner
 * exists, and pause and resume are passed on to the banner. A BannerAdListener receives the load
 * result together with this host, the new AdView and the container. bannerView and bannerLoading
 * together stop a second request from starting while one banner exists or is loading.
 */
package app.ads;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CollapsibleBannerHost extends BaseAdDialogFragment {

    public LinearLayout bannerContainer;
    public AdView bannerView;
    public String collapsiblePlacement;
    public boolean collapsibleTop = false;
    public boolean ready = false;
    public String adUnitId;
    public boolean bannerLoading = false;

    /**
     * Must run before loadBanner() can do anything: until ready is true, every load call returns
     * at once.
     */
    public final void setup(boolean collapsibleTop, LinearLayout container, String adUnitId, String placement) {
        this.collapsiblePlacement = placement;
        this.collapsibleTop = collapsibleTop;
        this.adUnitId = adUnitId;
        this.bannerContainer = container;
        this.ready = true;
        loadBanner();
    }

    public final void loadBanner() {
        if (!ready) return;

        // The container is hidden and emptied when collapsibleTop is false, the user has
        // purchased, or the device is offline with no banner yet. In that case an existing
        // bannerView is left as it is and is not destroyed.
        if (!collapsibleTop || getAppSharedPreferences().isPurchased() || !(getInternetManager().isConnected() || bannerView != null)) {
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
                bannerContainer.removeAllViews();
            }
            return;
        }

        if (bannerContainer == null) return;
        // Skips the request while a banner already exists or one is still loading.
        if (bannerView != null || bannerLoading) return;

        // Set before the request so a call that comes in again, for example from onResume(), stops
        // at the check above.
        bannerLoading = true;
        AdView adView = new AdView(getHostActivity());
        adView.setAdUnitId(adUnitId);
        AppCompatActivity activity = getHostActivity();

        // Adaptive banner sized to the window width in dp
        AdSize adSize;
        // API 30 and later read the window bounds from WindowMetrics; older versions fall back to
        // Display metrics. Both divide pixels by density to get the dp width the adaptive size
        // needs. For example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            float density = activity.getResources().getDisplayMetrics().density;
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int)(bounds.width() / density));
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int)(outMetrics.widthPixels / outMetrics.density));
        }
        adView.setAdSize(adSize);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        // The collapsible extra passes the placement string to the AdMob adapter, which requests
        // the banner as collapsible anchored at that placement.
        extras.putString("collapsible", collapsiblePlacement);
        AdRequest.Builder builderWithExtras = adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest = builderWithExtras.build();

        adView.loadAd(adRequest);

        // The listener receives this host, the new adView and the container to place it in.
        adView.setAdListener(new BannerAdListener(this, adView, bannerContainer, 1));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when there is no banner. Coming back to the dialog retries a load that gave
        // none, while a banner already shown is just resumed.
        if (bannerView == null) {
            loadBanner();
        }
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }

        // Detach the banner and its container from their parents
        try {
            // Each detach step has its own try, so a null view or a missing parent in one step
            // does not skip the next.
            ViewGroup parent = (ViewGroup) bannerView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        } catch (Exception ignore) {
        }

        try {
            // removeAllViews() on the container's parent removes every child of that parent, not
            // just the container.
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

        // Clearing bannerView lets a later loadBanner() pass its guards and start a new request.
        bannerView = null;
        super.onDestroy();
    }

}
