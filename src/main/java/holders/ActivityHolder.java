package holders;

import android.app.Activity;

/**
 * The screen a component or a billing client works for.
 */
public final class ActivityHolder {
    public final Activity activity;

    /**
     * Holds a strong reference, so the screen stays reachable while this holder is.
     */
    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
