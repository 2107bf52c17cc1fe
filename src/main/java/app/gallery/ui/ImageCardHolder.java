/*
 * Grid cell holder that sizes its card from ImageGridAdapter. A tap on the cell opens the preview
 * through ItemClickListener kind 0, and a tap on the action icon opens the delete prompt through
 * kind 1.
 */
package app.gallery.ui;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import common.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageCardHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ImageCardHolder(ImageGridAdapter imageGridAdapter, ItemBinding itemBinding) {
        super((RelativeLayout) itemBinding.root);
        this.binding = itemBinding;
        RelativeLayout relativeLayout = (RelativeLayout) itemBinding.root;
        CardView cardView = (CardView) itemBinding.card;
        // The card size is fixed here, so every card matches the size the adapter asks Glide to
        // decode.
        cardView.getLayoutParams().width = imageGridAdapter.cardWidth;
        cardView.getLayoutParams().height = imageGridAdapter.cardHeight;
        relativeLayout.setOnClickListener(new ItemClickListener(this, imageGridAdapter, 0));
        ((AppCompatImageView) itemBinding.actionIcon).setOnClickListener(new ItemClickListener(this, imageGridAdapter, 1));
    }
}
