/*
 * Pure holder of the splash screen's views, stored in final fields with no logic; AfterAdCallback
 * later reaches progressBar and progressText through the splash activity's getBinding().
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds the splash screen's logo, its spinner and its progress bar with the percent label.
 */
public final class ProgressItemBinding {
    public final ProgressBar loadingView;
    public final AppCompatImageView logoImage;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final RelativeLayout root;

    /**
     * loadingView and progressBar are both ProgressBar and sit next to each other, so swapping
     * them compiles; AfterAdCallback would then set the spinner to 100 instead of the bar.
     */
    public ProgressItemBinding(RelativeLayout root, AppCompatImageView logoImage, ProgressBar loadingView,
            ProgressBar progressBar, TextView progressText) {
        this.root = root;
        this.logoImage = logoImage;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
