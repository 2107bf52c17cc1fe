/*
 * Holds one lazily created instance of each application-wide service. Each field is a provider
 * wrapped by single, so the first get builds the object and later calls return that same object.
 * The ad and billing managers take NetworkChecker and AppPreferences from their providers, so they
 * all share those two instances. The constructor only stores the recipes and builds nothing
 * itself.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import androidx.room.Room;

import app.ads.AppOpenAdManager;
import app.ads.BillingManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.PreloadedInterstitialManager;
import app.ads.RewardedAdManager;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.developer.aiartgenerator.AppClass;
import com.developer.aiartgenerator.db.AppDB;

import javax.inject.Provider;

/**
 * The application's component: one instance of each service for the whole process, made on first use.
 */
public final class SingletonComponentImpl {
    public final AppClass app;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<AppPreferences> appPreferencesProvider;
    public final Provider<RewardedAdManager> rewardedAdManagerProvider;
    public final Provider<InterstitialManager> interstitialManagerProvider;
    public final Provider<PreloadedInterstitialManager> preloadedInterstitialManagerProvider;
    public final Provider<NativeAdLoader> nativeAdLoaderProvider;
    public final Provider<AppOpenAdManager> appOpenAdManagerProvider;
    public final Provider<BillingManager> billingManagerProvider;
    public final Provider<RequestManager> requestManagerProvider;
    public final Provider<InputMethodManager> inputMethodManagerProvider;
    public final Provider<NotificationManager> notificationManagerProvider;
    public final Provider<AppDB> appDBProvider;

    public SingletonComponentImpl(AppClass app) {
        this.app = app;
        this.networkCheckerProvider = single(() -> new NetworkChecker((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)));
        this.appPreferencesProvider = single(() -> new AppPreferences(app));
        // The lambdas read the provider fields when they run, not when they are declared. Both
        // fields they use are assigned on the lines above, so they are set before any get can run.
        this.rewardedAdManagerProvider = single(() -> new RewardedAdManager(networkCheckerProvider.get(), appPreferencesProvider.get()));
        this.interstitialManagerProvider = single(() -> new InterstitialManager(networkCheckerProvider.get(), appPreferencesProvider.get()));
        this.preloadedInterstitialManagerProvider = single(() -> new PreloadedInterstitialManager(networkCheckerProvider.get(), appPreferencesProvider.get()));
        this.nativeAdLoaderProvider = single(() -> new NativeAdLoader(networkCheckerProvider.get(), appPreferencesProvider.get()));
        this.appOpenAdManagerProvider = single(() -> new AppOpenAdManager(networkCheckerProvider.get(), appPreferencesProvider.get()));
        this.billingManagerProvider = single(() -> new BillingManager(app, networkCheckerProvider.get(), appPreferencesProvider.get()));
        this.requestManagerProvider = single(() -> Glide.with(app));
        this.inputMethodManagerProvider = single(() -> (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE));
        this.notificationManagerProvider = single(() -> (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The Room database file is named "AppDB". The four listed migrations cover upgrades from
        // version 1 through to version 5.
        this.appDBProvider = single(() -> Room.databaseBuilder(app, AppDB.class, "AppDB")
                .addMigrations(AppDB.MIGRATION_1_2, AppDB.MIGRATION_2_3, AppDB.MIGRATION_3_4, AppDB.MIGRATION_4_5)
                .build());
    }

    /** A provider that makes its value once and then hands out that same value. */
    private static <T> Provider<T> single(Provider<T> make) {
        return new Provider<T>() {
            private T value;

            // get is synchronized on the wrapper, so two threads calling at once still receive one
            // instance. The lock is held while make runs.
            @Override
            public synchronized T get() {
                // A null result is not cached, so if make returns null the next call runs it
                // again.
                if (value == null) value = make.get();
                return value;
            }
        };
    }
}
