package app.generate;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value a LiveData emits to a callback.
 */
public final class ObserverWrapper implements Observer {
    /** Which screen observes; the callback does the work. */
    public final int kind;
    public final Function1 callback;

    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Each value is passed on unchanged, including null when the LiveData is set to null.
        this.callback.invoke(value);
    }
}
