/*
 * Keeps the Saved screen's list views together: the RecyclerView, the spinner shown while loading,
 * and the layout and animation shown when there is nothing to list. The constructor only stores
 * the views it is given; it neither inflates nor looks them up.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the Saved screen's list with its loading spinner and its empty state animation.
 */
public final class AnimatedListBinding {
    public final LottieAnimationView emptyAnimation;
    public final LinearLayout emptyView;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public AnimatedListBinding(LinearLayout root, LottieAnimationView emptyAnimation, LinearLayout emptyView,
            ProgressBar loadingView, RecyclerView recyclerView) {
        this.root = root;
        this.emptyAnimation = emptyAnimation;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
