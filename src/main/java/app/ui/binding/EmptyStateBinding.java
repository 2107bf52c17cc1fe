/*
 * Keeps an info page's views together under a RelativeLayout root: the heading and description
 * texts and the icon. The constructor only stores the views it is given.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds an info page's heading, description and icon.
 */
public final class EmptyStateBinding {
    public final TextView descriptionText;
    public final TextView headingText;
    public final AppCompatImageView iconImage;
    public final RelativeLayout root;

    public EmptyStateBinding(RelativeLayout root, TextView descriptionText, TextView headingText,
            AppCompatImageView iconImage) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.headingText = headingText;
        this.iconImage = iconImage;
    }
}
