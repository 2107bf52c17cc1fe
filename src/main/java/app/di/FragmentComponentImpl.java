/*
 * Derives a fragment's component from its activity's component. It copies the singleton component
 * from the activity component and builds six binding providers on the activity's holder.
 */
package app.di;

import app.binding.ViewBindingFactory;
import app.ui.binding.ProfileBinding;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.AnimatedListBinding;
import app.ui.binding.SettingsBinding;

import javax.inject.Provider;

/**
 * One fragment's component: its screen's component and the fragment's view binding.
 */
public final class FragmentComponentImpl {
    public final ActivityComponentImpl activityComponent;
    public final SingletonComponentImpl singletonComponent;
    public final Provider<ProfileBinding> profileBindingProvider;
    public final Provider<LoadingListBinding> loadingListBindingProvider;
    public final Provider<RecyclerScreenBinding> recyclerScreenBindingProvider;
    public final Provider<EmptyStateBinding> emptyStateBindingProvider;
    public final Provider<AnimatedListBinding> animatedListBindingProvider;
    public final Provider<SettingsBinding> settingsBindingProvider;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
        this.singletonComponent = activityComponent.singletonComponent;
        // The second argument, 1, separates these fragment variants 0 to 5 from the activity
        // variants, which reuse the same indices with 0.
        this.profileBindingProvider = (Provider) new ViewBindingFactory(activityComponent.holder, 0, 1);
        this.loadingListBindingProvider = (Provider) new ViewBindingFactory(activityComponent.holder, 1, 1);
        this.recyclerScreenBindingProvider = (Provider) new ViewBindingFactory(activityComponent.holder, 2, 1);
        this.emptyStateBindingProvider = (Provider) new ViewBindingFactory(activityComponent.holder, 3, 1);
        this.animatedListBindingProvider = (Provider) new ViewBindingFactory(activityComponent.holder, 4, 1);
        this.settingsBindingProvider = (Provider) new ViewBindingFactory(activityComponent.holder, 5, 1);
    }
}
