/*
 * Runnable posted to the activity's handler, with caseId picking one of three jobs. Case 0 asks
 * the activity to schedule a result check, case 1 rotates the loading text while a result is
 * awaited, and any other value shows the rating dialog. Case 1 reposts itself, so it keeps running
 * while hasResult stays true and stops on the first run that finds it false. The activity's
 * retryCount selects the message and advances only while the activity is resumed.
 */
package app.generate;

import android.widget.TextView;

import app.ui.binding.MainScreenBinding;
import app.alledor.core.AppUtils;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;

public final class GenerateTickerRunnable implements Runnable {
    public final GenerateActivity activity;
    public final int caseId;

    public GenerateTickerRunnable(GenerateActivity generateActivity, int i) {
        this.caseId = i;
        this.activity = generateActivity;
    }

    @Override
    public final void run() {
        GenerateActivity generateActivity = this.activity;
        switch (this.caseId) {
            case 0:
                generateActivity.scheduleResultCheck();
                return;
            case 1:
                if (generateActivity.hasResult) {
                    MainScreenBinding binding = generateActivity.getBinding();
                    if (generateActivity.isResumed) {
                        int retryCount = generateActivity.retryCount;
                        TextView textView = binding.loadingText;
                        // retryCount 0 to 4 each get their own text, and every later count, for
                        // example 7, falls to the last one, so the text stops changing after five
                        // resumed ticks.
                        switch (retryCount) {
                            case 0:
                                textView.setText(generateActivity.getString(R.string.please_wait_result));
                                break;
                            case 1:
                                textView.setText(generateActivity.getString(R.string.please_wait_a_moment));
                                break;
                            case 2:
                                textView.setText(generateActivity.getString(R.string.almost_finished_please_hold_on));
                                break;
                            case 3:
                                textView.setText(generateActivity.getString(R.string.finishing_touches_in_progress));
                                break;
                            case 4:
                                textView.setText(generateActivity.getString(R.string.hang_tight_were_generating_your_image));
                                break;
                            default:
                                textView.setText(generateActivity.getString(R.string.still_working_on_it));
                                break;
                        }
                        // Counting only on resumed ticks means time spent paused does not move the
                        // message sequence forward.
                        generateActivity.retryCount++;
                    }
                    // Rotate the waiting message every 3 seconds
                    generateActivity.getHandler().postDelayed(new GenerateTickerRunnable(generateActivity, 1), 3000L);
                    return;
                }
                return;
            default:
                // The dialog is shown only on a resumed activity that is neither finishing nor
                // destroyed; otherwise the run does nothing and the stored flag is left as it was.
                if (generateActivity.isResumed && !generateActivity.isFinishing() && !generateActivity.isDestroyed()) {
                    // The preference is set to false before the dialog is shown, so later reads of
                    // the stored flag see it off.
                    generateActivity.getAppSharedPreferences().editor.putBoolean("isShowRateUsDialog", false).apply();
                    AppUtils.showRatingDialog(generateActivity, generateActivity.getThemeConfig());
                    return;
                }
                return;
        }
    }
}
