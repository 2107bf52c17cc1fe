package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import rows.ContentRowBinding;
import app.util.ViewWrapper;

/**
 * Holds a list screen's views: a LinearLayout root, three nested ShimmerBinding placeholders, a
 * ViewWrapper, an add icon, a bottom-sheet LinearLayout, a RecyclerView and a nested
 * ContentRowBinding.
 */
public final class RecyclerLayoutBinding {
    public final AppCompatImageView addIcon;
    public final ContentRowBinding toolbarBinding;
    public final ShimmerBinding emptyState;
    public final ShimmerBinding footer;
    public final ShimmerBinding header;
    public final LinearLayout root;
    public final LinearLayout bottomSheet;
    public final ViewWrapper listHeader;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored as given, and the parameter order differs from the field order.
     * toolbarBinding comes last, and header, footer and emptyState share a type.
     */
    public RecyclerLayoutBinding(LinearLayout root, ShimmerBinding header, ViewWrapper listHeader, ShimmerBinding footer, ShimmerBinding emptyState, AppCompatImageView addIcon, LinearLayout bottomSheet, RecyclerView recyclerView, ContentRowBinding toolbarBinding) {
        this.root = root;
        this.header = header;
        this.listHeader = listHeader;
        this.footer = footer;
        this.emptyState = emptyState;
        this.addIcon = addIcon;
        this.bottomSheet = bottomSheet;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
