/*
 * Holds what generator screens share: public service fields assigned from outside, the host
 * activity captured in onCreate, and a lazily created AiDataViewModel scoped to this fragment. The
 * getters raise Kotlin's uninitialized-property exception instead of returning null. As a result,
 * getFragmentActivity works only after onCreate, and getAppSharedPreferences works only after the
 * preferences field has been assigned.
 */
package app.screens;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import app.nightmode.NightModeState;
import com.developer.aiartgenerator.vm.AiDataViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import theme.AppTheme;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;

public abstract class BaseGeneratorFragment extends HiltFragment {

    public NetworkChecker internetManager;

    public RewardedAdManager adsRewardedController;

    public NativeAdLoader nativeAdLoader;

    public InterstitialManager adsFullScreenInstantManager;

    public AppPreferences appSharedPreferences;

    /**
     * Assigned in onCreate. requireActivity throws when there is no activity, and the cast fails
     * unless the host is an AppCompatActivity.
     */
    public AppCompatActivity fragmentActivity;

    public final ViewModelLazy aiDataViewModelLazy;

    public BaseGeneratorFragment() {
        // The AiDataViewModel is created lazily and belongs to this fragment.
        this.aiDataViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AiDataViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragmentActivity = (AppCompatActivity) requireActivity();
    }

    public final AppPreferences getAppSharedPreferences() {
        AppPreferences appPreferences = this.appSharedPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            // throwUninitializedPropertyAccessException always throws; the throw null only
            // satisfies the compiler.
            throw null;
        }
        return appPreferences;
    }

    public final AppTheme getAppTheme() {
        // Returns whatever theme NightModeState.instance currently holds, with no null check.
        // Callers such as FavoriteItemHandler test the result before using it.
        return (AppTheme) NightModeState.instance.themeData.getValue();
    }

    public final AppCompatActivity getFragmentActivity() {
        AppCompatActivity hostActivity = this.fragmentActivity;
        if (hostActivity != null) {
            return hostActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentActivity");
        throw null;
    }
}
