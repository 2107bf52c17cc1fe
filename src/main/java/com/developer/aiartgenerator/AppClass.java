/*
 * Acts as the application object: it supplies the dependency component, wraps the base context
 * through LocaleHelper and follows activity lifecycle events. onCreate first injects the app-open
 * ad manager. It then publishes the static instance and registers itself for activity callbacks.
 * It hands the ad manager to the process lifecycle and attaches a Remote Config update listener.
 * The activity callbacks keep currentActivity and write the static appOpenAdAllowed and
 * activityPaused fields of FullScreenAdState.
 */
package com.developer.aiartgenerator;

import di.Lazy;

import components.ComponentManager;

import app.ads.AppOpenAdManager;
import app.alledor.core.AppPreferences;
import app.di.SingletonComponentImpl;
import suppliers.IndexedSupplier;

import jvm.Intrinsics;

import android.app.Activity;

import app.alledor.core.RemoteConfigListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.developer.aiartgenerator.activities.PremiumActivity;
import com.developer.aiartgenerator.activities.PrivacyPolicyActivity;
import com.developer.aiartgenerator.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import locale.LocaleHelper;

public final class AppClass extends Application implements ComponentManager, android.app.Application.ActivityLifecycleCallbacks {
    /**
     * Holds the last activity seen by onActivityStarted or onActivityResumed; onActivityDestroyed
     * sets it back to null.
     */
    public Activity currentActivity;
    public boolean isInjected = false;
    public boolean isActivityVisible;
    /**
     * Every access to the dependency component in this class goes through this holder, including
     * generatedComponent, injectDependencies and the preferences lookup in onCreate.
     */
    public final Lazy componentHolder = new Lazy(new IndexedSupplier(4, this));
    public boolean needsRefresh;
    public AppOpenAdManager appOpenAdManager;
    public static AppClass instance;

    public final void injectDependencies() {
        // Guard so that a second call does not resolve the providers again and replace
        // appOpenAdManager.
        if (!isInjected) {
            isInjected = true;
            SingletonComponentImpl component = (SingletonComponentImpl) componentHolder.get();
            this.appOpenAdManager = (AppOpenAdManager) component.appOpenAdManagerProvider.get();
            AppPreferences preferences = (AppPreferences) component.appPreferencesProvider.get();
        }
        // super.onCreate runs here on every call, outside the guard, so onCreate relies on this
        // method to reach the framework's Application.onCreate.
        super.onCreate();
    }

    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter("base", context);
        // The base context is passed through LocaleHelper.wrapContext before the framework stores
        // it, so the application runs on the wrapped context instead of the raw one.
        super.attachBaseContext(LocaleHelper.wrapContext(context));
    }
    
    @Override
    public final Object generatedComponent() {
        return componentHolder.get();
    }
    
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter("activity", activity);
    }
    
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        currentActivity = null;
        // Both fields are cleared whatever activity was destroyed; they are set again only when
        // the next activity starts or resumes.
        com.developer.aiartgenerator.FullScreenAdState.appOpenAdAllowed = false;
    }
    
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        // Set on every pause and reset in onActivityResumed, so it is true from a pause until the
        // next resume.
        com.developer.aiartgenerator.FullScreenAdState.activityPaused = true;
    }
    
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        com.developer.aiartgenerator.FullScreenAdState.activityPaused = false;
        this.currentActivity = activity;
        // The flag stays false on the splash, ad, premium and privacy policy screens.
        boolean notSplashActivity = !(activity instanceof SplashActivity);
        boolean notAdActivity = !(activity instanceof AdActivity);
        boolean notPremiumActivity = !(activity instanceof PremiumActivity);
        boolean notPrivacyPolicyActivity = !(activity instanceof PrivacyPolicyActivity);
        com.developer.aiartgenerator.FullScreenAdState.appOpenAdAllowed = notSplashActivity && notAdActivity && notPremiumActivity && notPrivacyPolicyActivity;
    }
    
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter("activity", activity);
        Intrinsics.checkNotNullParameter("bundle", bundle);
    }
    
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        this.currentActivity = activity;
        // Started fires before resumed, so the flag already matches the new screen while it
        // becomes visible; for example, starting PremiumActivity makes notPremiumActivity false
        // and so the flag false.
        boolean notSplashActivity = !(activity instanceof SplashActivity);
        boolean notAdActivity = !(activity instanceof AdActivity);
        boolean notPremiumActivity = !(activity instanceof PremiumActivity);
        boolean notPrivacyPolicyActivity = !(activity instanceof PrivacyPolicyActivity);
        com.developer.aiartgenerator.FullScreenAdState.appOpenAdAllowed = notSplashActivity && notAdActivity && notPremiumActivity && notPrivacyPolicyActivity;
    }
    
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
    }
    
    public final void onCreate() {
        // Must come first: it fills appOpenAdManager, which is dereferenced a few steps below.
        injectDependencies();
        // Assigned only after injection, so code that reads instance can rely on appOpenAdManager already
        // being filled.
        instance = this;
        // The app-open ad manager follows the current activity through these callbacks and shows
        // its ad when the whole process comes back to the foreground.
        registerActivityLifecycleCallbacks(this);
        // Gives the manager a back-reference to this application before it starts observing the
        // process lifecycle.
        this.appOpenAdManager.appClass = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.appOpenAdManager);
        // Remote Config's values reach the preferences each time the server has new ones.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The preferences come from the same component that served the injection step.
        AppPreferences preferences = (AppPreferences) ((SingletonComponentImpl) componentHolder.get()).appPreferencesProvider.get();
        remoteConfig.addOnConfigUpdateListener(new RemoteConfigListener(remoteConfig, preferences));
    }
}
