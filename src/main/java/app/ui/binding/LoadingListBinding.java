/*
 * Pure holder of views found elsewhere: the constructor only stores its four arguments in final
 * fields, so a screen reads them directly and nothing here inflates, finds or changes a view.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the Favourites screen's list and its empty state.
 */
public final class LoadingListBinding {
    public final LottieAnimationView emptyAnimation;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    /**
     * Arguments are positional and root and emptyView are both LinearLayout, so passing them
     * swapped compiles but makes the empty state toggle the wrong view.
     */
    public LoadingListBinding(LinearLayout root, LottieAnimationView emptyAnimation, LinearLayout emptyView,
            RecyclerView recyclerView) {
        this.root = root;
        this.emptyAnimation = emptyAnimation;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
