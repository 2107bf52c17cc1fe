package app.alledor.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.generate.VideoProcessingCallback;

/**
 * Forwards Volley errors to the task's m method.
 */
public final class TaskErrorForwarder implements Response.ErrorListener {
    public final VideoProcessingCallback task;

    public TaskErrorForwarder(VideoProcessingCallback task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        jvm.Intrinsics.checkNotNull(error);
        this.task.m(error);
    }
}
