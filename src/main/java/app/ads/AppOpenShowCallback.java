/*
 * Tracks an app open ad once it is shown and keeps the shared FullScreenAdState flags and the
 * owning AppOpenAdManager in step. Both ending paths, dismissal and failure to show, drop the
 * manager's ad, close its loading dialog and invoke the continuation so the caller's flow resumes.
 * Only dismissal adds to the shown count that caps further loads.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.generate.GenerateCallable;
import holders.LoadingDialogHolder;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AppOpenAdManager manager;
    public final GenerateCallable onDismissCallback;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, Activity activity, GenerateCallable continueAction) {
        this.manager = appOpenAdManager;
        this.activity = activity;
        this.onDismissCallback = continueAction;
    }

    // Ad closed: count the show, drop the ad and go on.
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // loadAd compares this counter with the configured maximum, so every dismissed ad brings
        // the cap one step closer.
        com.developer.aiartgenerator.FullScreenAdState.appOpenAdsShown += 1;
        AppOpenAdManager appOpenAdManager = this.manager;
        // Clearing the ad makes the next onStart request a new one instead of reusing it.
        appOpenAdManager.appOpenAd = null;
        com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing = false;
        appOpenAdManager.dismissLoadingDialog(this.activity);
        this.onDismissCallback.invoke();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.dismissLoadingDialog(this.activity);
        // A failed show does not count toward the cap, and appOpenAdShowing ends false so other
        // full-screen ads may proceed.
        appOpenAdManager.appOpenAd = null;
        this.onDismissCallback.invoke();
        com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing = false;
    }

    // Ad on screen: mark it as showing and paint the loading dialog's background white.
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing = true;
        AppOpenAdManager appOpenAdManager = this.manager;
        try {
            // Each level is null-checked because the dialog or its window may be absent; errors
            // here never stop the ad.
            LoadingDialogHolder loadingDialog = appOpenAdManager.loadingDialog;
            if (loadingDialog != null) {
                try {
                    Dialog dialog = loadingDialog.dialog;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(-1));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }
}
