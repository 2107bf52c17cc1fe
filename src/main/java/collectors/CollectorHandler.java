/*
 * Adapts several observers to one Kotlin Function1: kind picks the branch, and first and second
 * carry that branch's inputs, cast inside invoke (kind 0: a reload function and the template view
 * model; 1: the favourites binding and fragment; 2: the history binding and fragment; any other
 * kind: the settings binding in second). Every branch returns Unit.INSTANCE, the value Kotlin
 * expects from a function with no result.
 */
package collectors;

import android.view.View;

import app.screens.FavoritesFragment;
import app.screens.HistoryFragment;
import app.template.TemplateListener;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.SettingsBinding;

import com.developer.aiartgenerator.db.vm.AiTemplateViewModel;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What a screen does with each value it observes, by kind: 0 the stored templates (an empty table
 * is filled from the database's "templates", otherwise first runs the reload), 1 the favourites, 2
 * the history, 3 the purchase state on Settings.
 */
public final class CollectorHandler implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CollectorHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Function0 reload = (Function0) this.first;
                // The database read is single-shot, not a standing listener, so later changes
                // there do not reach this branch; TemplateListener receives both the view model
                // and reload. A non-empty list skips the network and reloads at once.
                if (((List) value).isEmpty()) {
                    FirebaseDatabase.getInstance().getReference().child("templates")
                            .addListenerForSingleValueEvent(new TemplateListener((AiTemplateViewModel) this.second, reload));
                } else {
                    reload.invoke();
                }
                break;
            }
            case 1: {
                List list = (List) value;
                LoadingListBinding binding = (LoadingListBinding) this.first;
                ((FavoritesFragment) this.second).adapter.submitList(list);
                // Example: an empty list shows emptyView, a list of three hides it; the list is
                // submitted to the adapter in both cases.
                binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                List list = (List) value;
                RecyclerScreenBinding binding = (RecyclerScreenBinding) this.first;
                ((HistoryFragment) this.second).adapter.submitList(list);
                // Same rule as the favourites case, against the history screen's binding and
                // adapter.
                binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here, and first is not read; Boolean.TRUE.equals
            // treats null or FALSE as not purchased.
            default: {
                // The premium row shows only until the purchase.
                boolean purchased = Boolean.TRUE.equals(value);
                ((SettingsBinding) this.second).premiumLayout.setVisibility(purchased ? View.GONE : View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
