/*
 * Holds the bound views of one row in OptionAdapter's viewType 0 and routes a tap on the row to
 * SelectionClickListener with code 6.
 */
package app.gallery.ui;

import android.widget.LinearLayout;

import app.generate.SelectionClickListener;
import app.ui.binding.LanguageItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderItemHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding binding;

    /**
     * The root LinearLayout both becomes the holder's itemView and receives the click listener.
     */
    public FolderItemHolder(OptionAdapter optionAdapter, LanguageItemBinding componentContainer) {
        super((LinearLayout) componentContainer.root);
        this.binding = componentContainer;
        ((LinearLayout) componentContainer.root).setOnClickListener(new SelectionClickListener(this, 6, optionAdapter));
    }
}
