/*
 * Lays out list items in one horizontal row and sends every programmatic smooth scroll through an
 * AutoScrollSmoothScroller bound to this manager instead of the default scroller.
 */
package com.developer.aiartgenerator.auto;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import scroll.AutoScrollSmoothScroller;

public final class AutoScrollHorizontalListLayoutManager extends LinearLayoutManager {
    protected AutoScrollHorizontalListLayoutManager(Context context) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in start-to-end
        // order rather than reversed.
        super(context, 0, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int targetPosition) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.SmoothScroller scroller = new AutoScrollSmoothScroller(this);
        scroller.setTargetPosition(targetPosition);
        startSmoothScroll(scroller);
    }
}
