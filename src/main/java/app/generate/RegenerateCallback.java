package app.generate;

import com.developer.aiartgenerator.activities.GenerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the generate screen's options dialog is saved: the picture is made again with the
 * new options.
 */
public final class RegenerateCallback implements Function0 {
    public final int kind;
    public final GenerateActivity activity;

    public RegenerateCallback(int kind, GenerateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.restoreSettings(true);
        // Function0 must return an object, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
