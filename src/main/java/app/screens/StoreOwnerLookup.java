/*
 * A Function0 that returns a ViewModelProvider.Factory for a lazily resolved owner. It returns the
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory and gives a
 * non-null factory; otherwise it returns the fragment's default factory. Both kind branches run
 * identical code.
 */
package app.screens;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import functions.Function0;
import jvm.Lambda;
import lang.Lazy;

public final class StoreOwnerLookup extends Lambda implements Function0 {

    public final int kind;

    public final HomeFragment fragment;

    /**
     * Only ever holds the Lazy passed to the constructor, so the casts in invoke hold; the owner
     * is resolved when invoke runs, not at construction.
     */
    public final Object ownerLazy;

    public StoreOwnerLookup(HomeFragment homeFragment, Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = homeFragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object value = ((Lazy) this.ownerLazy).getValue();
                // An owner of another type yields null here and falls through to the fragment's
                // factory.
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner also falls back to the fragment.
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            default:
                Object value2 = ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (factoryOwner2 != null) {
                    ViewModelProvider.Factory factory2 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
