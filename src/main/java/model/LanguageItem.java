package model;

/**
 * One language the app offers: its flag, its name in English and in itself, and its code.
 */
public final class LanguageItem {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String code;

    /**
     * All four fields are final and set only here, and none is checked for null.
     */
    public LanguageItem(int iconRes, String title, String subtitle, String code) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
    }
}
