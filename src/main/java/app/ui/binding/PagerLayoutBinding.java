package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a pager screen's views: a RelativeLayout root, three nested ShimmerBinding placeholders,
 * four plain Views, two TextViews and a ViewPager2.
 */
public final class PagerLayoutBinding {
    public final ShimmerBinding footer;
    public final TextView pageCounter;
    public final ShimmerBinding header;
    public final View indicator;
    public final View leftShadow;
    public final ViewPager2 pager;
    public final View rightShadow;
    public final RelativeLayout root;
    public final TextView titleText;
    public final ShimmerBinding overlay;

    public final View divider;

    /**
     * divider is declared last among the fields but passed fifth. Arguments are stored as given
     * with no null checks, and the four plain View parameters can be swapped without a compile
     * error.
     */
    public PagerLayoutBinding(RelativeLayout root, ShimmerBinding header, ShimmerBinding footer, ShimmerBinding overlay, View divider, TextView titleText, View indicator, TextView pageCounter, View leftShadow, View rightShadow, ViewPager2 pager) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.divider = divider;
        this.titleText = titleText;
        this.indicator = indicator;
        this.pageCounter = pageCounter;
        this.leftShadow = leftShadow;
        this.rightShadow = rightShadow;
        this.pager = pager;
    }
}
