/*
 * Pure holder for one art style option: the constructor stores the root and four child views in
 * final fields with no logic, so whatever builds it sets the picture, badge, mark and name.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds an art style option: its picture, pro badge, selection mark and name.
 */
public final class StyleItemBinding {
    public final AppCompatImageView icon;
    public final TextView label;
    public final AppCompatImageView proBadge;
    public final LinearLayout root;
    public final AppCompatImageView selectedMark;

    /**
     * icon, proBadge and selectedMark are three AppCompatImageViews in a row, so a swap compiles
     * and would, for example, show the selection mark where the pro badge belongs.
     */
    public StyleItemBinding(LinearLayout root, AppCompatImageView icon, AppCompatImageView proBadge,
            AppCompatImageView selectedMark, TextView label) {
        this.root = root;
        this.icon = icon;
        this.proBadge = proBadge;
        this.selectedMark = selectedMark;
        this.label = label;
    }
}
