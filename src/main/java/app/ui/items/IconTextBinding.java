/*
 * Pure holder: the constructor stores the root, its icon, the inner container and the label in
 * final fields and sets nothing on them.
 */
package app.ui.items;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds an aspect ratio option: its icon and label in a container.
 */
public final class IconTextBinding {
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final TextView label;
    public final RelativeLayout root;

    /**
     * All four parameters have different types, so the compiler rejects any swapped argument here.
     */
    public IconTextBinding(RelativeLayout root, AppCompatImageView icon, LinearLayout container, TextView label) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
