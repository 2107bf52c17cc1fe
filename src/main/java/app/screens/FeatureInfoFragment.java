/*
 * Shows an icon, a heading and a description from the fragment's arguments on an empty-state
 * layout, and leaves the colors alone when the theme changes. The binding field must be assigned
 * before onCreateView runs; otherwise both view callbacks throw
 * UninitializedPropertyAccessException.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import theme.AppTheme;
import app.ui.binding.EmptyStateBinding;

import jvm.Intrinsics;

public final class FeatureInfoFragment extends BaseGeneratorFragment {
    public EmptyStateBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        EmptyStateBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        EmptyStateBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without arguments the views keep their layout defaults. With arguments, the keys "icon",
        // "heading" and "dec" fill the views. A missing int key reads as 0 and a missing string
        // key as null.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            int icon = bundle.getInt("icon");
            String heading = bundle.getString("heading");
            String description = bundle.getString("dec");
            binding.iconImage.setImageResource(icon);
            binding.headingText.setText(heading);
            String message = description;
            binding.descriptionText.setText(message);
        }
    }

    /**
     * Only checks the argument; the views keep their colors when the theme changes.
     */
    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter("appTheme", appTheme);
    }
}
