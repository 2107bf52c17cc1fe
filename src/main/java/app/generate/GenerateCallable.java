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

    public GenerateCallable(int i, Object obj) {
        this.caseId = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.arg;
        switch (this.caseId) {
            case 0:
                // Credits are only checked when free credits are on. A missing (null) credit count
                // still starts generation.
                if (AdConfig.freeCreditEnabled) {
                    Long l = (Long) AppUtils.freeCredits.getValue();
                    // Out of credits: offer premium instead of generating
                    if (l != null && l.longValue() == 0) {
                        ((GenerateActivity) obj).openPremium();
                        break;
                    }
                }
                ((GenerateActivity) obj).restoreSettings(true);
                break;
            case 1:
                // Any exception is swallowed. For example, if the host isn't a
                // PremiumBaseActivity, nothing happens.
                try {
                    ((PremiumBaseActivity) ((SettingsFragment) obj).getFragmentActivity()).openPremium();
                } catch (Exception unused) {
                }
                break;

            default:
                ((AppOpenAdManager) obj).loadAd();
                break;
        }
        return unit;
    }
}
