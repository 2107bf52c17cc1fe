/*
 * Shows images in a two-column grid. onViewCreated builds the grid adapter and stores it in the
 * adapter field. Each onResume launches a coroutine on the main dispatcher with this fragment and
 * a new empty list. applyTheme sends the theme to that same adapter. The binding field must be set
 * before any view callback, and applyTheme requires that onViewCreated has already run.
 */
package app.screens;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHost;
import app.alledor.core.AppUtils;
import app.gallery.ui.ImageGridAdapter;
import app.generate.ResultCallable;
import theme.AppTheme;
import app.ui.binding.AnimatedListBinding;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.util.ArrayList;

import jvm.Intrinsics;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;


public final class GalleryFragment extends NativeAdHost {
    public AnimatedListBinding binding;

    public ImageGridAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", getBinding().root);
        return getBinding().root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts another load with its own empty list rather than reusing an earlier
        // one.
        ArrayList arrayList = new ArrayList();
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, new GalleryLoadContinuation(null, this, arrayList), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        AppUtils.logFragmentEvent(this, "saved_fragment_launch");
        AnimatedListBinding binding = getBinding();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getFragmentActivity(), 2);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        AppCompatActivity hostActivity = getFragmentActivity();
        AiDataViewModel aiDataViewModel = (AiDataViewModel) aiDataViewModelLazy.getValue();
        ResultCallable actionHandler = new ResultCallable(6, this);
        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(hostActivity, aiDataViewModel, actionHandler);
        // The adapter is stored in the field before it is attached, so applyTheme and the update
        // step reach the same instance.
        this.adapter = imageGridAdapter;
        recyclerView.setAdapter(imageGridAdapter);
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter("appTheme", appTheme);
        ImageGridAdapter imageGridAdapter = this.adapter;
        if (imageGridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // notifyDataSetChanged rebinds every visible cell so the new theme shows at once.
        imageGridAdapter.theme = appTheme;
        imageGridAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException while it is unset; both
     * view callbacks go through this method.
     */
    public final AnimatedListBinding getBinding() {
        AnimatedListBinding animatedListBinding = this.binding;
        if (animatedListBinding != null) {
            return animatedListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
