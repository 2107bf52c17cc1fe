package app.rating;

import jvm.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Disables the view while an animation runs and enables it again when it ends, which blocks
 * repeated taps mid-animation.
 */
public final class ViewEnableAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewEnableAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter("animation", animator);
        // The view is enabled again only in the end callback, so an animation that never ends
        // leaves the view disabled.
        super.onAnimationEnd(animator, z);
        this.view.setEnabled(true);
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter("animation", animator);
        super.onAnimationStart(animator, z);
        this.view.setEnabled(false);
    }
}
