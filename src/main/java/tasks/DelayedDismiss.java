package tasks;

import android.app.Activity;
import android.app.Dialog;

/**
 * Closes the rating dialog a moment after a low rating, while its screen is still alive.
 */
public final class DelayedDismiss implements Runnable {
    public final Activity activity;
    public final int kind;
    public final Dialog dialog;

    public DelayedDismiss(Activity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The dismiss is skipped once the activity is finishing or destroyed, because the dialog's
        // window may already be gone by then.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
