package app.generate;

import android.app.PendingIntent;
import android.content.IntentSender;

import java.util.ArrayList;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import app.ui.binding.DialogImageBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.ProfileBinding;
import dialogs.DialogWrapper;
import functions.ItemCallback;
import internal.Intrinsics;
import lang.Unit;
import app.nightmode.NightModeFragment;
import result.IntentRequest;
import result.ResultLauncher;
import app.screens.GalleryFragment;
import theme.AppTheme;

import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.ImagePreviewActivity;
import com.developer.aiartgenerator.activities.SplashActivity;

/**
 * Callback whose caseId picks the action. It always returns Unit.
 */
public final class ResultCallable implements ItemCallback {
    public final Object arg;
    public final int caseId;

    public ResultCallable(int i, Object obj) {
        this.caseId = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Long l = (Long) obj;
                int i = GenerateActivity.DEFAULT_INDEX;
                ((MainScreenBinding) this.arg).subtitleText.setText(l + " credit");
                break;
            case 1:
                DialogImageBinding dialogImageBinding = (DialogImageBinding) obj;
                ArrayList arrayList = ImagePreviewActivity.imageFiles;
                Intrinsics.checkNotNullParameter("binding", dialogImageBinding);
                // Without a theme, the dialog keeps its default background and colours.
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
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                SplashActivity splashActivity = (SplashActivity) this.arg;
                int i2 = SplashActivity.DEFAULT_TAB;
                try {
                    // Only updateAvailability 2 goes on. Null info or any other value starts the
                    // splash countdown.
                    if (appUpdateInfo != null && appUpdateInfo.updateAvailability == 2) {
                        // Both update options are always set, so the property check passes
                        byte b = (byte) (1 | 0);
                        byte b2 = (byte) (b | 2);
                        if (b2 == 3) {
                            PendingIntent pendingIntent = appUpdateInfo.pendingIntent;
                            if (pendingIntent == null) {
                                pendingIntent = null;
                            }
                            // With no pending intent, the splash countdown starts instead.
                            if (pendingIntent != null) {
                                AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
                                if (appUpdateManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                    throw null;
                                }
                                UpdateErrorHandler updateErrorHandler = splashActivity.updateListener;
                                // The listener is registered under the manager's lock before the
                                // update flow is launched, so it is in place when the flow starts.
                                synchronized (appUpdateManager) {
                                    appUpdateManager.listeners.register(updateErrorHandler);
                                }
                                AppUpdateManager appUpdateManager2 = splashActivity.appUpdateManager;
                                if (appUpdateManager2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                    throw null;
                                }
                                ResultLauncher resultLauncher = splashActivity.notificationPermissionLauncher;
                                byte b3 = (byte) (b | 2);
                                if (b3 == 3) {
                                    // If resultLauncher is null or this update was already
                                    // started, the switch just exits. The splash countdown is not
                                    // started on that path.
                                    if (resultLauncher != null) {
                                        PendingIntent pendingIntent2 = appUpdateInfo.pendingIntent;
                                        if (pendingIntent2 == null) {
                                            pendingIntent2 = null;
                                        }
                                        if (pendingIntent2 != null && !appUpdateInfo.updateStarted) {
                                            // Marked before launching, so the same info can't
                                            // start the flow twice.
                                            appUpdateInfo.updateStarted = true;
                                            IntentSender intentSender = pendingIntent2.getIntentSender();
                                            Intrinsics.checkNotNullParameter("intentSender", intentSender);
                                            // No fill-in intent and zero flags are passed.
                                            resultLauncher.launch(new IntentRequest(intentSender, null, 0, 0));
                                            break;
                                        }
                                    }
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    if ((b & 1) == 0) {
                                        sb.append(" appUpdateType");
                                    }
                                    if ((b3 & 2) == 0) {
                                        sb.append(" allowAssetPackDeletion");
                                    }
                                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                                }
                            } else {
                                splashActivity.startSplashCountdown();
                                break;
                            }
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            if ((b & 1) == 0) {
                                sb2.append(" appUpdateType");
                            }
                            if ((b2 & 2) == 0) {
                                sb2.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                        }
                    } else {
                        splashActivity.startSplashCountdown();
                        break;
                    }
                } catch (Exception unused) {
                    splashActivity.startSplashCountdown();
                    break;
                }
                break;
            case 3:
                AppTheme appTheme2 = (AppTheme) obj;
                // A null theme throws here instead of being applied.
                Intrinsics.checkNotNull(appTheme2);
                ((NightModeFragment) this.arg).applyNightMode(appTheme2);
                break;
            case 4:
                Long l2 = (Long) obj;
                ((ProfileBinding) this.arg).creditText.setText(l2 + " credit");
                break;
            case 5:
                ((Integer) obj).intValue();
                ((DialogWrapper) this.arg).dismiss();
                break;
            default:
                DialogImageBinding dialogImageBinding2 = (DialogImageBinding) obj;
                Intrinsics.checkNotNullParameter("binding", dialogImageBinding2);
                // Same styling as case 1, but using the gallery fragment's theme.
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
