package common;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Holds a saved file's grid cell: its card, the action icon and the picture.
 */
public final class ItemBinding {
    public final CardView first;
    public final RelativeLayout root;
    public final AppCompatImageView second;
    public final AppCompatImageView third;

    public ItemBinding(RelativeLayout root, CardView first, AppCompatImageView third, AppCompatImageView second) {
        this.root = root;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
