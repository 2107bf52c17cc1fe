package common;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Holds a saved file's grid cell: its card, the action icon and the picture.
 */
public final class ItemBinding {
    public final CardView card;
    public final RelativeLayout root;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView image;

    /**
     * image and actionIcon share a type, so swapping those two arguments still compiles but binds
     * the wrong views.
     */
    public ItemBinding(RelativeLayout root, CardView card, AppCompatImageView image, AppCompatImageView actionIcon) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.actionIcon = actionIcon;
    }
}
