/*
 * Runnable that completes a PendingFuture with the value of another FutureSource. It exits when
 * the owner's value no longer holds this object. Otherwise it computes the source's value and runs
 * postComplete only if g swapped this placeholder for it, so only the run that wins the swap
 * triggers completion.
 */
package app.future;

import app.concurrent.FutureSource;

public final class FutureCompletion implements Runnable {
    public final PendingFuture owner;
    public final FutureSource source;

    public FutureCompletion(PendingFuture owner, FutureSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        PendingFuture owner = this.owner;
        if (owner.value != this) {
            return;
        }
        Object futureValue = FutureBase.getFutureValue(this.source);
        if (FutureBase.atomicHelper.g(owner, this, futureValue)) {
            FutureBase.postComplete(owner);
        }
    }
}
