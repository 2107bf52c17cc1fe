package app.gallery.ui;

import app.generate.ItemClickListener2;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.ItemBinding;
import recycler.RowHolder;

/**
 * Row holder whose inner layout, not the whole row, takes the click.
 */
public final class FilterItemHolder extends RowHolder {
    public final ItemBinding binding;

    public FilterItemHolder(FilterAdapter filterAdapter, ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
        ((LinearLayout) itemBinding.second).setOnClickListener(new ItemClickListener2(this, 7, filterAdapter));
    }
}
