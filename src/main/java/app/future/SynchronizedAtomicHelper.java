/*
 * Does the same updates as the field-updater helper, but under the future's monitor. f, g and h
 * compare one field of the future with the expected object by identity, replace it only on a
 * match, and report whether they did. v and w assign a waiter's next and thread fields directly,
 * without locking.
 */
package app.future;

public final class SynchronizedAtomicHelper extends com.bumptech.glide.d_2 {
    @Override
    public final boolean f(FutureBase future, ListenerNode listenerNode, ListenerNode listenerNode2) {
        synchronized (future) {
            if (future.listeners != listenerNode) {
                return false;
            }
            future.listeners = listenerNode2;
            return true;
        }
    }

    @Override
    public final boolean g(FutureBase future, Object obj, Object obj2) {
        synchronized (future) {
            if (future.value != obj) {
                return false;
            }
            future.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean h(FutureBase future, Waiter waiter, Waiter update) {
        synchronized (future) {
            if (future.waiters != waiter) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final void v(Waiter target, Waiter waiter) {
        target.next = waiter;
    }

    @Override
    public final void w(Waiter target, Thread thread) {
        target.thread = thread;
    }
}
