/*
 * A Function0 that does one of two things depending on kind. Kind 0 opens the premium screen on
 * the host activity and swallows any failure. Any other kind reloads templates by launching a
 * TemplateLoader with ListUpdateHandler kind 0 in the template view model's scope. Both paths
 * return Unit.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import com.developer.aiartgenerator.db.vm.AiTemplateViewModel;
import coroutines.CoroutineLauncher;
import app.generate.PremiumBaseActivity;
import kotlin.Unit;
import templates.TemplateLoader;

public final class TemplateLoadTask implements Function0 {

    public final int kind;

    public final HomeFragment fragment;

    public TemplateLoadTask(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                try {
                    // If the host is not a PremiumBaseActivity, or the activity is not set, the
                    // exception is caught below and kind 0 does nothing.
                    PremiumBaseActivity activity = (PremiumBaseActivity) homeFragment.getFragmentActivity();
                    activity.openPremium();
                } catch (Exception e) {
                }
                break;
            default:
                HomeFragment homeFragment2 = this.fragment;
                // Reuses the fragment's lazily held view model; the first getValue creates it if
                // onViewCreated has not already done so.
                AiTemplateViewModel viewModel = (AiTemplateViewModel) homeFragment2.templateViewModelLazy.getValue();
                ListUpdateHandler listUpdateHandler = new ListUpdateHandler(homeFragment2, 0);
                // HomeFragment.onViewCreated builds this task with kind 1, so this branch is the
                // one its CollectorHandler receives.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new TemplateLoader(viewModel, listUpdateHandler, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
