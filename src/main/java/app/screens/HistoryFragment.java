/*
 * Shows recent images in a two-column grid. onCreateView returns the root of the injected
 * RecyclerScreenBinding. onViewCreated attaches a GalleryAdapter wired with two
 * HistoryAdapterCallback instances and starts observing the view model's recentImages. applyTheme
 * pushes theme changes into that adapter.
 */
package app.screens;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.ads.NativeAdHost;
import app.alledor.core.AppUtils;
import app.gallery.ui.GalleryAdapter;
import app.generate.ObserverWrapper;
import collectors.CollectorHandler;
import theme.AppTheme;
import app.ui.binding.RecyclerScreenBinding;

public final class HistoryFragment extends NativeAdHost {
    public RecyclerScreenBinding binding;
    /**
     * Null until onViewCreated runs, which is why applyTheme checks it.
     */
    public GalleryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        jvm.Intrinsics.checkNotNullParameter("inflater", inflater);
        RecyclerScreenBinding recyclerScreenBinding = this.binding;
        // The binding must be injected before this runs; otherwise the Kotlin helper throws
        // UninitializedPropertyAccessException.
        if (recyclerScreenBinding == null) {
            jvm.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout root = recyclerScreenBinding.root;
        jvm.Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        jvm.Intrinsics.checkNotNullParameter("view", view);
        AppUtils.logFragmentEvent(this, "history_launch");
        RecyclerScreenBinding b = this.binding;
        if (b == null) {
            jvm.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.recyclerView.setLayoutManager(new GridLayoutManager(getFragmentActivity(), 2));
        AppCompatActivity activity = getFragmentActivity();
        ViewModelLazy viewModelLazy = this.aiDataViewModelLazy;
        // ViewModelLazy caches its value, so this call and the later getValue call return the same
        // AiDataViewModel.
        AiDataViewModel viewModel = (AiDataViewModel) viewModelLazy.getValue();
        HistoryAdapterCallback bindCallback = new HistoryAdapterCallback(this, 0);
        // Kind 0 recolours each item from the theme, and kind 1 handles taps on an item.
        this.adapter = new GalleryAdapter(activity, viewModel, bindCallback, new HistoryAdapterCallback(this, 1));
        b.recyclerView.setAdapter(this.adapter);
        AiDataViewModel imagesViewModel = (AiDataViewModel) viewModelLazy.getValue();
        // Observing with the view's lifecycle owner rather than the fragment ties the subscription
        // to this view instance.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        CollectorHandler imagesCallback = new CollectorHandler(b, 2, this);
        ObserverWrapper callback = new ObserverWrapper(4, imagesCallback);
        imagesViewModel.recentImages.observe(lifecycleOwner, callback);
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        jvm.Intrinsics.checkNotNullParameter("appTheme", appTheme);
        GalleryAdapter adapter = this.adapter;
        // A theme that arrives before onViewCreated is dropped; otherwise notifyDataSetChanged
        // rebinds every item so the new theme shows.
        if (adapter != null) {
            adapter.theme = appTheme;
            adapter.notifyDataSetChanged();
        }
    }
}
