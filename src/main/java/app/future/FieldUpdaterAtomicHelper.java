/*
 * Carries out a future's atomic updates through five AtomicReferenceFieldUpdater objects supplied
 * by the caller. They cover a waiter's thread and next fields and a future's waiters, listeners
 * and value fields. f, g and h each compare-and-set one future field by identity and return
 * whether they replaced it. v and w write a waiter's field with lazySet.
 */
package app.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends com.bumptech.glide.d_2 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean f(FutureBase future, ListenerNode listenerNode, ListenerNode listenerNode2) {
        // Retries only while the field still holds the expected node. With expected A: a field
        // holding A is swapped and gives true, while a field holding B gives false at once.
        while (!this.listenersUpdater.compareAndSet(future, listenerNode, listenerNode2)) {
            if (this.listenersUpdater.get(future) != listenerNode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean g(FutureBase future, Object obj, Object obj2) {
        // Same retry rule for the value field. FutureCompletion calls g to swap itself out for the
        // computed result.
        while (!this.valueUpdater.compareAndSet(future, obj, obj2)) {
            if (this.valueUpdater.get(future) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean h(FutureBase future, Waiter expect, Waiter waiter) {
        while (!this.waitersUpdater.compareAndSet(future, expect, waiter)) {
            if (this.waitersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void v(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered write without a full fence, so other threads may see the new link
        // slightly later.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void w(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
