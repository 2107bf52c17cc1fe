package ads;

import android.widget.LinearLayout;

import app.ads.NativeAdFragment;

/**
 * The base of the start-up screens that show one native ad.
 */
public abstract class BaseAdActivity extends NativeAdFragment {
    /** Shows the native ad of the given layout and placement in the container. */
    public final void setBadgeText(LinearLayout container, int layoutRes, String placement) {
        // Only forwards to nativeAdSetup, and no badge text is set here.
        nativeAdSetup(container, layoutRes, placement);
    }
}
