package app.screens;

import F3.b_2;

import F5.Unit;

import G5.f_2;

import I5.d_2;

import K5.h_2;

import Q5.p_2;

import R5.Intrinsics;

import Z5.v_2;

import r0.D_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Coroutine step that pushes loaded items into the gallery adapter on completion.
 */
public final class AdapterUpdateContinuation extends h_2 implements p_2 {

    public final GalleryFragment fragment;

    public final ArrayList items;

    public AdapterUpdateContinuation(d_2 completion, GalleryFragment fragment, ArrayList items) {
        super(2, completion);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Object g(Object value, Object second) {
        v_2 scope = (v_2) value;
        // Builds a fresh continuation for this scope, then runs it with a unit result.
        AdapterUpdateContinuation continuation = (AdapterUpdateContinuation) l((d_2) second, scope);
        Unit unit = Unit.INSTANCE;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final d_2 l(d_2 completion, Object obj) {
        return new AdapterUpdateContinuation(completion, fragment, items);
    }

    @Override
    public final Object n(Object result) {
        // Rethrows if the incoming result carries a failure, before any UI work.
        b_2.G(result);
        // Skips all view updates once the host activity is finishing or destroyed, since the
        // binding may be gone.
        if (!fragment.c0().isFinishing() && !fragment.c0().isDestroyed()) {
            fragment.getBinding().loadingView.setVisibility(8);
            ArrayList arrayList = items;
            // An empty list shows the empty view and starts its animation instead of the grid.
            if (arrayList.isEmpty()) {
                fragment.getBinding().recyclerView.setVisibility(8);
                fragment.getBinding().emptyView.setVisibility(0);
                fragment.getBinding().emptyAnimation.e();
            } else {
                fragment.getBinding().recyclerView.setVisibility(0);
                fragment.getBinding().emptyView.setVisibility(8);
                fragment.getBinding().emptyAnimation.d();
            }
            D_2 historyAdapter = fragment.adapter;
            List list;
            if (historyAdapter == null) {
                Intrinsics.h("adapter");
                throw null;
            }
            // Lists of zero or one item need no reversal; longer lists are copied, then reversed
            // so the last loaded item shows first, e.g. [a,b,c] becomes [c,b,a].
            if (arrayList.size() <= 1) {
                list = f_2.L(arrayList);
            } else {
                list = f_2.N(arrayList);

                Collections.reverse(list);
            }
            historyAdapter.m(list);
        }
        return Unit.INSTANCE;
    }
}
