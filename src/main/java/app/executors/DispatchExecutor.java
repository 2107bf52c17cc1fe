/*
 * Sends each runnable along one route chosen by kind: 0 posts to the Handler held in a
 * HandlerHolder, 1 goes through the zzjq target, 2 posts to a zza, and any other value wraps it in
 * a WrappedRunnable for an ExecutorService. Both fields are final, so an instance keeps its route
 * for its whole life.
 */
package app.executors;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;
import com.google.android.gms.measurement.internal.zzjq;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import handlers.HandlerHolder;
import wrappers.WrappedRunnable;

// Dispatches runnables to a target whose type depends on kind.
public final class DispatchExecutor implements Executor {

    public final int kind;
    public final Object target;

    /**
     * Nothing checks that target fits kind, so a mismatch shows up as a ClassCastException on the
     * first execute call.
     */
    public DispatchExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                HandlerHolder holder = (HandlerHolder) target;
                ((Handler) holder.handler).post(runnable);
                return;
            case 1:
                ((zzjq) target).l().D(runnable);
                return;
            case 2:
                ((zza) target).post(runnable);
                return;
            // Reached by every kind other than 0, 1 and 2, negative values included.
            default:
                ((ExecutorService) target).execute(new WrappedRunnable(runnable, 2));
                return;
        }
    }

    /**
     * Defaults to kind 2, with a zza built on the main Looper as the target.
     */
    public DispatchExecutor() {
        this.kind = 2;
        this.target = new zza(Looper.getMainLooper());
        Looper.getMainLooper();
    }
}
