package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import e0.Y_2;

import app.alledor.core.AppUtils;
import app.callbacks.BindingCallback;
import app.gallery.ui.AiDataAdapter;
import app.generate.ObserverAdapter;
import app.theme.AppTheme;
import app.ui.binding.ComponentContainer;
import app.ui.binding.RecyclerScreenBinding;

public final class HistoryFragment extends HiltHistoryFragment {
    public RecyclerScreenBinding binding;
    public AiDataAdapter adapter;

    @Override // S1.e_2
    public final View C(LayoutInflater inflater, ViewGroup container) {
        R5.h_2.e("inflater", inflater);
        RecyclerScreenBinding recyclerScreenBinding = this.binding;
        if (recyclerScreenBinding == null) {
            R5.h_2.h("binding");
            throw null;
        }
        LinearLayout root = recyclerScreenBinding.root;
        R5.h_2.d("getRoot(...)", root);
        return root;
    }

    @Override // S1.e_2
    public final void M(View view) {
        R5.h_2.e("view", view);
        AppUtils.logFragmentEvent(this, "history_launch");
        RecyclerScreenBinding b = this.binding;
        if (b == null) {
            R5.h_2.h("binding");
            throw null;
        }
        c0();
        // Two columns of history items.
        b.recyclerView.setLayoutManager(new GridLayoutManager(2));
        h.h_2 activity = c0();
        ComponentContainer viewModelLazy = this.viewModelLazy;
        AiDataViewModel viewModel = (AiDataViewModel) viewModelLazy.getValue();
        HistoryAdapterCallback bindCallback = new HistoryAdapterCallback(this, 0);
        // The same owner backs both callbacks: kind 0 styles dialogs and kind 1 handles clicks.
        this.adapter = new AiDataAdapter(activity, viewModel, bindCallback, new HistoryAdapterCallback(this, 1));
        b.recyclerView.setAdapter(this.adapter);
        AiDataViewModel viewModel2 = (AiDataViewModel) viewModelLazy.getValue();
        Y_2 lifecycleOwner = r();
        BindingCallback imagesCallback = new BindingCallback(b, 2, this);
        ObserverAdapter callback = new ObserverAdapter(4, imagesCallback);
        // Observation is tied to the view lifecycle owner, so updates stop when the view is
        // destroyed.
        viewModel2.recentImages.e(lifecycleOwner, callback);
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        R5.h_2.e("appTheme", appTheme);
        AiDataAdapter aiDataAdapter = this.adapter;
        // The theme can arrive before the view is created; then there is no adapter yet and it is
        // ignored.
        if (aiDataAdapter != null) {
            aiDataAdapter.appTheme = appTheme;
            aiDataAdapter.refresh();
        }
    }
}
