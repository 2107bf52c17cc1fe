package app.generate;

import app.imagegen.ImageGenerator;
import app.model.ImageTypeData;
import app.screens.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the picture format picked on Settings for the next saved pictures, and marks it.
 */
public final class SettingsHandler implements Function1 {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsHandler(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object format) {
        // The shared field changes first, so the rebind below marks the new format, since
        // TypeAdapter compares each row against fileExtension.
        ImageGenerator.fileExtension = ((ImageTypeData) format).type;
        this.fragment.typeAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
