package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alledor.core.AppUtils;
import app.gallery.ui.ImageGridAdapter;
import app.generate.ActionHandler;
import app.theme.AppTheme;
import app.ui.binding.AnimatedListBinding;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.util.ArrayList;

import R5.Intrinsics;

import Z5.D_2;
import Z5.w_2;

import h.h_2;

/**
 * Grid of saved images, loaded each time the fragment resumes.
 */
public final class GalleryFragment extends HiltBindingFragmentV {
    public AnimatedListBinding binding;

    public ImageGridAdapter adapter;

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e("inflater", inflater);
        Intrinsics.d("getRoot(...)", getBinding().root);
        return getBinding().root;
    }

    @Override
    public final void I() {
        super.I();
        // This list is filled by the load continuation and then handed to the adapter update.
        ArrayList arrayList = new ArrayList();
        // Starts the load in a new scope each resume; the list is never reused between runs.
        w_2.j(w_2.a(D_2.b), null, new GalleryLoadContinuation(null, this, arrayList), 3);
    }

    @Override
    public final void M(View view) {
        Intrinsics.e("view", view);
        AppUtils.logFragmentEvent(this, "saved_fragment_launch");
        AnimatedListBinding binding = getBinding();
        c0();
        // Two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        h_2 hostActivity = c0();
        AiDataViewModel aiDataViewModel = (AiDataViewModel) viewModel.getValue();
        ActionHandler actionHandler = new ActionHandler(6, this);
        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(hostActivity, aiDataViewModel, actionHandler);
        // Stored so later theme changes and list updates reach the same adapter.
        this.adapter = imageGridAdapter;
        recyclerView.setAdapter(imageGridAdapter);
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.e("appTheme", appTheme);
        // Throws if called before the view was set up, since the adapter is created there.
        ImageGridAdapter imageGridAdapter = this.adapter;
        if (imageGridAdapter == null) {
            Intrinsics.h("adapter");
            throw null;
        }
        imageGridAdapter.theme = appTheme;
        // Forces a full rebind so every tile picks up the new theme.
        imageGridAdapter.c();
    }

    public final AnimatedListBinding getBinding() {
        AnimatedListBinding animatedListBinding = this.binding;
        if (animatedListBinding != null) {
            return animatedListBinding;
        }
        Intrinsics.h("binding");
        throw null;
    }
}
