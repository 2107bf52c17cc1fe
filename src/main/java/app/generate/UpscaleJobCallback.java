package app.generate;

import android.view.View;

import com.android.volley.VolleyError;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.alledor.core.AppUtils;
import app.alledor.core.ResultCallback;

/**
 * The upscale job's replies. onUploadReply gets the upload's reply, which names the job; onResponse gets each
 * status poll, which repeats while the server is still working and at the end shows the result.
 */
public final class UpscaleJobCallback implements ResultCallback {
    public final UpscaleImageActivity activity;
    public final int kind;
    public final String job;

    public UpscaleJobCallback(UpscaleImageActivity activity, int kind, String job) {
        this.activity = activity;
        this.kind = kind;
        this.job = job;
    }

    /** The upload's reply: an error message, or the job to poll. */
    public final void onUploadReply(JSONObject reply) throws JSONException {
        // A missing status does not count as an error. If job is then absent, getString throws
        // JSONException to the caller.
        if ("error".equals(reply.optString("status"))) {
            fail();
            return;
        }
        UpscaleImageActivity.startUpscale(this.activity, reply.getString("job"));
    }

    public final void onUploadError(VolleyError error) {
        fail();
    }

    @Override
    public void onResponse(JSONObject reply) {
        String status = reply.optString("status");
        if ("generating".equals(status)) {
            // While the server reports generating, the same job is polled again 1000 ms later
            // through the activity's handler.
            this.activity.getHandler().postDelayed(() -> UpscaleImageActivity.startUpscale(this.activity, this.job), 1000L);
        } else if ("failed".equals(status) || "error".equals(status)) {
            fail();
        } else {
            // Any status other than generating, failed or error is taken as done. optString does
            // not throw when imageUrl is absent.
            this.activity.resultUrl = reply.optString("imageUrl");
            this.activity.showProcessingState();
        }
    }

    @Override
    public void onError(VolleyError error) {
        fail();
    }

    private void fail() {
        // Only isFinishing is checked, and while the screen closes no view or toast is touched.
        if (!this.activity.isFinishing()) {
            this.activity.getBinding().cancelUploadButton.setVisibility(View.GONE);
            AppUtils.showLongToast(this.activity, this.activity.getString(R.string.prompt_error));
        }
    }
}
