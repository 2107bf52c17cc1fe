/*
 * Node in a future's waiter list. The no-argument constructor records the calling thread through
 * the shared atomic helper. The int constructor, used for SENTINEL, leaves the thread null.
 */
package app.future;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        FutureBase.atomicHelper.w(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
