package tasks;

import android.view.View;

import app.ui.binding.MainScreenBinding;

import com.developer.aiartgenerator.activities.GenerateActivity;

/**
 * Hides the generate screen's "saved" bar again and brings its action bar back, while the screen
 * is still alive.
 */
public final class DelayedTask implements Runnable {
    public final GenerateActivity activity;
    public final int kind;
    public final MainScreenBinding binding;

    public DelayedTask(GenerateActivity activity, int kind, MainScreenBinding binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // This posted task may run after the screen has closed. The check keeps it from changing
        // the views of a finishing or destroyed activity.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.binding.statusBar.setVisibility(View.GONE);
            this.binding.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
