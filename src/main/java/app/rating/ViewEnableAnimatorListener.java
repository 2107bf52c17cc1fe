/*
 * Keeps a view disabled while an animation runs. The start callback disables it and the end
 * callback enables it again, whether the animation plays forward or in reverse, so the view
 * ignores input until the animation ends.
 */
package app.rating;

import jvm.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewEnableAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewEnableAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        Intrinsics.checkNotNullParameter("animation", animation);
        super.onAnimationEnd(animation, isReverse);
        this.view.setEnabled(true);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        Intrinsics.checkNotNullParameter("animation", animation);
        super.onAnimationStart(animation, isReverse);
        this.view.setEnabled(false);
    }
}
