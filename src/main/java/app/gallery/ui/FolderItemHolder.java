package app.gallery.ui;

import android.widget.LinearLayout;

import app.generate.HolderClickListener;
import app.ui.binding.ComponentContainer;
import r0.e0_2;

/**
 * Holder for an option row. The whole root LinearLayout is clickable and reports to the
 * OptionAdapter.
 */
public final class FolderItemHolder extends e0_2 {
    public final ComponentContainer binding;

    public FolderItemHolder(OptionAdapter optionAdapter, ComponentContainer componentContainer) {
        super((LinearLayout) componentContainer.root);
        this.binding = componentContainer;
        ((LinearLayout) componentContainer.root).setOnClickListener(new HolderClickListener(this, 6, optionAdapter));
    }
}
