/*
 * Holds a list row's icon-and-text binding and, when built, sends a tap anywhere on the row root
 * to a SelectionClickListener given this holder, a fixed kind and the owning adapter.
 */
package app.gallery.ui;

import app.generate.SelectionClickListener;

import android.widget.RelativeLayout;

import app.ui.items.IconTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionItemHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public ActionItemHolder(OptionAdapter actionAdapter, IconTextBinding actionItemBinding) {
        super((RelativeLayout) actionItemBinding.root);
        this.binding = actionItemBinding;
        ((RelativeLayout) actionItemBinding.root).setOnClickListener(new SelectionClickListener(this, 8, actionAdapter));
    }
}
