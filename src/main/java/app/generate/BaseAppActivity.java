package app.generate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.FullScreenAdManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;
import app.theme.ThemeManager;
import app.theme.ThemedActivity;
import app.theme.data.AppTheme;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.vm.AiDataViewModel;

/**
 * Common base for app screens; the services held in fields are expected to be injected, and each
 * getter throws if its field was never set.
 */
public abstract class BaseAppActivity extends ThemedActivity implements C5.b_2 {
    /**
     * Volatile so that the double-checked locking in b() publishes a fully built manager to other
     * threads.
     */
    public volatile A5.b_2 componentManager;
    public final Object componentManagerLock;
    public NetworkChecker internetManager;
    public RewardedAdManager adsRewardedController;
    public FullScreenAdManager adsFullScreenInstantManager;
    public NativeAdLoader nativeAdLoader;
    public AppPreferences appSharedPreferences;
    public BaseAppActivity activity;
    public Handler handler;
    public final U1.f_2 aiDataViewModel;

    public BaseAppActivity() {
        this.componentManagerLock = new Object();
        ((n.t_2) this.r.o).f("androidx:appcompat", new h.g_2(this));
        j(new ComponentContextListener(this, 1));
        j(new ComponentContextListener(this, 0));
        // Arguments go store provider (type 1), factory provider (type 0), extras provider (type
        // 2); this order differs from the type numbers.
        this.aiDataViewModel = new U1.f_2(R5.r_2.a(AiDataViewModel.class), new AppActivityProvider(this, 1), new AppActivityProvider(this, 0), new AppActivityProvider(this, 2));
    }

    public final AppTheme getThemeConfig() {
        return (AppTheme) ThemeManager.instance.currentTheme.d();
    }

    public final Handler getHandler() {
        // Created lazily on the main looper, so posted work always runs on the UI thread, whatever
        // thread calls this.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        Handler handler = this.handler;
        if (handler != null) {
            return handler;
        }
        R5.h_2.h("handler");
        throw null;
    }

    public final void setStatusBarColor2(int i2) {
        // Integer.MIN_VALUE is the flag that lets the window draw system bar backgrounds; without
        // it the status bar color is ignored.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(i2);
    }

    @Override
    public final void attachBaseContext(Context context) {
        R5.h_2.e("base", context);
        // The base context is wrapped before the superclass receives it, so resources resolve with
        // the wrapped configuration.
        super.attachBaseContext(l1.a_2.y(context));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the null check outside the lock avoids locking once the manager
        // exists, and the check inside keeps it to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new A5.b_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final androidx.lifecycle.e0_2 d() {
        androidx.lifecycle.e0_2 baseFactory = super.d();
        O1.c_2 activityComponent = (O1.c_2) (z5.a_2) N3.a_2.o(this, z5.a_2.class);
        O1.e_2 singletonComponent = activityComponent.c;
        O1.i retainedComponent = activityComponent.b;
        // Only these three view model class names get the injected factory; any other class falls
        // through to baseFactory.
        return new z5.f_2(L3.n_2.y(3, "com.developer.aiartgenerator.vm.AiDataViewModel", "com.developer.aiartgenerator.db.vm.AiTemplateViewModel", "com.developer.aiartgenerator.vm.FreeCreditViewModel"), baseFactory, new S0.f_2(retainedComponent, singletonComponent));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Points activity at this instance, so getHostActivity works only after onCreate has run.
        this.activity = this;
        setStatusBarColor2(getColor(R.color.white));
        // The screen width is saved into a shared static, so the last activity created sets it for
        // the whole app.
        AppUtils.defaultLimit = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        BackStackCallback backStackCallback = new BackStackCallback(this);
        c.u_2 onBackPressedDispatcher = k();
        // Registered with the default enabled state, so this callback takes part in back handling
        // from the start.
        onBackPressedDispatcher.a(backStackCallback);
    }

    public final h.h_2 getHostActivity() {
        BaseAppActivity baseAppActivity = this.activity;
        if (baseAppActivity != null) {
            return baseAppActivity;
        }
        R5.h_2.h("activity");
        throw null;
    }

    public final FullScreenAdManager getAdsFullScreenInstantManagerOrThrow() {
        FullScreenAdManager fullScreenAdManager = this.adsFullScreenInstantManager;
        if (fullScreenAdManager != null) {
            return fullScreenAdManager;
        }
        R5.h_2.h("adsFullScreenInstantManager");
        throw null;
    }

    public final RewardedAdManager getAdsRewardedController() {
        RewardedAdManager rewardedAdManager = this.adsRewardedController;
        if (rewardedAdManager != null) {
            return rewardedAdManager;
        }
        R5.h_2.h("adsRewardedController");
        throw null;
    }

    public final AppPreferences getAppSharedPreferences() {
        AppPreferences appPreferences = this.appSharedPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        R5.h_2.h("appSharedPreferences");
        throw null;
    }

    public final NetworkChecker getInternetManager() {
        NetworkChecker networkChecker = this.internetManager;
        if (networkChecker != null) {
            return networkChecker;
        }
        R5.h_2.h("internetManager");
        throw null;
    }

    public abstract void onFirstLaunch();

    public abstract void onReady();
}
