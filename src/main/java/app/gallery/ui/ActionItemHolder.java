package app.gallery.ui;

import app.generate.ItemClickListener2;

import android.widget.RelativeLayout;

import rows.ActionItemBinding;
import recycler.RowHolder;

/**
 * The whole row takes the click; kind 8 sends it to the action adapter.
 */
public final class ActionItemHolder extends RowHolder {
    public final ActionItemBinding binding;

    public ActionItemHolder(ActionAdapter actionAdapter, ActionItemBinding actionItemBinding) {
        super((RelativeLayout) actionItemBinding.root);
        this.binding = actionItemBinding;
        ((RelativeLayout) actionItemBinding.root).setOnClickListener(new ItemClickListener2(this, 8, actionAdapter));
    }
}
