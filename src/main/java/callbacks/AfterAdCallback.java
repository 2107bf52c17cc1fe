/*
 * Runs when a full-screen ad finishes and picks the follow-up by kind; target is cast to the
 * activity that kind expects, so a mismatched pair throws ClassCastException. For the splash it
 * freezes the progress animation, shows the bar full, and moves on to the intro or main screen
 * once.
 */
package callbacks;

import android.animation.ValueAnimator;
import android.content.Intent;

import app.ads.OnAdCompleteListener;
import app.alledor.core.AppUtils;
import app.ui.binding.ProgressItemBinding;

import com.developer.aiartgenerator.activities.ImagePreviewActivity;
import com.developer.aiartgenerator.activities.IntroScreenActivity;
import com.developer.aiartgenerator.activities.MainActivity;
import com.developer.aiartgenerator.activities.SplashActivity;

/**
 * What a screen does once its full-screen ad is done: kind 5 closes the image preview, and every other
 * kind (the splash uses 9) ends the splash screen.
 */
public final class AfterAdCallback implements OnAdCompleteListener {
    public final int kind;
    public final Object target;

    public AfterAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
        // Any kind other than 5 falls to default, so target must then be a SplashActivity.
        switch (this.kind) {
            case 5:
                ((ImagePreviewActivity) this.target).finish();
                return;
            default:
                SplashActivity activity = (SplashActivity) this.target;
                ValueAnimator animator = activity.progressAnimator;
                // Pausing stops the animator from moving the bar after it is set to 100 below.
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                }
                activity.resumedFromPause = true;
                ProgressItemBinding binding = activity.getBinding();
                binding.progressBar.setProgress(100);
                binding.progressText.setText("100%");
                // adsLoaded makes the hand-off one-shot: a second completion still fills the bar
                // but starts no second screen.
                if (activity.adsLoaded) {
                    return;
                }
                activity.adsLoaded = true;
                AppUtils.isDialogShown = true;
                // With no stored value the default true sends a first launch to the intro screen.
                if (activity.getAppSharedPreferences().preferences.getBoolean("isShowIntro", true)) {
                    activity.startActivity(new Intent(activity, IntroScreenActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                // Finishing the splash keeps it out of the back stack.
                activity.finish();
        }
    }
}
