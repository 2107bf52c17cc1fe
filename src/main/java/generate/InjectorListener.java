package generate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.generate.BaseAppActivity;

/**
 * Fills a screen's fields from its component as soon as the screen has a context, before onCreate.
 */
public final class InjectorListener implements OnContextAvailableListener {
    public final BaseAppActivity activity;
    /** The screen's place in the component (its binding variant). */
    public final int screen;

    public InjectorListener(BaseAppActivity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Runs at the start of ComponentActivity's onCreate, so fields are filled before the
        // screen's code that follows super.onCreate.
        this.activity.onFirstLaunch();
    }
}
