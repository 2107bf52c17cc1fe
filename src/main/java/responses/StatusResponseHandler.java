package responses;

import android.util.Log;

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

    /**
     * A "failed" status starts generation again and schedules another check. "generating" polls
     * again. Any other status is treated as success.
     */
    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter("jSONObject", response);
        try {
            String status = response.getString("status");
            boolean equalsFailed = Intrinsics.areEqual(status, "failed");
            GenerateActivity callback = (GenerateActivity) this.target;
            if (equalsFailed) {
                AiImageRequest aiRequest = ImageGenerator.settings;
                ImageGenerator.generate(callback.getHostActivity(), callback.getAppSharedPreferences());
                callback.scheduleResultCheck();
            } else {
                if (!Intrinsics.areEqual(status, "generating")) {
                    callback.dismissProgressDialog();
                    AppUtils.logContextEvent(callback, "image_generate_success");
                    AiImageRequest aiRequest2 = callback.aiImageData;
                    if (aiRequest2 != null) {
                        String imageUrl = response.getString("imageUrl");
                        Intrinsics.checkNotNullParameter("<set-?>", imageUrl);
                        aiRequest2.imageLink = imageUrl;
                        AiImageRequest aiRequest3 = callback.aiImageData;
                        if (aiRequest3 != null) {
                            Log.d("imagelink", aiRequest3.imageLink);
                            MainScreenBinding activityBinding = callback.getBinding();
                            AiDataViewModel aiDataViewModel = (AiDataViewModel) callback.aiDataViewModel.getValue();
                            AiImageRequest aiImageRequest = callback.aiImageData;
                            if (aiImageRequest != null) {
                                GenerateDataUpdater updater = new GenerateDataUpdater(callback, activityBinding, 1);
                                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, new GenerateCoroutine(null, updater, aiImageRequest, aiDataViewModel), 3);
                                callback.setActionButtonsEnabled(true);
                                // 8 is View.GONE and 0 is View.VISIBLE.
                                activityBinding.progressLayout.setVisibility(8);
                                activityBinding.toolbar.setVisibility(0);
                                activityBinding.resultAnimation.cancelAnimation();
                                callback.hasResult = false;
                                return;
                            } else {
                                // Reports the unset lateinit property and never returns; the throw
                                // null only satisfies the compiler's flow check.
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
                    callback.requestImageStatus();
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
        AiImageRequest aiImageRequest = ImageGenerator.settings;
        ImageGenerator.lastPrompt = "NA";
        volleyError.printStackTrace();
        // The waiting screen reads "NA" and closes.
        ((GenerateActivity) this.target).scheduleResultCheck();
    }
}
