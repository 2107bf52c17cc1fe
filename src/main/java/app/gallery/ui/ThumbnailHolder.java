package app.gallery.ui;

import android.widget.LinearLayout;

import app.common.ImageItemBinding;
import app.generate.SelectionClickListener;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one thumbnail row. The whole root LinearLayout is the click target, wired to this
 * holder and the owning adapter.
 */
public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;

    public ThumbnailHolder(final ThumbnailAdapter thumbnailAdapter, final ImageItemBinding imageItemBinding) {
        super((LinearLayout) imageItemBinding.root);
        this.binding = imageItemBinding;
        ((LinearLayout) imageItemBinding.root).setOnClickListener(new SelectionClickListener(this, 5, thumbnailAdapter));
    }
}
