/*
 * Holds the outcome of a cancellation as a flag plus an optional cause. The shared FALSE and TRUE
 * instances are created only when FutureBase.GENERATE_CANCELLATION_CAUSES is false. When that flag
 * is true both stay null.
 */
package app.future;

import java.util.concurrent.CancellationException;

public final class Cancellation {
    public static Cancellation FALSE;
    public static Cancellation TRUE;
    public final boolean cancelled;
    public final CancellationException cancellationCause;

    static {
        if (FutureBase.GENERATE_CANCELLATION_CAUSES) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new Cancellation(false, (CancellationException) null);
            TRUE = new Cancellation(true, (CancellationException) null);
        }
    }

    public Cancellation(boolean mayInterruptIfRunning, CancellationException cancellationException) {
        this.cancelled = mayInterruptIfRunning;
        this.cancellationCause = cancellationException;
    }
}
