/*
 * Handles two kinds of events for GenerateActivity: the outcome of a reward prompt and progress
 * reports from a download. A rewarded result starts generation through ImageGenerator and then
 * tells the activity that generation has started. An unrewarded result puts the screen back to its
 * idle look. Progress reports switch between the status bar and the bottom bar according to a
 * status code. They are ignored once the activity is finishing or destroyed.
 */
package app.generate;

import android.view.View;

import com.developer.aiartgenerator.activities.GenerateActivity;

import app.ads.RewardCallback;
import app.imagegen.ImageGenerator;
import app.alledor.core.AppUtils;
import app.ui.binding.MainScreenBinding;
import imagedownload.ProgressListener;

public final class GenerateCallbacks implements RewardCallback, ProgressListener {
    public final GenerateActivity activity;

    public GenerateCallbacks(GenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean rewarded) {
        GenerateActivity activity = this.activity;
        // On false, the action buttons are enabled again, the progress layout is hidden, the
        // toolbar is shown again and the result animation is stopped.
        if (rewarded) {
            ImageGenerator.generate(activity.getHostActivity(), activity.getAppPreferences());
            activity.onGenerationStarted();
        } else {
            MainScreenBinding binding = activity.getBinding();
            activity.setActionButtonsEnabled(true);
            binding.progressLayout.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.resultAnimation.cancelAnimation();
        }
    }

    @Override
    public void onProgress(String imagePath, int progress, int status) {
        GenerateActivity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            MainScreenBinding binding = activity.getBinding();
            View topBarLayout = binding.bottomBar;
            View showDownloadLayout = binding.statusBar;
            // Status 1 shows the percentage. Status 2 restores the bars and shows a short toast.
            // Status 3 hands the path to showSaveResult. Status 4 only restores the bars. Any
            // other status changes nothing.
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        if (status == 4) {
                            showDownloadLayout.setVisibility(View.GONE);
                            topBarLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        GenerateActivity.showSaveResult(activity, imagePath);
                    }
                } else if (!activity.isDestroyed() && !activity.isFinishing()) {
                    showDownloadLayout.setVisibility(View.GONE);
                    topBarLayout.setVisibility(View.VISIBLE);
                    String string = activity.getString(2131820658);
                    AppUtils.showShortToast(activity, string);
                }
            } else if (!activity.isDestroyed() && !activity.isFinishing()) {
                showDownloadLayout.setVisibility(View.VISIBLE);
                topBarLayout.setVisibility(View.GONE);
                // For example, progress 42 is shown as "42%". The value is not clamped, so 150
                // would show as "150%".
                String progressText = progress + "%";
                binding.countText.setText(progressText);
            }
        }
    }
}
