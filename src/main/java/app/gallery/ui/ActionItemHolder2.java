package app.gallery.ui;

import app.generate.ItemClickListener2;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.ItemBinding;
import recycler.RowHolder;

/**
 * Row holder whose inner layout takes the click; kind 10 sends it to the adapter.
 */
public final class ActionItemHolder2 extends RowHolder {
    public final ItemBinding binding;

    public ActionItemHolder2(ActionAdapter2 actionAdapter, ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
        ((LinearLayout) itemBinding.second).setOnClickListener(new ItemClickListener2(this, 10, actionAdapter));
    }
}
