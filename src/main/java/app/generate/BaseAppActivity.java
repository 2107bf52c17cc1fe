/*
 * Base screen that the app's activities extend. It passes the base context through
 * LocaleHelper.wrapContext and lazily builds a per-screen component from the application's
 * component. That component is fed into the view model factory, so AiDataViewModel is created
 * through ViewModelLazy. onCreate sets the status bar, records the screen width and routes system
 * back to the subclass's onReady. The service fields start null and are read through getters that
 * throw if nothing assigned them first.
 */
package app.generate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.viewmodel.ViewModelComponentBuilder;
import app.nightmode.NightModeActivity;
import app.nightmode.NightModeState;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.vm.AiDataViewModel;
import components.ComponentManager;
import kotlin.jvm.internal.Reflection;
import locale.LocaleHelper;
import theme.AppTheme;

public abstract class BaseAppActivity extends NightModeActivity implements ComponentManager {
    /**
     * volatile, so the double-checked lock in generatedComponent sees a fully built component from
     * any thread.
     */
    public volatile ActivityComponentImpl componentManager;
    public final Object componentManagerLock;
    public NetworkChecker internetManager;
    public RewardedAdManager adsRewardedController;
    public InterstitialManager adsFullScreenInstantManager;
    public NativeAdLoader nativeAdLoader;
    public AppPreferences appSharedPreferences;
    /**
     * Set to this in onCreate; getHostActivity throws until then.
     */
    public BaseAppActivity activity;
    public Handler handler;
    /**
     * Nothing is created until the first getValue call, and the factory it asks for calls
     * generatedComponent, so the application must already be a ComponentManager by then.
     */
    public final ViewModelLazy aiDataViewModel;

    public BaseAppActivity() {
        this.componentManagerLock = new Object();
        // Arguments go store provider (type 1), factory provider (type 0); this order differs
        // from the type numbers.
        this.aiDataViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AiDataViewModel.class), new AppActivityProvider(this, 1), new AppActivityProvider(this, 0));
    }

    public final AppTheme getThemeConfig() {
        return NightModeState.instance.themeData.getValue();
    }

    /**
     * Creates one Handler bound to the main looper on first call and returns the same one
     * afterwards, so posted work runs on the UI thread.
     */
    public final Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        Handler handler = this.handler;
        if (handler != null) {
            return handler;
        }
        jvm.Intrinsics.throwUninitializedPropertyAccessException("handler");
        throw null;
    }

    public final void setStatusBarColor(int color) {
        // Integer.MIN_VALUE is the bit 0x80000000, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the
        // window needs for setStatusBarColor to take effect.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(color);
    }

    @Override
    public final void attachBaseContext(Context context) {
        jvm.Intrinsics.checkNotNullParameter("base", context);
        // Runs before onCreate, so resources looked up later in onCreate already come from the
        // wrapped context.
        super.attachBaseContext(LocaleHelper.wrapContext(context));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the component exists; the second, made under
        // the lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The screen's component hangs off the application's component.
                    this.componentManager = new ActivityComponentImpl((SingletonComponentImpl) ((ComponentManager) getApplication()).generatedComponent(), this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // Asking for a factory also builds the component if it is not there yet, which requires
        // getApplication to be a ComponentManager whose component is a SingletonComponentImpl.
        SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
        // Only the three view model classes get the injected factory; any other class falls
        // through to baseFactory.
        return new ViewModelComponentBuilder(singletonComponent, baseFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getHostActivity throws until this line has run.
        this.activity = this;
        setStatusBarColor(getColor(R.color.white));
        // Stores the display width in pixels in the shared static AppUtils.screenWidth for other
        // code to read.
        AppUtils.screenWidth = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Added without a lifecycle owner and created enabled, so it takes system back presses
        // ahead of the dispatcher's default finish for as long as it stays registered.
        BackStackCallback backStackCallback = new BackStackCallback(this);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(backStackCallback);
    }

    public final AppCompatActivity getHostActivity() {
        BaseAppActivity baseAppActivity = this.activity;
        if (baseAppActivity != null) {
            return baseAppActivity;
        }
        jvm.Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Each getter below returns its field or throws the uninitialized-property exception naming
     * it, so the field must be assigned before first use.
     */
    public final InterstitialManager getAdsFullScreenInstantManagerOrThrow() {
        InterstitialManager fullScreenAdManager = this.adsFullScreenInstantManager;
        if (fullScreenAdManager != null) {
            return fullScreenAdManager;
        }
        jvm.Intrinsics.throwUninitializedPropertyAccessException("adsFullScreenInstantManager");
        throw null;
    }

    public final RewardedAdManager getAdsRewardedController() {
        RewardedAdManager rewardedAdManager = this.adsRewardedController;
        if (rewardedAdManager != null) {
            return rewardedAdManager;
        }
        jvm.Intrinsics.throwUninitializedPropertyAccessException("adsRewardedController");
        throw null;
    }

    public final AppPreferences getAppSharedPreferences() {
        AppPreferences appPreferences = this.appSharedPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        jvm.Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
        throw null;
    }

    public final NetworkChecker getInternetManager() {
        NetworkChecker networkChecker = this.internetManager;
        if (networkChecker != null) {
            return networkChecker;
        }
        jvm.Intrinsics.throwUninitializedPropertyAccessException("internetManager");
        throw null;
    }

    public abstract void onFirstLaunch();

    /**
     * Hook that also receives every system back press through the callback registered in onCreate.
     */
    public abstract void onReady();
}
