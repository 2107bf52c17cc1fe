package app.alledor.core;

import com.android.volley.VolleyError;
import com.google.android.gms.internal.measurement.T_2;

/**
 * Forwards Volley errors to the task's m method.
 */
public final class TaskErrorForwarder implements m1.g_2 {
    public final T_2 task;

    public TaskErrorForwarder(T_2 task) {
        this.task = task;
    }

    @Override
    public final void a(VolleyError error) {
        R5.h_2.b(error);
        this.task.m(error);
    }
}
