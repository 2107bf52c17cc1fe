/*
 * A Function0 that resolves a lazy owner. For kinds 0, 2 and 4 it returns the owner's
 * ViewModelStore. For every other kind it returns the owner's default creation extras, or
 * EmptyExtras.INSTANCE when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import extras.EmptyExtras;
import functions.Function0;
import jvm.Lambda;
import lang.Lazy;

public final class ViewModelLookup extends Lambda implements Function0 {

    public final int kind;

    public final Object ownerLazy;

    public ViewModelLookup(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                // The cast requires the owner to be a ViewModelStoreOwner; any other owner throws
                // ClassCastException.
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            case 1:
            case 3:
                Object value = ((Lazy) this.ownerLazy).getValue();
                // For example, kind 3 with an owner that implements only ViewModelStoreOwner
                // returns EmptyExtras.INSTANCE.
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return EmptyExtras.INSTANCE;
            // Kinds outside 0 to 4, such as 5 or -1, land here and behave exactly like kinds 1 and
            // 3.
            default:
                Object value2 = ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (factoryOwner2 != null) {
                    return factoryOwner2.getDefaultViewModelCreationExtras();
                }
                return EmptyExtras.INSTANCE;
        }
    }
}
