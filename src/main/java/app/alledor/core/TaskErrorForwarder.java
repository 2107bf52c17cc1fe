package app.alledor.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.generate.UpscaleJobCallback;

/**
 * Forwards Volley errors to the upscale job's onUploadError.
 */
public final class TaskErrorForwarder implements Response.ErrorListener {
    /**
     * The upscale job that gets errors here, and that also gets parsed replies through
     * UpscaleRequest.deliverResponse.
     */
    public final UpscaleJobCallback task;

    public TaskErrorForwarder(UpscaleJobCallback task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        jvm.Intrinsics.checkNotNull(error);
        this.task.onUploadError(error);
    }
}
