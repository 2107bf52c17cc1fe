/*
 * Groups the six views of one saved-file row, so code filling the row reaches each view through a
 * field instead of looking it up again; the constructor only stores what it is given.
 */
package layouts;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a saved file's row: its picture, name, size and the action and remove icons.
 */
public final class ImageItemBinding {
    public final AppCompatImageView actionIcon;
    public final TextView nameText;
    public final AppCompatImageView removeIcon;
    public final RelativeLayout root;
    public final AppCompatImageView image;
    public final TextView sizeText;

    /**
     * The parameters come in a different order from the fields, and several share a type, so a
     * swapped argument compiles and binds the wrong view.
     */
    public ImageItemBinding(RelativeLayout root, AppCompatImageView image, AppCompatImageView actionIcon,
            TextView nameText, AppCompatImageView removeIcon, TextView sizeText) {
        this.root = root;
        this.image = image;
        this.actionIcon = actionIcon;
        this.nameText = nameText;
        this.removeIcon = removeIcon;
        this.sizeText = sizeText;
    }
}
