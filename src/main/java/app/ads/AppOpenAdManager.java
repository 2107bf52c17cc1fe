/*
 * Loads and shows app open ads when the app returns to the foreground. onStart checks the shared
 * FullScreenAdState flags, the purchase state and the ad config. It then either shows a cached ad
 * under four hours old or asks loadAd for a new one. loadAd hands the request to an
 * AppOpenLoadListener, which writes appOpenAd, loadTime and isReadyToLoad back into this manager.
 * A show puts up a loading dialog and runs a delayed action on the main thread, and
 * AppOpenShowCallback later clears the ad and the dialog. appClass must be assigned before any
 * load, since loadAd throws without it.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.developer.aiartgenerator.AppClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.generate.GenerateCallable;
import holders.LoadingDialogHolder;

import java.util.Date;

public final class AppOpenAdManager implements DefaultLifecycleObserver {
    public final app.alledor.core.AppPreferences appSharedPreferences;
    /**
     * Assigned from outside after construction; onStart does nothing while it is null, but loadAd
     * throws.
     */
    public AppClass appClass;
    public AppOpenAd appOpenAd;
    public final Handler handler;
    /**
     * Replaced on every showAdIfAvailable call and read by AppOpenShowCallback to dismiss or
     * recolor it.
     */
    public LoadingDialogHolder loadingDialog;
    /**
     * Guards against overlapping loads: loadAd clears it before requesting, and
     * AppOpenLoadListener sets it back on success and on failure.
     */
    public boolean isReadyToLoad = true;
    public final app.alledor.core.NetworkChecker internetManager;
    /**
     * Wall-clock millis of the last successful load, compared with the current time to decide
     * whether the cached ad is still fresh.
     */
    public long loadTime;

    public AppOpenAdManager(app.alledor.core.NetworkChecker networkChecker, app.alledor.core.AppPreferences appPreferences) {
        jvm.Intrinsics.checkNotNullParameter("internetManager", networkChecker);
        jvm.Intrinsics.checkNotNullParameter("appSharedPreferences", appPreferences);
        this.internetManager = networkChecker;
        this.appSharedPreferences = appPreferences;
        // Bound to the main looper so the delayed show in showAdIfAvailable runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only onStart reacts to the lifecycle; this and the other overridden callbacks are empty.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    /**
     * Dismisses the current loading dialog only while it is showing and the activity is alive; a
     * null activity or dialog leaves it alone, and any exception is swallowed.
     */
    public final void dismissLoadingDialog(Activity activity) {
        try {
            LoadingDialogHolder loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                Dialog dialog = loadingDialog.dialog;
                if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    public final void loadAd() {
        // Stops loading once the count of dismissed app open ads reaches the configured maximum;
        // with a maximum of 2 and 2 already shown, nothing more loads.
        if (com.developer.aiartgenerator.FullScreenAdState.appOpenAdsShown < config.AdConfig.maxAppOpenAds) {
            // Offline, the call returns without touching isReadyToLoad, so a later call can still
            // try.
            if (!this.internetManager.isConnected()) {
                return;
            }
            // a loaded ad is kept for up to four hours
            if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
                return;
            }
            if (!this.isReadyToLoad) {
                return;
            }
            // Cleared before the request so a second call during a load returns at the check above
            // instead of starting another one.
            this.isReadyToLoad = false;
            AppClass appClass = this.appClass;
            if (appClass == null) {
                jvm.Intrinsics.throwUninitializedPropertyAccessException("appClass");
                throw null;
            }
            // The second argument of AppOpenAd.load is the ad unit id, read here from an app
            // string resource.
            String string = appClass.getString(2131820835);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The listener gets this manager so the loaded ad, its load time and the ready flag
            // land back in these fields.
            AppOpenLoadListener appOpenLoadListener = new AppOpenLoadListener(this);
            AppOpenAd.load(appClass, string, adRequest, appOpenLoadListener);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    /**
     * On each start, decides whether to show the cached ad, load a new one or do nothing.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        AppClass appClass = this.appClass;
        if (appClass != null) {
            com.developer.aiartgenerator.FullScreenAdState.activityPaused = false;
            try {
                if (com.developer.aiartgenerator.FullScreenAdState.skipNextAppOpenAd) {
                    // A set skip flag consumes exactly one start: it is cleared and neither a show
                    // nor a load happens this time.
                    com.developer.aiartgenerator.FullScreenAdState.skipNextAppOpenAd = false;
                } else if (com.developer.aiartgenerator.FullScreenAdState.appOpenAdAllowed && appClass.currentActivity != null && !this.appSharedPreferences.isPurchased() && config.AdConfig.appOpenAdsEnabled && !com.developer.aiartgenerator.FullScreenAdState.interstitialShowing && !com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing) {
                    if (!com.developer.aiartgenerator.FullScreenAdState.appOpenAdShowing && this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
                        if (!com.developer.aiartgenerator.FullScreenAdState.activityPaused) {
                            AppClass appClass2 = this.appClass;
                            if (appClass2 == null) {
                                jvm.Intrinsics.throwUninitializedPropertyAccessException("appClass");
                                throw null;
                            }
                            Activity activity = appClass2.currentActivity;
                            if (activity != null) {
                                // The continuation travels with the show request;
                                // AppOpenShowCallback invokes it once the ad closes or fails to
                                // show.
                                showAdIfAvailable(activity, new GenerateCallable(3, this));
                            }
                        }
                    } else {
                        // Reached when an app open ad is already showing, none is cached or the
                        // cached one is four hours old or more; loadAd still applies its own cap,
                        // network and in-flight checks.
                        loadAd();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Shows a fresh loading dialog, then schedules DeferredAction on the main handler after
     * showDelaySeconds; with a delay of 2 seconds the action runs 2000 ms later.
     */
    public final void showAdIfAvailable(Activity activity, GenerateCallable continueAction) {
        try {
            // Any previous dialog is dismissed first so two loading dialogs never stack.
            dismissLoadingDialog(activity);
            this.loadingDialog = new LoadingDialogHolder(activity);
            Dialog dialog = this.loadingDialog.dialog;
            // Shown only if not already visible and the activity is neither finishing nor
            // destroyed.
            if (dialog != null && !dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
        try {
            this.handler.postDelayed(new app.gallery.ui.DeferredAction(this, activity, continueAction, 5), config.AdConfig.showDelaySeconds * 1000);
        } catch (Exception e) {
            // If scheduling throws, the ad is shown at once with AppOpenShowCallback attached,
            // skipping the delay.
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(this, activity, continueAction));
                appOpenAd.show(activity);
            }
        }
    }
}
