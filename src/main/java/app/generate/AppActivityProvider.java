package app.generate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy provider for the view model: type 0 returns the factory, type 1 the store.
 */
public final class AppActivityProvider extends Lambda implements Function0 {
    public final int type;
    public final BaseAppActivity activity;

    public AppActivityProvider(BaseAppActivity baseAppActivity, int i) {
        // The superclass constructor takes 0, the arity of the function type; c() takes no
        // arguments.
        super(0);
        this.type = i;
        this.activity = baseAppActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
