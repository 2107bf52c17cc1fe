package app.ads;

/**
 * The last ad layer under the premium screens: the native-ad, collapsible-banner and banner hosts sit
 * below it.
 */
public abstract class AdsActivity extends BannerAdHost {
    public String primaryText;
    public String secondaryText;

    /** Colours the system navigation bar to match the screen. */
    public final void setNavigationBarColor(int color) {
        getWindow().setNavigationBarColor(color);
    }
}
