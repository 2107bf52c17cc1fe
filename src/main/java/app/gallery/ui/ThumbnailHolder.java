/*
 * Holds one thumbnail row's views and sends taps on the row root to SelectionClickListener with
 * code 5 and the owning ThumbnailAdapter.
 */
package app.gallery.ui;

import android.widget.LinearLayout;

import app.common.ThumbnailItemBinding;
import app.generate.SelectionClickListener;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final ThumbnailItemBinding binding;

    /**
     * ThumbnailAdapter creates this holder when its viewType is 0.
     */
    public ThumbnailHolder(final ThumbnailAdapter thumbnailAdapter, final ThumbnailItemBinding imageItemBinding) {
        super((LinearLayout) imageItemBinding.root);
        this.binding = imageItemBinding;
        ((LinearLayout) imageItemBinding.root).setOnClickListener(new SelectionClickListener(this, 5, thumbnailAdapter));
    }
}
