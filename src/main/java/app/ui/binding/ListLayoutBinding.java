package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's views: a LinearLayout root, three nested ShimmerBinding placeholders for
 * header, footer and empty state, three AppCompatImageView icons and a RecyclerView.
 */
public final class ListLayoutBinding {
    public final LinearLayout root;
    public final ShimmerBinding header;
    public final ShimmerBinding footer;
    public final ShimmerBinding emptyState;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView centerIcon;
    public final AppCompatImageView rightIcon;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored as given. header, footer and emptyState share a type, so swapping them
     * still compiles.
     */
    public ListLayoutBinding(LinearLayout root, ShimmerBinding header, ShimmerBinding footer, ShimmerBinding emptyState, AppCompatImageView leftIcon, AppCompatImageView centerIcon, AppCompatImageView rightIcon, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.emptyState = emptyState;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
    }
}
