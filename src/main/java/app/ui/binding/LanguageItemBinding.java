package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a language row: its flag, the check mark, and the language's name in English and in itself.
 */
public final class LanguageItemBinding {
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView icon;
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * checkIcon comes before icon and subtitleText before titleText; each pair shares a type, so a
     * swap compiles silently.
     */
    public LanguageItemBinding(LinearLayout root, AppCompatImageView checkIcon, AppCompatImageView icon,
            TextView subtitleText, TextView titleText) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
