package suppliers;

import app.di.SingletonComponentImpl;

import com.developer.aiartgenerator.AppClass;

import java.util.function.Supplier;

/**
 * Supplies the application's singleton component (kind 4, the only component an application supplies).
 */
public final class IndexedSupplier implements Supplier<Object> {
    public final int kind;
    public final AppClass app;

    public IndexedSupplier(int kind, AppClass app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object get() {
        // Each call builds a new component and kind is never read, so a caller that needs one
        // instance must keep the first.
        return new SingletonComponentImpl(this.app);
    }
}
