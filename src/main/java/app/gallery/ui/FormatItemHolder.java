/*
 * Holds a quality-style row binding for TypeAdapter. Taps on the inner container, not the whole
 * root, go to a SelectionClickListener given this holder, a fixed kind and the adapter.
 */
package app.gallery.ui;

import app.generate.SelectionClickListener;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.views.QualityItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FormatItemHolder extends RecyclerView.ViewHolder {
    public final QualityItemBinding binding;

    public FormatItemHolder(TypeAdapter actionAdapter, QualityItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
        ((LinearLayout) itemBinding.container).setOnClickListener(new SelectionClickListener(this, 10, actionAdapter));
    }
}
