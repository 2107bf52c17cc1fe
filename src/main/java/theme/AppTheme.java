package theme;

import android.content.Context;
import android.graphics.Color;

import com.developer.aiartgenerator.R;

/**
 * The day (mode 0) or night (mode 1) colours and backgrounds that every screen applies in applyTheme.
 */
public final class AppTheme {
    public final int themeId;

    /**
     * Only 1 means night. Every other value, not only 0, gives the day colours.
     */
    public AppTheme(int mode) {
        this.themeId = mode;
    }

    public final boolean isNight() {
        return this.themeId == 1;
    }

    public final int getBackgroundColor() {
        // The night background is rgb(0x12, 0x12, 0x1A) with full alpha, which is 0xFF12121A as an
        // int.
        return isNight() ? Color.rgb(0x12, 0x12, 0x1A) : Color.WHITE;
    }

    public final int getTextColor() {
        return isNight() ? Color.WHITE : Color.rgb(0x1C, 0x1C, 0x24);
    }

    public final int secondaryTextColor() {
        return isNight() ? Color.rgb(0xB0, 0xB0, 0xBC) : Color.rgb(0x5A, 0x5A, 0x66);
    }

    public final int getHintColor() {
        return isNight() ? Color.rgb(0x80, 0x80, 0x8C) : Color.rgb(0x90, 0x90, 0x9C);
    }

    public final int getIconColor() {
        // Icons always follow the text colour, for example white at night.
        return getTextColor();
    }

    public final int dividerColor() {
        return isNight() ? Color.rgb(0x33, 0x33, 0x40) : Color.rgb(0xE0, 0xE0, 0xE6);
    }

    public final int cardColor() {
        return isNight() ? Color.rgb(0x22, 0x22, 0x2E) : Color.rgb(0xF2, 0xF2, 0xF6);
    }

    public final int getPrimaryColor(Context context) {
        // The colour is looked up from the context on every call, so it follows that context's
        // resources.
        return context.getColor(isNight() ? R.color.primaryDark : R.color.primary);
    }

    /** The background of dialogs. */
    public final int getBackgroundRes() {
        return isNight() ? R.drawable.bg_dialog_night : R.drawable.bg_dialog_day;
    }

    /** The background of list items and option cells. */
    public final int getItemBackground() {
        return isNight() ? R.drawable.bg_item_night : R.drawable.bg_item_day;
    }

    /** The background of input boxes and the buttons beside them. */
    public final int getInputBackgroundRes() {
        return isNight() ? R.drawable.bg_input_night : R.drawable.bg_input_day;
    }
}
