package app.generate;

import com.developer.aiartgenerator.activities.SplashActivity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Launch continues after a consent result with code 0 or 1, after a cancel, or after a failure;
 * any other result code leaves the splash screen waiting.
 */
public final class SplashConsentListener implements e.b_2, OnCanceledListener, OnFailureListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void j(Object obj) {
        e.a_2 result = (e.a_2) obj;
        int i = SplashActivity.STATIC_INIT;
        // Result codes 0 and 1 are handled the same; every other code is ignored without a
        // message.
        switch (result.n) {
            case 0:
            case 1:
                this.activity.continueLaunch();
                return;
            default:
                return;
        }
    }

    @Override
    public void m() {
        int i = SplashActivity.STATIC_INIT;
        // A cancelled task must not block startup, so launch continues here too.
        this.activity.continueLaunch();
    }

    @Override
    public void y(Exception exc) {
        int i = SplashActivity.STATIC_INIT;
        // Errors are not shown to the user; launch continues as though the step had finished.
        this.activity.continueLaunch();
    }
}
