package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Holds one stored picture's row: its card, thumbnail, texts and the select and delete buttons.
 * GalleryAdapter fills the fields right after inflating the row.
 */
public final class GalleryItemBinding {
    /**
     * No constructor: every field stays null until it is assigned.
     */
    public CardView card;
    public LinearLayout container;
    public TextView dateText;
    public AppCompatImageView deleteButton;
    public AppCompatImageView image;
    public TextView negativePromptText;
    public TextView promptText;
    public RelativeLayout root;
    public AppCompatImageView selectButton;
    public TextView sizeText;
}
