/*
 * Same shape as LoadingListBinding: four views in final fields with no logic, read by
 * CollectorHandler's history case to submit the list and toggle emptyView.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the History screen's list and its empty state.
 */
public final class RecyclerScreenBinding {
    public final LottieAnimationView emptyAnimation;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    /**
     * root and emptyView are both LinearLayout, so passing them swapped compiles but hides the
     * wrong view when the list is empty.
     */
    public RecyclerScreenBinding(LinearLayout root, LottieAnimationView emptyAnimation, LinearLayout emptyView,
            RecyclerView recyclerView) {
        this.root = root;
        this.emptyAnimation = emptyAnimation;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
