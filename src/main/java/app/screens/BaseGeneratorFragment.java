package app.screens;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import android.os.Bundle;
import appearance.AppThemeManager;
import com.developer.aiartgenerator.vm.AiDataViewModel;
import factories.ViewModelFactory;
import host.HostActivity;
import jvm.Intrinsics;
import jvm.Reflection;
import lang.Lazy;
import lazy.LazyKt;
import provider.ProviderLambda;
import theme.AppTheme;
import app.ui.binding.ComponentContainer;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;

/**
 * Holds the injected services and the activity reference. The getters throw when a value is unset
 * instead of returning null.
 */
public abstract class BaseGeneratorFragment extends HiltFragment {

    public NetworkChecker internetManager;

    public RewardedAdManager adsRewardedController;

    public NativeAdLoader nativeAdLoader;

    public InterstitialManager adsFullScreenInstantManager;

    public AppPreferences appSharedPreferences;

    public HostActivity fragmentActivity;

    public final ComponentContainer aiDataViewModelLazy;

    public BaseGeneratorFragment() {
        ProviderLambda providerLambda = new ProviderLambda(4, this);
        Lazy ownerLazy = LazyKt.lazy(new ProviderLambda(5, providerLambda));
        // The AiDataViewModel is created lazily. Its owner comes from ProviderLambda kind 4 over
        // this fragment, with store and extras from lookup kinds 4 and 5.
        this.aiDataViewModelLazy = new ComponentContainer(Reflection.getOrCreateKotlinClass(AiDataViewModel.class), new ViewModelLookup(ownerLazy, 4), new ViewModelFactory(this, 1, ownerLazy), new ViewModelLookup(ownerLazy, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached. After this call
        // getFragmentActivity() stops throwing.
        this.fragmentActivity = requireActivity();
    }

    public final AppPreferences getAppSharedPreferences() {
        AppPreferences appPreferences = this.appSharedPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            throw null;
        }
        return appPreferences;
    }

    public final AppTheme getAppTheme() {
        // Callers such as FavoriteItemHandler null-check this result.
        return (AppTheme) AppThemeManager.instance.currentTheme.getValue();
    }

    public final HostActivity getFragmentActivity() {
        HostActivity hostActivity = this.fragmentActivity;
        if (hostActivity != null) {
            return hostActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentActivity");
        throw null;
    }
}
