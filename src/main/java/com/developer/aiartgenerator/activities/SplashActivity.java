/*
 * Runs the start-up sequence of the launcher screen. onCreate asks the User Messaging Platform for
 * consent information and, when the update succeeds, shows the consent form if one is required;
 * both outcomes go to ConsentResultHandler. onConsentAgreed then asks Play's AppUpdateManager for
 * update info, and continueLaunch starts the countdown. The fields are filled by onFirstLaunch,
 * which the InjectorListener added in the constructor calls once a context exists.
 * startSplashCountdown drives the progress bar and either posts a plain delayed task or loads an
 * interstitial through the shared PreloadedInterstitialManager, whose paused flag follows onPause
 * and onResume.
 */
package com.developer.aiartgenerator.activities;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.developer.aiartgenerator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.DelayedAdTask;
import app.ads.PreloadedInterstitialCallback;
import app.ads.PreloadedInterstitialManager;
import app.alledor.core.AppUtils;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.dispatch.EventDispatcher;
import app.generate.BaseAppActivity;
import app.generate.ConsentResultHandler;
import app.generate.ResultCallable;
import app.generate.SplashConsentListener;
import app.generate.UpdateErrorHandler;
import app.ui.binding.ProgressItemBinding;
import callbacks.AfterAdCallback;
import config.AdConfig;
import generate.InjectorListener;
import theme.AppTheme;

/**
 * The launcher: consent, the in-app update check, then a progress bar while the start-up
 * interstitial loads and shows; AfterAdCallback then opens the intro or the main screen.
 */
public final class SplashActivity extends BaseAppActivity {
    /**
     * Taken from the activity component in onFirstLaunch; onCreate uses its root at once, so
     * injection has to happen first.
     */
    public ProgressItemBinding binding;
    public PreloadedInterstitialManager preloadedInterstitialManager;
    public AppUpdateManager appUpdateManager;
    public final UpdateErrorHandler updateListener = new UpdateErrorHandler(this);
    /**
     * Registered in the constructor because the Activity Result API only accepts registrations
     * made before the activity is started; results go to a SplashConsentListener.
     */
    public final ActivityResultLauncher<IntentSenderRequest> notificationPermissionLauncher;
    public ConsentInformation consentInformation;
    /**
     * Non-null once a countdown has started; startSplashCountdown uses it so the bar and the ad
     * load run only once.
     */
    public ValueAnimator progressAnimator;
    public boolean resumedFromPause;
    public boolean adsLoaded;
    public boolean injected;

    public SplashActivity() {
        // Screen number 9 is the same one AfterAdCallback later receives; onFirstLaunch runs from
        // this listener before onCreate needs the binding.
        addOnContextAvailableListener(new InjectorListener(this, 9));
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new SplashConsentListener(this));
    }

    @Override
    public final void onFirstLaunch() {
        // Repeated calls keep the instances fetched the first time.
        if (!this.injected) {
            this.injected = true;
            // The cast requires generatedComponent to return an ActivityComponentImpl; any other
            // type throws ClassCastException.
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // The shared managers come from singleton providers and are stored in BaseAppActivity
            // fields; only the binding comes from the per-screen component.
            this.internetManager = singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = singletonComponent.interstitialManagerProvider.get();
            this.nativeAdLoader = singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = singletonComponent.appPreferencesProvider.get();
            this.preloadedInterstitialManager = singletonComponent.preloadedInterstitialManagerProvider.get();
            this.binding = component.progressItemBindingProvider.get();
        }
    }

    public final ProgressItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.root);
        AppUtils.logContextEvent(this, "splash_launch");
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation = consent;
        // Default request parameters. A failed info update goes straight to ConsentResultHandler,
        // just as a finished or failed form does.
        consent.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, error -> new ConsentResultHandler(consent, this).handleConsentResult()),
                error -> new ConsentResultHandler(consent, this).handleConsentResult());
    }

    /** Consent is given: the update check comes next. */
    public final void onConsentAgreed() {
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        this.appUpdateManager = manager;
        SplashConsentListener listener = new SplashConsentListener(this);
        // On success, ResultCallable kind 2 receives the info. Failure and cancellation share one
        // SplashConsentListener.
        manager.getAppUpdateInfo().addOnSuccessListener(info -> new ResultCallable(2, this).invoke(info))
                .addOnFailureListener(listener).addOnCanceledListener(listener);
    }

    /** An update flow that ended without installing lets the start go on. */
    public final void continueLaunch() {
        startSplashCountdown();
    }

    /**
     * Fills the progress bar while the start-up interstitial loads. Its close, its failure or the
     * load timeout opens the next screen; without ads the full bar does.
     */
    public final void startSplashCountdown() {
        // Several paths can end here, so a finishing screen or an animator that already exists
        // stops a second bar and a second ad load.
        if (isFinishing() || this.progressAnimator != null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        // With the default timeout of 8 the bar goes from 0 to 100 over 8000 ms, about 12.5 points
        // a second, in step with the ad timeout below.
        animator.setDuration(AdConfig.loadTimeoutSeconds * 1000L);
        animator.addUpdateListener(animation -> {
            // ofInt produces Integer values, so the cast holds.
            int value = (Integer) animation.getAnimatedValue();
            this.binding.progressBar.setProgress(value);
            this.binding.progressText.setText(value + "%");
        });
        this.progressAnimator = animator;
        animator.start();
        PreloadedInterstitialManager manager = this.preloadedInterstitialManager;
        // Set before the branch so that both the no-ad task and the ad callbacks find the same
        // AfterAdCallback.
        manager.host = new AfterAdCallback(9, this);
        // Purchased users, a disabled interstitial or no connection skip the load. DelayedAdTask
        // kind 2 then runs after the same 8000 ms, when the bar is full.
        if (getAppSharedPreferences().isPurchased() || !AdConfig.interstitialEnabled || !getInternetManager().isConnected()) {
            getHandler().postDelayed(new DelayedAdTask(manager, 2), AdConfig.loadTimeoutSeconds * 1000L);
            return;
        }
        // Clears the loaded flag left from an earlier load before the new request, then sets the
        // dialog and the runnable the manager uses once the ad is ready.
        manager.loaded = false;
        manager.loadingDialog = new EventDispatcher(this);
        manager.pendingRunnable = new DelayedAdTask(manager, 0);
        // The timeout uses the same seconds as the bar, so a slow load is given up when the bar
        // reaches 100.
        manager.scheduleTimeout(AdConfig.loadTimeoutSeconds);
        // The ad unit id comes from string resources, and PreloadedInterstitialCallback receives
        // the result with this screen and the manager.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new PreloadedInterstitialCallback(this, manager));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Set while the screen is in the background and cleared again in onResume.
        this.preloadedInterstitialManager.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.preloadedInterstitialManager.paused = false;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
    }
}
