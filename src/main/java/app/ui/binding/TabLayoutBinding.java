package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import rows.ContentRowBinding;

/**
 * Holds a tabbed screen's views: a LinearLayout root, seven nested ShimmerBinding cards, icons,
 * panels and labels, an overlay View, a nested ContentRowBinding footer and a ViewPager2. One
 * constructor stores them all as given, with no checks.
 */
public final class TabLayoutBinding {
    public final LinearLayout leftPanel;
    public final TextView bottomLabel;
    public final AppCompatImageView middleIcon;
    public final ShimmerBinding headerCard;
    public final LinearLayout rightPanel;
    public final ShimmerBinding thirdCard;
    public final View overlay;
    public final LinearLayout root;
    public final ViewPager2 pager;
    public final ShimmerBinding firstCard;
    public final LinearLayout bottomRight;
    public final ShimmerBinding secondCard;
    public final AppCompatImageView trailingIcon;
    public final LinearLayout bottomLeft;
    public final ShimmerBinding fourthCard;
    public final TextView bottomRightLabel;
    public final ShimmerBinding fifthCard;
    public final TextView leftLabel;
    public final ShimmerBinding middleCard;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView bottomIcon;
    public final TextView rightLabel;

    /**
     * Takes twenty-three positional parameters whose order differs from the field order.
     * Same-typed runs can be swapped without a compile error, binding the wrong card; headerCard
     * through fifthCard, for example, are six ShimmerBindings in a row. footerBinding is the
     * second-to-last argument and pager the last.
     */
    public TabLayoutBinding(LinearLayout root, ShimmerBinding headerCard, ShimmerBinding firstCard, ShimmerBinding secondCard, ShimmerBinding thirdCard, ShimmerBinding fourthCard, ShimmerBinding fifthCard, AppCompatImageView leadingIcon, LinearLayout leftPanel, TextView leftLabel, ShimmerBinding middleCard, AppCompatImageView middleIcon, LinearLayout rightPanel, TextView rightLabel, AppCompatImageView trailingIcon, LinearLayout bottomLeft, TextView bottomLabel, AppCompatImageView bottomIcon, LinearLayout bottomRight, TextView bottomRightLabel, View overlay, ContentRowBinding footerBinding, ViewPager2 pager) {
        this.root = root;
        this.headerCard = headerCard;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.leadingIcon = leadingIcon;
        this.leftPanel = leftPanel;
        this.leftLabel = leftLabel;
        this.middleCard = middleCard;
        this.middleIcon = middleIcon;
        this.rightPanel = rightPanel;
        this.rightLabel = rightLabel;
        this.trailingIcon = trailingIcon;
        this.bottomLeft = bottomLeft;
        this.bottomLabel = bottomLabel;
        this.bottomIcon = bottomIcon;
        this.bottomRight = bottomRight;
        this.bottomRightLabel = bottomRightLabel;
        this.overlay = overlay;
        this.footerBinding = footerBinding;
        this.pager = pager;
    }

    /**
     * Java allows this declaration after the constructor, which still assigns this final field, as
     * it must for every final field.
     */
    public final ContentRowBinding footerBinding;
}
