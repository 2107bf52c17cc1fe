package app.screens;

import app.imagegen.ImageGenerator;
import app.model.MyStyleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the style picked in the Home style dialog as the current request's style.
 */
public final class OptionsProvider implements Function1 {
    public final HomeFragment fragment;
    public final int kind;

    public OptionsProvider(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object style) {
        // The style goes into the shared settings, so the next request uses it. Anything other
        // than a MyStyleItem fails the cast.
        ImageGenerator.settings.myStyle = (MyStyleItem) style;
        return Unit.INSTANCE;
    }
}
