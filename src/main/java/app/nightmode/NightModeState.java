package app.nightmode;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import theme.AppTheme;

/**
 * The theme every screen shows, shared by the whole app, and the activity that last set it.
 */
public final class NightModeState {
    /**
     * The one shared instance. The private constructor keeps any other from being made.
     */
    public static final NightModeState instance = new NightModeState();
    /**
     * This starts with no value, and observers receive nothing until a theme is set.
     */
    public final MutableLiveData<AppTheme> themeData = new MutableLiveData<>();
    public Activity activity;

    private NightModeState() {
    }
}
