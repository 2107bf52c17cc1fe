package app.generate;

import app.ads.AppOpenAdManager;
import config.AdConfig;
import app.alledor.core.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.screens.SettingsFragment;

import com.developer.aiartgenerator.activities.GenerateActivity;

/**
 * Callback whose caseId picks the action. It returns Unit.
 */
public final class GenerateCallable implements Function0 {
    public final Object arg;
    public final int caseId;

    public GenerateCallable(int caseId, Object arg) {
        this.caseId = caseId;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.arg;
        switch (this.caseId) {
            case 0:
                // Credits are only checked when free credits are on. A missing (null) credit count
                // still starts generation.
                if (AdConfig.freeCreditEnabled) {
                    Long credits = (Long) AppUtils.freeCredits.getValue();
                    // Out of credits: offer premium instead of generating
                    if (credits != null && credits.longValue() == 0) {
                        ((GenerateActivity) target).openPremium();
                        break;
                    }
                }
                ((GenerateActivity) target).restoreSettings(true);
                break;
            case 1:
                // Any exception is swallowed. For example, if the host isn't a
                // PremiumBaseActivity, nothing happens.
                try {
                    ((PremiumBaseActivity) ((SettingsFragment) target).getFragmentActivity()).openPremium();
                } catch (Exception unused) {
                }
                break;

            default:
                ((AppOpenAdManager) target).loadAd();
                break;
        }
        return unit;
    }
}
