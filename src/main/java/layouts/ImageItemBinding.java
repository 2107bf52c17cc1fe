package layouts;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a saved file's row: its picture, name, size and the action and remove icons.
 */
public final class ImageItemBinding {
    public final AppCompatImageView actionIcon;
    public final TextView first;
    public final AppCompatImageView removeIcon;
    public final RelativeLayout root;
    public final AppCompatImageView second;
    public final TextView third;

    public ImageItemBinding(RelativeLayout root, AppCompatImageView second, AppCompatImageView actionIcon,
            TextView first, AppCompatImageView removeIcon, TextView third) {
        this.root = root;
        this.second = second;
        this.actionIcon = actionIcon;
        this.first = first;
        this.removeIcon = removeIcon;
        this.third = third;
    }
}
