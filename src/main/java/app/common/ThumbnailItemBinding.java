package app.common;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a thumbnail of the result strip: the picture and its selection mark.
 */
public final class ThumbnailItemBinding {
    public final AppCompatImageView image;
    public final LinearLayout root;
    public final AppCompatImageView selectedMark;

    /**
     * The arguments come root first, which is not the order of the fields.
     */
    public ThumbnailItemBinding(LinearLayout root, AppCompatImageView image, AppCompatImageView selectedMark) {
        this.root = root;
        this.image = image;
        this.selectedMark = selectedMark;
    }
}
