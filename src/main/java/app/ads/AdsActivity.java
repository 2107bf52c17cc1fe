package app.ads;

import android.widget.LinearLayout;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;
import theme.AppTheme;

/**
 * The last ad layer under the premium screens: the native-ad, collapsible-banner and banner hosts sit
 * below it. A screen may fill its fields in injectDependencies and handle back in handleBackPress;
 * the getters here are the base screen's under the names those screens use.
 */
public abstract class AdsActivity extends BannerAdHost {
    public String primaryText;
    public String secondaryText;

    /** Colours the system navigation bar to match the screen. */
    public final void setNavigationBarColor(int color) {
        // Window.setNavigationBarColor takes an ARGB colour value, not a resource id.
        getWindow().setNavigationBarColor(color);
    }

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public void injectDependencies() {
    }

    public void handleBackPress() {
    }

    @Override
    public void onFirstLaunch() {
        // The first launch only runs the screen's injectDependencies hook, so an override that
        // skips super loses it.
        injectDependencies();
    }

    @Override
    public void onReady() {
        // A screen's handleBackPress runs each time the base reports onReady.
        handleBackPress();
    }

    public final NetworkChecker getNetworkChecker() {
        return getInternetManager();
    }

    public final RewardedAdManager getRewardedAdManager() {
        return getAdsRewardedController();
    }

    public final AppPreferences getAppPreferences() {
        return getAppSharedPreferences();
    }

    public final AppTheme getAppTheme() {
        return getThemeConfig();
    }

    /** The collapsible banner at the given edge of the screen. */
    public final void setupBanner(boolean enabled, LinearLayout container, String adUnitId, String placement) {
        setup(enabled, container, adUnitId, placement);
    }
}
