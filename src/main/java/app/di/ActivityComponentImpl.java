/*
 * Builds one ActivityHolder per activity, wrapping the activity, and eleven binding providers that
 * share it. Each provider is a ViewBindingFactory given a variant index from 0 to 10 and a second
 * argument of 0, which FragmentComponentImpl sets to 1 for its own variants. The factories are
 * cast to the raw Provider type. Only the order in this constructor keeps each field type matched
 * to its index.
 */
package app.di;

import android.app.Activity;

import app.binding.ViewBindingFactory;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.PagerLayoutBinding;
import app.ui.binding.FormLayoutBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.WebLayoutBinding;
import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.ListItemBinding;

import holders.ActivityHolder;

import javax.inject.Provider;

/**
 * One screen's component: the application's services and the screen's view binding, each binding inflated
 * by ViewBindingFactory from its variant (the screen's place in alphabetical order).
 */
public final class ActivityComponentImpl {
    /**
     * Kept so that fragment components built from this one can reach the application-wide
     * services.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Shared with every FragmentComponentImpl built from this component, whose factories all
     * receive this same holder.
     */
    public final ActivityHolder holder;
    public final Provider<MainScreenBinding> mainScreenBindingProvider;
    public final Provider<ListLayoutBinding> listLayoutBindingProvider;
    public final Provider<PagerLayoutBinding> pagerLayoutBindingProvider;
    public final Provider<FormLayoutBinding> formLayoutBindingProvider;
    public final Provider<RecyclerLayoutBinding> recyclerLayoutBindingProvider;
    public final Provider<TabLayoutBinding> tabLayoutBindingProvider;
    public final Provider<CardItemBinding> cardItemBindingProvider;
    public final Provider<WebLayoutBinding> webLayoutBindingProvider;
    public final Provider<FrameLayoutBinding> frameLayoutBindingProvider;
    public final Provider<ProgressItemBinding> progressItemBindingProvider;
    public final Provider<ListItemBinding> listItemBindingProvider;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.holder = new ActivityHolder(activity);
        // Because of the raw cast, a wrong index here is not caught at compile time. It would only
        // fail with a ClassCastException where the provider's result is used as its declared
        // binding type.
        this.mainScreenBindingProvider = (Provider) new ViewBindingFactory(holder, 0, 0);
        this.listLayoutBindingProvider = (Provider) new ViewBindingFactory(holder, 1, 0);
        this.pagerLayoutBindingProvider = (Provider) new ViewBindingFactory(holder, 2, 0);
        this.formLayoutBindingProvider = (Provider) new ViewBindingFactory(holder, 3, 0);
        this.recyclerLayoutBindingProvider = (Provider) new ViewBindingFactory(holder, 4, 0);
        this.tabLayoutBindingProvider = (Provider) new ViewBindingFactory(holder, 5, 0);
        this.cardItemBindingProvider = (Provider) new ViewBindingFactory(holder, 6, 0);
        this.webLayoutBindingProvider = (Provider) new ViewBindingFactory(holder, 7, 0);
        this.frameLayoutBindingProvider = (Provider) new ViewBindingFactory(holder, 8, 0);
        this.progressItemBindingProvider = (Provider) new ViewBindingFactory(holder, 9, 0);
        this.listItemBindingProvider = (Provider) new ViewBindingFactory(holder, 10, 0);
    }
}
