package app.gallery.ui;

import android.widget.LinearLayout;

import app.common.ImageItemBinding;
import app.generate.HolderClickListener;
import r0.e0_2;

/**
 * Holder for one thumbnail row. The whole root LinearLayout is the click target, wired to this
 * holder and the owning adapter.
 */
public final class ImageItemHolder2 extends e0_2 {
    public final ImageItemBinding binding;

    public ImageItemHolder2(final ThumbnailAdapter thumbnailAdapter, final ImageItemBinding imageItemBinding) {
        super((LinearLayout) imageItemBinding.root);
        this.binding = imageItemBinding;
        ((LinearLayout) imageItemBinding.root).setOnClickListener(new HolderClickListener(this, 5, thumbnailAdapter));
    }
}
