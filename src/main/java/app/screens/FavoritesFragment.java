/*
 * Lists saved favorites in a two-column grid. onCreateView returns the root of a binding that must
 * already be assigned, because nothing here inflates it. onViewCreated builds a GalleryAdapter
 * from the fragment's AiDataViewModel and two FavoriteItemHandler callbacks, turns on selection
 * mode, and observes favoriteImages through a CollectorHandler for the lifetime of the view.
 * applyTheme later pushes a new theme into that adapter and redraws its rows.
 */
package app.screens;

import app.ads.NativeAdHost;
import app.gallery.ui.GalleryAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import collectors.CollectorHandler;
import com.developer.aiartgenerator.vm.AiDataViewModel;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import app.generate.ObserverWrapper;

import jvm.Intrinsics;
import theme.AppTheme;

import app.ui.binding.LoadingListBinding;
import app.alledor.core.AppUtils;

public final class FavoritesFragment extends NativeAdHost {

    /**
     * Never inflated here; onCreateView and onViewCreated both throw the uninitialized-property
     * exception if it has not been assigned beforehand.
     */
    public LoadingListBinding binding;

    /**
     * Null until onViewCreated runs, so applyTheme called earlier does nothing.
     */
    public GalleryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        LoadingListBinding loadingListBinding = this.binding;
        if (loadingListBinding != null) {
            LinearLayout root = loadingListBinding.root;
            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        AppUtils.logFragmentEvent(this, "favorite_fragment_launch");
        LoadingListBinding loadingListBinding = this.binding;
        if (loadingListBinding != null) {
            RecyclerView recyclerView = loadingListBinding.recyclerView;
            // A span count of 2 lays the items out two per row.
            recyclerView.setLayoutManager(new GridLayoutManager(getFragmentActivity(), 2));
            AppCompatActivity hostActivity = getFragmentActivity();
            ViewModelLazy viewModelLazy = this.aiDataViewModelLazy;
            // ViewModelLazy creates the view model on the first getValue and returns that same
            // instance on later calls, including the one a few lines below.
            AiDataViewModel aiDataViewModel = (AiDataViewModel) viewModelLazy.getValue();
            // FavoriteItemHandler kind 0 themes the dialog and kind 1 handles item clicks. The
            // adapter is stored in the field and attached in the same step.
            recyclerView.setAdapter(this.adapter = new GalleryAdapter(hostActivity, aiDataViewModel, new FavoriteItemHandler(this, 0), new FavoriteItemHandler(this, 1)));
            GalleryAdapter galleryAdapter = this.adapter;
            if (galleryAdapter != null) {
                // The adapter was assigned just above, so this check passes here.
                galleryAdapter.selectionMode = true;
            }
            AiDataViewModel favoritesViewModel = (AiDataViewModel) viewModelLazy.getValue();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Observing with the view lifecycle owner ties the subscription to the view, so a
            // recreated view registers its own observer.
            CollectorHandler collectorHandler = new CollectorHandler(loadingListBinding, 1, this);
            favoritesViewModel.favoriteImages.observe(viewLifecycleOwner, new ObserverWrapper(3, collectorHandler));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter("appTheme", appTheme);
        GalleryAdapter galleryAdapter = this.adapter;
        if (galleryAdapter != null) {
            galleryAdapter.theme = appTheme;
            // notifyDataSetChanged rebinds every row, so items already on screen pick up the new
            // colors.
            galleryAdapter.notifyDataSetChanged();
        }
    }
}
