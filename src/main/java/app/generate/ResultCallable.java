/*
 * Kotlin one-argument callback whose caseId decides how the incoming value is used; it returns
 * Unit. Cases 0 and 4 write a credit count into a label, case 1 and the default case theme an
 * image dialog binding, and case 2 reacts to a Play Core update check. Case 3 applies a theme to a
 * fragment and case 5 closes a dialog. arg is the object the case acts on and must be of the type
 * that case casts it to.
 */
package app.generate;


import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import app.ui.binding.DialogImageBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.ProfileBinding;
import android.app.Dialog;
import jvm.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.nightmode.NightModeFragment;
import app.screens.GalleryFragment;
import theme.AppTheme;

import com.developer.aiartgenerator.activities.ImagePreviewActivity;
import com.developer.aiartgenerator.activities.SplashActivity;

public final class ResultCallable implements Function1 {
    public final Object arg;
    public final int caseId;

    public ResultCallable(int caseId, Object arg) {
        this.caseId = caseId;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                // The count is joined directly with the word, for example 3 becomes 3 credit.
                Long credits = (Long) value;
                ((MainScreenBinding) this.arg).subtitleText.setText(credits + " credit");
                break;
            case 1:
                DialogImageBinding dialogImageBinding = (DialogImageBinding) value;
                // Throws if the binding passed in is null; with no theme configured, the binding
                // keeps its inflated look.
                Intrinsics.checkNotNullParameter("binding", dialogImageBinding);
                AppTheme appTheme = ((ImagePreviewActivity) this.arg).getThemeConfig();
                if (appTheme != null) {
                    int backgroundRes = appTheme.getBackgroundRes();
                    dialogImageBinding.root.setBackgroundResource(backgroundRes);
                    dialogImageBinding.titleText.setTextColor(appTheme.getTextColor());
                    dialogImageBinding.subtitleText.setTextColor(appTheme.getTextColor());
                    dialogImageBinding.footerText.setTextColor(appTheme.getTextColor());
                    break;
                }
                break;
            case 2:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) value;
                SplashActivity splashActivity = (SplashActivity) this.arg;
                try {
                    // Only info whose availability is 2, Play Core's UPDATE_AVAILABLE, starts an
                    // update. Null info or any other state goes straight to the countdown.
                    if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == 2) {
                        AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
                        if (appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        UpdateErrorHandler updateErrorHandler = splashActivity.updateListener;
                        // The listener is registered before the update flow is launched, so it is
                        // in place when the flow starts.
                        appUpdateManager.registerListener(updateErrorHandler);
                        // With nothing to launch, the splash countdown starts instead.
                        if (!appUpdateManager.startUpdateFlowForResult(appUpdateInfo, splashActivity.notificationPermissionLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                            splashActivity.startSplashCountdown();
                        }
                    } else {
                        splashActivity.startSplashCountdown();
                        break;
                    }
                } catch (Exception unused) {
                    // An exception during the check or the launch also falls back to the
                    // countdown, so the splash still moves on after an update error.
                    splashActivity.startSplashCountdown();
                    break;
                }
                break;
            case 3:
                AppTheme appTheme2 = (AppTheme) value;
                // checkNotNull throws on a null theme before it reaches the fragment.
                Intrinsics.checkNotNull(appTheme2);
                ((NightModeFragment) this.arg).applyTheme(appTheme2);
                break;
            case 4:
                // Same format as case 0, written to the profile's credit label.
                Long homeCredits = (Long) value;
                ((ProfileBinding) this.arg).creditText.setText(homeCredits + " credit");
                break;
            // The incoming value is ignored; only the dialog held in arg is dismissed.
            case 5:
                ((Dialog) this.arg).dismiss();
                break;
            default:
                // Same theming as case 1, with the theme taken from the gallery fragment.
                DialogImageBinding dialogImageBinding2 = (DialogImageBinding) value;
                Intrinsics.checkNotNullParameter("binding", dialogImageBinding2);
                AppTheme appTheme3 = ((GalleryFragment) this.arg).getAppTheme();
                if (appTheme3 != null) {
                    int backgroundRes2 = appTheme3.getBackgroundRes();
                    dialogImageBinding2.root.setBackgroundResource(backgroundRes2);
                    dialogImageBinding2.titleText.setTextColor(appTheme3.getTextColor());
                    dialogImageBinding2.subtitleText.setTextColor(appTheme3.getTextColor());
                    dialogImageBinding2.footerText.setTextColor(appTheme3.getTextColor());
                    break;
                }
                break;

        }
        return Unit.INSTANCE;
    }
}
