/*
 * A Function0 that returns the wrapped HomeFragment; both switch branches return the same
 * instance, so kind does not change the result.
 */
package app.screens;

import functions.Function0;
import jvm.Lambda;

public final class HostFragmentProvider extends Lambda implements Function0 {

    public final int kind;

    public final HomeFragment fragment;

    public HostFragmentProvider(HomeFragment homeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
