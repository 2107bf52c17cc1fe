package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.developer.aiartgenerator.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds a shimmer placeholder row. Each static bind method checks that the given root holds the
 * contentText and headerText TextViews and a shimmerLayout ShimmerFrameLayout, then returns a
 * binding whose root and content are the same LinearLayout; the child views it finds are not kept.
 * A missing child throws NullPointerException with that view's resource name.
 */
public final class ShimmerBinding {
    public final LinearLayout content;
    public final LinearLayout root;

    /**
     * Every bind method calls this with the same LinearLayout for both arguments.
     */
    public ShimmerBinding(LinearLayout root, LinearLayout content) {
        this.root = root;
        this.content = content;
    }

    /**
     * Keeps only tabLayoutContainer, as root, and content; the RelativeLayout and the three
     * TextViews are accepted but not stored.
     */
    public ShimmerBinding(RelativeLayout root, TextView profileText, LinearLayout tabLayoutContainer, TextView statsText, LinearLayout content, TextView followText) {
        this.root = tabLayoutContainer;
        this.content = content;
    }

    /**
     * i holds the id being checked, so the exception names the first missing view. For example, if
     * contentText is present but headerText is absent, headerText is reported.
     */
    public static ShimmerBinding bindStart(View rootView) {
        int i = R.id.contentText;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.contentText)) != null) {
            i = R.id.headerText;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.headerText)) != null) {
                // The cast comes before the shimmer lookup, so a root that is not a LinearLayout
                // throws ClassCastException even when shimmerLayout exists.
                LinearLayout shimmerContainer = (LinearLayout) rootView;
                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayout)) != null) {
                    return new ShimmerBinding(shimmerContainer, shimmerContainer);
                }
                // Reached only when the shimmer lookup failed, so i is set here rather than before
                // that lookup.
                i = R.id.shimmerLayout;
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same checks and result as bindStart.
     */
    public static ShimmerBinding bindMiddle(View rootView) {
        int i = R.id.contentText;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.contentText)) != null) {
            i = R.id.headerText;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.headerText)) != null) {
                LinearLayout shimmerContainer = (LinearLayout) rootView;
                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayout)) != null) {
                    return new ShimmerBinding(shimmerContainer, shimmerContainer);
                }
                i = R.id.shimmerLayout;
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same checks and result as bindStart.
     */
    public static ShimmerBinding bindHeader(View rootView) {
        int i = R.id.contentText;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.contentText)) != null) {
            i = R.id.headerText;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.headerText)) != null) {
                LinearLayout shimmerContainer = (LinearLayout) rootView;
                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayout)) != null) {
                    return new ShimmerBinding(shimmerContainer, shimmerContainer);
                }
                i = R.id.shimmerLayout;
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same checks and result as bindStart.
     */
    public static ShimmerBinding bindEnd(View rootView) {
        int i = R.id.contentText;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.contentText)) != null) {
            i = R.id.headerText;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.headerText)) != null) {
                // Follows the same steps as bindStart; only the local name differs.
                LinearLayout rowContainer = (LinearLayout) rootView;
                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayout)) != null) {
                    return new ShimmerBinding(rowContainer, rowContainer);
                }
                i = R.id.shimmerLayout;
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
