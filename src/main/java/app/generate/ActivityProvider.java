/*
 * Returns one of three GenerateActivity values through Function0. c() picks the value by the kind
 * fixed at construction: 0 gives d(), 1 gives f(), and any other kind gives e().
 */
package app.generate;

import kotlin.jvm.functions.Function0;
import com.developer.aiartgenerator.activities.GenerateActivity;

public final class ActivityProvider extends R5.i implements Function0 {

    public final int kind;
    public final GenerateActivity activity;

    public ActivityProvider(GenerateActivity generateActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = generateActivity;
    }

    @Override
    public final Object c() {
        // Any kind other than 0 or 1, including a negative one, falls through to e().
        switch (this.kind) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.f();
            default:
                return this.activity.e();
        }
    }
}
