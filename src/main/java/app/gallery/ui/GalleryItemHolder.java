/*
 * Holds one gallery card's views. Once per created holder, it sizes the card from the adapter's
 * thumbnail dimensions and attaches three GalleryItemClickListener instances.
 */
package app.gallery.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GalleryItemBinding;


public final class GalleryItemHolder extends RecyclerView.ViewHolder {
    public final GalleryItemBinding binding;

    public GalleryItemHolder(final GalleryAdapter galleryAdapter, final GalleryItemBinding binding) {
        super((RelativeLayout) binding.root);
        // Listeners are set here rather than at bind time, and they read the position when
        // clicked, so they stay correct when the holder is recycled. The container gets only a
        // width, while the card gets both width and height.
        this.binding = binding;
        ((LinearLayout) binding.container).getLayoutParams().width = galleryAdapter.thumbWidth;
        ((CardView) binding.card).getLayoutParams().width = galleryAdapter.thumbWidth;
        ((CardView) binding.card).getLayoutParams().height = galleryAdapter.thumbHeight;
        ((LinearLayout) binding.container).setOnClickListener(new GalleryItemClickListener(this, galleryAdapter, 0));
        ((AppCompatImageView) binding.selectButton).setOnClickListener(new GalleryItemClickListener(this, galleryAdapter, 1));
        ((AppCompatImageView) binding.deleteButton).setOnClickListener(new GalleryItemClickListener(this, galleryAdapter, 2));
    }
}
