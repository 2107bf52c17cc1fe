/*
 * Lets the splash screen go on after a consent or update step ends: result codes 0 and 1, a
 * cancelled task and a failed task all call continueLaunch.
 */
package app.generate;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.developer.aiartgenerator.activities.SplashActivity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class SplashConsentListener implements ActivityResultCallback<ActivityResult>, OnCanceledListener, OnFailureListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // 0 is RESULT_CANCELED and 1 is RESULT_FIRST_USER; RESULT_OK (-1) and any other code are
        // ignored, so the launch does not continue from this callback.
        switch (result.getResultCode()) {
            case 0:
            case 1:
                this.activity.continueLaunch();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCanceled() {
        this.activity.continueLaunch();
    }

    @Override
    public void onFailure(Exception exc) {
        this.activity.continueLaunch();
    }
}
