/*
 * Applies values delivered to the home fragment according to a kind fixed at construction. Kind 0
 * takes a template list and keeps at most five in random order. Kind 1 takes the purchase flag and
 * toggles the crown icon. Any other kind takes a single template and starts generation when
 * online. Each branch returns Unit.
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.developer.aiartgenerator.R;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;
import app.model.AiTemplate;

import kotlin.Unit;


import jvm.Intrinsics;

import adapters.TemplateAdapter;
import kotlin.collections.CollectionsKt;

/**
 * One handler class for fragment screen data updates; the kind picks the behavior.
 */
public final class ListUpdateHandler implements Function1 {

    /**
     * 0 and 1 select the list and purchase branches; every other value takes the single-template
     * branch.
     */
    public final int kind;

    public final HomeFragment fragment;

    public ListUpdateHandler(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                List inputList = (List) value;
                Intrinsics.checkNotNullParameter("it", inputList);
                // The fragment's templates list is cleared and refilled in place, so the adapter
                // gets the same list object on every update.
                fragment.templates.clear();
                ArrayList templates = fragment.templates;
                // The shuffle runs on a copy, so the input list keeps its order.
                List randomizedList = CollectionsKt.toMutableList((Iterable) inputList);
                Collections.shuffle(randomizedList);
                int inputSize = randomizedList.size();
                List resultList;
                // Keep at most five randomly ordered templates
                if (5 < inputSize) {
                    // With eight inputs, the loop copies the first five shuffled items and stops
                    // when taken reaches 5.
                    ArrayList firstItems = new ArrayList<>(5);
                    Iterator iterator = randomizedList.iterator();
                    int taken = 0;
                    while (iterator.hasNext()) {
                        firstItems.add(iterator.next());
                        if (++taken == 5) {
                            break;
                        }
                    }
                    int takenSize = firstItems.size();
                    resultList = takenSize != 0 ? takenSize != 1 ? firstItems : CollectionsKt.listOf(firstItems.get(0)) : CollectionsKt.emptyList();
                } else {
                    // Five or fewer items are all kept, in shuffled order.
                    resultList = CollectionsKt.toList(randomizedList);
                }
                templates.addAll((Collection) resultList);
                TemplateAdapter adapter = fragment.templateAdapter;
                // When the template adapter is not yet set, the list is still refilled but nothing
                // is submitted.
                if (adapter != null) {
                    adapter.submitItems(templates);
                }
                // The title follows the original input, not the trimmed list. An empty input hides
                // the title (GONE).
                fragment.getBinding().templatesTitle.setVisibility(((Collection) inputList).isEmpty() ? 8 : 0);
                Unit INSTANCE = Unit.INSTANCE;
                return INSTANCE;
            case 1:
                Boolean isPurchased = ((Boolean) value);
                View crownIcon = fragment.getBinding().crownIcon;
                Intrinsics.checkNotNullExpressionValue("crownIcon", crownIcon);
                // The crown shows only when the user has not purchased. Unboxing a null Boolean
                // would throw.
                crownIcon.setVisibility(!isPurchased.booleanValue() ? 0 : 8);
                Unit INSTANCE1 = Unit.INSTANCE;
                return INSTANCE1;
            default:
                AiTemplate aiTemplate = ((AiTemplate) value);
                Intrinsics.checkNotNullParameter("aiTemplate", aiTemplate);
                NetworkChecker networkChecker = fragment.internetManager;
                if (networkChecker != null) {
                    // Online, the template's prompt and style start generation. Offline, a toast
                    // reports no connection and nothing is generated.
                    if (networkChecker.isConnected()) {
                        fragment.startGeneration(aiTemplate.prompt, aiTemplate.style);
                    } else {
                        String string = fragment.getString(R.string.msg_no_internet_connection);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        AppUtils.showFragmentToast(fragment, string);
                    }
                    return Unit.INSTANCE;
                }
                // Reached when the fragment's internetManager is unset.
                Intrinsics.throwUninitializedPropertyAccessException("internetManager");
                throw null;
        }
    }
}
