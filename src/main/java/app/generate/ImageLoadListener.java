package app.generate;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzsh;
import com.google.android.gms.internal.firebase_ml.zzsn;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.vision.Frame;
import com.google.firebase.ml.common.FirebaseMLException;

import app.binding.DetectionFailureHandler;
import app.binding.DetectionSuccessHandler;
import app.binding.MlDetectorHolder;
import app.ui.binding.ListItemBinding;

/**
 * Glide listener shared by two screens. Kind 0 casts the context to GenerateActivity and runs
 * image labeling; any other kind casts it to UpscaleImageActivity.
 */
public final class ImageLoadListener implements I1.f_2 {

    public final int kind;
    public final ActivityHolder context;

    public ImageLoadListener(ActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.context = activityHolder;
    }

    @Override
    public final boolean d(Object resource, int i, Object obj) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                e5.b_2 labeler = MlDetectorHolder.imageLabeler;
                // This assumes the loaded drawable is a BitmapDrawable. Any other type throws
                // ClassCastException.
                Bitmap originalBitmap = ((BitmapDrawable) drawable).getBitmap();
                DetectionResultHolder detectionResultHolder = new DetectionResultHolder((GenerateActivity) this.context, drawable);
                R5.n_2 confidenceThreshold = new R5.n_2();
                // The stored setting is in tenths; out-of-range values fall back to 0.7
                float f = N3.a_2.b / 10.0f;
                confidenceThreshold.n = f;
                if (f < 0.0f || f > 1.0f) {
                    confidenceThreshold.n = 0.7f;
                }
                d5.a_2 visionImage = new d5.a_2(originalBitmap);
                zzsh labelerImpl = MlDetectorHolder.imageLabeler.n;
                Preconditions.k("One of on-device, cloud, or on-device AutoML image labeler should be set.", labelerImpl != null);
                Frame underlyingFrame;
                // The frame is built lazily and cached on the image, under a lock, so it is
                // created only once.
                synchronized (visionImage) {
                    if (visionImage.b == null) {
                        Frame.Builder builder = new Frame.Builder();
                        Bitmap bitmap = visionImage.b();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Frame frame = builder.a;
                        frame.c = bitmap;
                        Frame.Metadata metadata = frame.a;
                        metadata.a = width;
                        metadata.b = height;
                        metadata.c = visionImage.d;
                        visionImage.b = frame;
                    }
                    underlyingFrame = visionImage.b;
                }
                Frame.Metadata metadata2 = underlyingFrame.a;
                // Images under 32 pixels on either side fail at once with a FirebaseMLException
                // instead of going to the labeler.
                d3.f_2 labelTask = (metadata2.a < 32 || metadata2.b < 32) ? Tasks.d(new FirebaseMLException("Image width and height should be at least 32!", 3)) : labelerImpl.o.a(labelerImpl.n, new zzsn(underlyingFrame));
                DetectionSuccessHandler detectionSuccessHandler = new DetectionSuccessHandler(confidenceThreshold, detectionResultHolder, originalBitmap);
                C3.l_2 successListener = new C3.l_2(1, detectionSuccessHandler);
                // The success result is delivered on the executor passed here. Failures go to the
                // handler added next.
                labelTask.f(TaskExecutors.a, successListener);
                DetectionFailureHandler detectionFailureHandler = new DetectionFailureHandler(detectionResultHolder, 0, originalBitmap);
                labelTask.d(detectionFailureHandler);
                // Returns true at once. Labeling finishes later through the task listeners.
                return true;
            default:
                Drawable imageDrawable = (Drawable) resource;
                UpscaleImageActivity upscaleImageActivity = (UpscaleImageActivity) this.context;
                ListItemBinding listItemBinding = upscaleImageActivity.getBinding();
                listItemBinding.resultImage.setImageDrawable(imageDrawable);
                listItemBinding.previewImage.setVisibility(View.VISIBLE);
                listItemBinding.upscaleLayout.setVisibility(View.GONE);
                listItemBinding.loadingAnimation.d();
                listItemBinding.progressBar.setVisibility(View.GONE);
                return true;
        }
    }

    @Override
    public final boolean e(GlideException glideException, J1.c_2 target) {
        switch (this.kind) {
            case 0:
                // A failed load shows the error layout in place of the content.
                GenerateActivity generateActivity = (GenerateActivity) this.context;
                generateActivity.getBinding().errorLayout.setVisibility(View.VISIBLE);
                generateActivity.getBinding().contentLayout.setVisibility(View.GONE);
                return true;
            default:
                // On failure the upscale controls are shown again and the preview is hidden.
                UpscaleImageActivity upscaleImageActivity = (UpscaleImageActivity) this.context;
                upscaleImageActivity.getBinding().upscaleLayout.setVisibility(View.VISIBLE);
                upscaleImageActivity.getBinding().previewImage.setVisibility(View.GONE);
                return true;
        }
    }
}
