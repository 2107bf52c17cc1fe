/*
 * Shows the saved history in a two-column grid, logs a launch event, and may fill one of three
 * native-ad slots picked by AdsConfig.nativeLayoutType. onViewCreated builds the adapter from the
 * shared view model plus two click listeners and stores it in a field. It then subscribes to the
 * view model's history items, so later changes reach the binding through an update handler.
 * applyAppTheme pushes the theme into that adapter when one exists and recolors every ad
 * container. The binding field must already be assigned before onCreateView or onViewCreated runs.
 */
package com.developer.aiartgenerator.frag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import callback.HistoryUpdateHandler;

import adapters.HistoryAdapter;

import themes.ThemeColors;
import themes.ThemeData;

import theme.AppTheme;

import databinding.HistoryBinding;

import base.BaseFragment;
import base.HistoryClickListener;

import analytics.Analytics;

import ads.AdsConfig;

import observer.HistoryChangeObserver;

public final class HistoryFragment extends BaseFragment {
    public HistoryBinding binding;
    public HistoryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        HistoryBinding binding = this.binding;
        // The binding is not created here, so if the field is still null the Kotlin runtime throws
        // UninitializedPropertyAccessException instead of returning a view.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Analytics.logEvent(this, "history_launch");
        HistoryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An ad slot is filled only when native ads are enabled and ads are not globally disabled;
        // otherwise every container keeps the visibility its layout gives it.
        if (AdsConfig.nativeEnabled && !AdsConfig.adsDisabled) {
            // The configured slot picks the top, bottom or right native layout.
            long j = AdsConfig.nativeLayoutType;
            if (j == 0) {
                LinearLayout adsView = binding.nativeTop.adsView;
                Intrinsics.checkNotNullExpressionValue(adsView, "adsView");
                showNativeAd(adsView, com.sweet.error.ai.arr.generator.R.layout.native_small_top_cta);
            } else if (j == 1) {
                LinearLayout adsView = binding.nativeBottom.adsView;
                Intrinsics.checkNotNullExpressionValue(adsView, "adsView");
                showNativeAd(adsView, com.sweet.error.ai.arr.generator.R.layout.native_small_bottom_cta);
            } else {
                LinearLayout adsView = binding.nativeRight.adsView;
                Intrinsics.checkNotNullExpressionValue(adsView, "adsView");
                showNativeAd(adsView, com.sweet.error.ai.arr.generator.R.layout.native_small_right_cta);
            }
        }

        b0();
        RecyclerView recyclerView = binding.recyclerView;
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(b0(), 2));
        FragmentActivity activity = b0();
        // Kotlin's Lazy creates the view model on first getValue and returns that same instance on
        // the second read below.
        Lazy lazy = this.dataViewModel;
        AiDataViewModel aiDataViewModel = (AiDataViewModel) lazy.getValue();
        // Two listeners bound to this fragment, told apart only by the 0 and 1 argument, fill the
        // adapter's two callback slots.
        HistoryClickListener historyClickListener = new HistoryClickListener(this, 0);
        HistoryClickListener historyClickListener2 = new HistoryClickListener(this, 1);
        // The adapter is kept in a field so applyAppTheme can later push a new theme into it.
        recyclerView.setAdapter(this.adapter = new HistoryAdapter(activity, aiDataViewModel, historyClickListener, historyClickListener2));
        AiDataViewModel aiDataViewModel2 = (AiDataViewModel) lazy.getValue();
        LifecycleOwner viewLifecycleOwner = r();
        HistoryUpdateHandler historyUpdateHandler = new HistoryUpdateHandler(binding, 4, this);
        HistoryChangeObserver historyChangeObserver = new HistoryChangeObserver(5, historyUpdateHandler);
        // LiveData delivers history changes only while the given owner is at least started and
        // drops the observer once that owner is destroyed.
        aiDataViewModel2.historyItems.observe(viewLifecycleOwner, historyChangeObserver);
    }

    @Override
    public final void applyAppTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        // A theme that is not a ThemeData, or below not a ThemeColors, fails the cast with
        // ClassCastException.
        ThemeData themeData = (ThemeData) appTheme;
        HistoryAdapter historyAdapter = this.adapter;
        // The adapter is still null if a theme arrives before onViewCreated, and then only the
        // views below are themed.
        if (historyAdapter != null) {
            historyAdapter.theme = themeData;
            historyAdapter.notifyDataSetChanged();
        }
        HistoryBinding historyBinding = this.binding;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        applyBaseTheme(themeData);
        // Every ad container gets the background color, whichever slot is actually showing an ad.
        LinearLayout linearLayout = historyBinding.nativeRight.adsView;
        ThemeColors themeColors = (ThemeColors) themeData;
        linearLayout.setBackgroundColor(themeColors.getBackgroundColor());
        historyBinding.nativeTop.adsView.setBackgroundColor(themeColors.getBackgroundColor());
        historyBinding.nativeBottom.adsView.setBackgroundColor(themeColors.getBackgroundColor());
    }

    public final void showNativeAd(LinearLayout container, int layoutId) {
        // 0 is View.VISIBLE, so the container is shown before the ad load starts.
        container.setVisibility(0);
        // The history-specific ad string resource goes to loadNativeAd together with the container
        // and the chosen layout.
        String string = getString(com.sweet.error.ai.arr.generator.R.string.native_history);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        loadNativeAd(container, layoutId, string);
    }
}
