package app.generate;

/**
 * A lazy provider for the view model: type 0 returns the factory (d), type 1 the store (f), and
 * any other value the extras (e).
 */
public final class AppActivityProvider extends R5.i implements Q5.a_2 {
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
    public final Object c() {
        switch (this.type) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.f();
            default:
                return this.activity.e();
        }
    }
}
