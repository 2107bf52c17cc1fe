/*
 * Acts on the consent outcome for the splash screen. If ads may be requested, it logs
 * consent_agree and lets the splash continue. Otherwise it logs consent_not_agree, stores
 * isAgreeConsent as false and closes the splash.
 */
package app.generate;

import app.alledor.core.AppUtils;
import com.developer.aiartgenerator.activities.SplashActivity;
import com.google.android.ump.ConsentInformation;

public final class ConsentResultHandler {
    public final ConsentInformation consentForm;
    public final SplashActivity activity;

    public ConsentResultHandler(ConsentInformation consentForm, SplashActivity splashActivity) {
        this.consentForm = consentForm;
        this.activity = splashActivity;
    }

    public final void handleConsentResult() {
        boolean agreed = this.consentForm.canRequestAds();
        SplashActivity splashActivity = this.activity;
        if (agreed) {
            AppUtils.logContextEvent(splashActivity, "consent_agree");
            splashActivity.onConsentAgreed();
            return;
        }
        AppUtils.logContextEvent(splashActivity, "consent_not_agree");
        // apply writes asynchronously, so the finish right after it does not wait for the disk
        // write.
        splashActivity.getAppSharedPreferences().editor.putBoolean("isAgreeConsent", false).apply();
        splashActivity.finish();
    }
}
