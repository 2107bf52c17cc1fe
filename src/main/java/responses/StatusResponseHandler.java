/*
 * Handles one reply in the polling loop of a generation job. A "failed" status starts a new
 * generation and schedules another result check, and "generating" asks for the status again. Any
 * other status counts as finished: the progress dialog closes, the image address is stored on the
 * request, a coroutine on the IO dispatcher gets the request, the view model and an updater, and
 * the screen leaves its waiting state. A reply missing a field, or a network error, sets
 * ImageGenerator.lastPrompt to "NA" and then schedules the check.
 */
package responses;

import android.util.Log;
import android.view.View;

import app.alledor.core.AppUtils;
import app.alledor.core.ResultCallback;
import app.generate.GenerateDataUpdater;
import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;
import app.ui.binding.MainScreenBinding;

import com.android.volley.VolleyError;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.vm.AiDataViewModel;

import coroutines.CoroutineLauncher;
import jvm.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import worker.GenerateCoroutine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to a generation status request (kind 4, target the GenerateActivity waiting for it).
 */
public final class StatusResponseHandler implements ResultCallback {
    public final int kind;
    public final Object target;

    public StatusResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter("jSONObject", response);
        try {
            // getString throws JSONException when "status" is absent, which sends control to the
            // catch below.
            String status = response.getString("status");
            boolean equalsFailed = Intrinsics.areEqual(status, "failed");
            GenerateActivity activity = (GenerateActivity) this.target;
            // A failed job is not shown as an error: a new generation starts with the host
            // activity and its preferences, and a result check is scheduled.
            if (equalsFailed) {
                ImageGenerator.generate(activity.getHostActivity(), activity.getAppSharedPreferences());
                activity.scheduleResultCheck();
            } else {
                // Any status other than "failed" and "generating", including an unexpected one, is
                // treated as done.
                if (!Intrinsics.areEqual(status, "generating")) {
                    activity.dismissProgressDialog();
                    AppUtils.logContextEvent(activity, "image_generate_success");
                    AiImageRequest aiRequest2 = activity.aiImageData;
                    // aiImageData is read three times, and every null branch throws the
                    // uninitialized-property exception, so the field must be set before the status
                    // request goes out.
                    if (aiRequest2 != null) {
                        // A finished reply without "imageUrl" throws here, after the progress
                        // dialog has already closed, and the catch then handles it like an error.
                        String imageUrl = response.getString("imageUrl");
                        Intrinsics.checkNotNullParameter("<set-?>", imageUrl);
                        aiRequest2.imageLink = imageUrl;
                        AiImageRequest aiRequest3 = activity.aiImageData;
                        if (aiRequest3 != null) {
                            Log.d("imagelink", aiRequest3.imageLink);
                            MainScreenBinding activityBinding = activity.getBinding();
                            AiDataViewModel aiDataViewModel = (AiDataViewModel) activity.aiDataViewModel.getValue();
                            AiImageRequest aiImageRequest = activity.aiImageData;
                            if (aiImageRequest != null) {
                                // launch returns at once, so the view changes below run before the
                                // coroutine on the IO dispatcher has finished.
                                GenerateDataUpdater updater = new GenerateDataUpdater(activity, activityBinding, 1);
                                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, new GenerateCoroutine(null, updater, aiImageRequest, aiDataViewModel), 3);
                                // The action buttons come back, the progress layout is swapped for
                                // the toolbar, and the result animation is stopped.
                                activity.setActionButtonsEnabled(true);
                                activityBinding.progressLayout.setVisibility(View.GONE);
                                activityBinding.toolbar.setVisibility(View.VISIBLE);
                                activityBinding.resultAnimation.cancelAnimation();
                                activity.hasResult = false;
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                        throw null;
                    }
                } else {
                    // Still generating: the status is requested again right away.
                    activity.requestImageStatus();
                }
            }
        } catch (JSONException e) {
            // A reply without its status or picture address fails the request as onError does.
            ImageGenerator.lastPrompt = "NA";
            ((GenerateActivity) this.target).scheduleResultCheck();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter("volleyError", volleyError);
        // lastPrompt is set before scheduleResultCheck so that the check already sees the new
        // value.
        ImageGenerator.lastPrompt = "NA";
        volleyError.printStackTrace();
        // The waiting screen reads "NA" and closes.
        ((GenerateActivity) this.target).scheduleResultCheck();
    }
}
