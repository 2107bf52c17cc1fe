/*
 * Runs on the main thread to show a gallery fragment's loaded files. It switches between the grid
 * and an animated empty view, then submits the items to the adapter in reverse order. It does
 * nothing once the host activity is finishing or destroyed, so the views of a closing screen are
 * left alone.
 */
package app.screens;

import jvm.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

/**
 * Main-thread step that pushes loaded items into the gallery adapter once the files are listed.
 */
public final class AdapterUpdateContinuation implements Runnable {

    public final GalleryFragment fragment;

    public final ArrayList items;

    public AdapterUpdateContinuation(Continuation completion, GalleryFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        if (!fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
            fragment.getBinding().loadingView.setVisibility(8);
            ArrayList files = items;
            // An empty list hides the grid (GONE) and plays the empty animation. Otherwise the
            // grid is shown and the animation is cancelled.
            if (files.isEmpty()) {
                fragment.getBinding().recyclerView.setVisibility(8);
                fragment.getBinding().emptyView.setVisibility(0);
                fragment.getBinding().emptyAnimation.playAnimation();
            } else {
                fragment.getBinding().recyclerView.setVisibility(0);
                fragment.getBinding().emptyView.setVisibility(8);
                fragment.getBinding().emptyAnimation.cancelAnimation();
            }
            ListAdapter adapter = fragment.adapter;
            List list;
            // The adapter is assigned in GalleryFragment.onViewCreated; running this before that
            // throws.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Zero or one item gives a read-only copy. Longer lists are copied and reversed, so
            // [a, b, c] is submitted as [c, b, a]. Either way the adapter gets a new list, not the
            // shared one.
            if (files.size() <= 1) {
                list = CollectionsKt.toList(files);
            } else {
                list = CollectionsKt.toMutableList(files);

                Collections.reverse(list);
            }
            adapter.submitList(list);
        }
    }
}
