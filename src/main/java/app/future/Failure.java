/*
 * Wraps the Throwable a future failed with. FAILURE is one shared instance holding a
 * FutureFailureException, and the getClass() call makes a null exception throw
 * NullPointerException.
 */
package app.future;

public final class Failure {
    public static final Failure FAILURE;
    public final Throwable exception;

    static {
        FAILURE = new Failure(new FutureFailureException("Failure occurred while trying to finish a future.", 0));
    }

    public Failure(Throwable exception) {
        boolean generateCancellationCauses = FutureBase.GENERATE_CANCELLATION_CAUSES;
        exception.getClass();
        this.exception = exception;
    }
}
