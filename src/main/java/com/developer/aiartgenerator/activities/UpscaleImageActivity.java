/*
 * Lets the user pick or receive an image, request an upscale and then follow the processing and
 * download of the result. A picked image is kept as Base64 PNG text in encodedImage. An image URL
 * can also arrive as the previousImageUrl extra and is previewed at start. startUpscale sends a
 * request, built from a stored endpoint, through a shared Volley queue. showProcessingState loads
 * resultUrl into the result view and starts a background task, and downloadResult fetches that
 * same URL on an IO coroutine while reporting progress. All UI work reads the layout through
 * getBinding, which throws until onFirstLaunch has injected it along with the Glide request
 * manager.
 */
package com.developer.aiartgenerator.activities;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.ListItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.generate.UpscaleJobCallback;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.alledor.core.AppUtils;
import app.alledor.core.ErrorForwarder;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;


import generate.InjectorListener;
import app.generate.BaseAppActivity;
import app.generate.UpscaleClickListener;
import app.generate.FlagSettingClickListener;
import app.generate.ImageLoadListener;
import app.generate.SelectionClickListener;
import app.generate.UpscaleLaunchCoroutine;
import app.generate.UpscaleLoadListener;

import androidx.appcompat.app.AppCompatActivity;

import imagedownload.DownloadState;
import imagedownload.ImageDownloadLauncher;

import insets.DownloadProgressListener;


import listeners.DispatchClickListener;
import listeners.DispatchResultCallback;

import network.RequestQueueHolder;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;


import jvm.Intrinsics;



import theme.AppTheme;


import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UpscaleImageActivity extends BaseAppActivity {
    public ListItemBinding binding;
    public RequestManager requestManager;
    public boolean injected = false;
    public Dialog dialog;
    public int scaleFactor = 2;
    /**
     * Base64 text of the last picked image, written by showPickedImage; empty until an image has
     * been picked.
     */
    public String encodedImage = "";
    /**
     * URL of the processed image; showProcessingState and downloadResult both read it, so it must
     * hold the result before either of them runs.
     */
    public String resultUrl = "";
    /**
     * Image URL passed in by the launching intent; it is empty when none was given, and then no
     * initial preview is loaded.
     */
    public String previousImageUrl = "";
    /**
     * While this is true, startUpscale returns without touching the UI or sending a request.
     */
    public boolean isBusy;
    /**
     * Launcher for the system content picker; its result goes to a shared callback that is bound
     * to this activity.
     */
    public final ActivityResultLauncher pickerLauncher;


    public UpscaleImageActivity() {
        addOnContextAvailableListener(new InjectorListener(this, 10));
        // Result launchers must be registered before the activity is started, so registration
        // happens in the constructor and not on a click.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new DispatchResultCallback(4, this));
    }

    // Shows the picked image and keeps it as a Base64-encoded PNG
    public static final void showPickedImage(UpscaleImageActivity activity, Drawable drawable) {
        activity.getBinding().previewImage.setImageDrawable(drawable);
        // The cast assumes a BitmapDrawable; any other drawable type throws ClassCastException
        // here, after the preview has already been set.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output; the whole image
        // is re-encoded in memory before the Base64 step.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        activity.encodedImage = Base64.encodeToString(stream.toByteArray(), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // If the intent, its extras or the key is missing, the URL stays empty.
        String extraName = "previousImageUrl";
        Intent intent = getIntent();
        String previousImageUrl = "";
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String extra = bundle.getString(extraName, "");
                if (extra != null) {
                    previousImageUrl = extra;
                }
            }
        }
        this.previousImageUrl = previousImageUrl;

        // A non-empty URL starts a preview load; passing null tells loadPreviewImage to use
        // previousImageUrl instead of a picked URI.
        if (previousImageUrl.length() > 0) {
            loadPreviewImage(null);
        }

        ListItemBinding binding = getBinding();
        // Each button gets its own listener instance, and the handler classes decide what each tap
        // does.
        SelectionClickListener upscaleClick = new SelectionClickListener(this, 3, binding);
        binding.upscaleButton.setOnClickListener(upscaleClick);
        DispatchClickListener closeClickListener = new DispatchClickListener(7, binding);
        binding.closeButton.setOnClickListener(closeClickListener);
        UpscaleClickListener clickHandler1 = new UpscaleClickListener(this, 1);
        binding.cancelButton.setOnClickListener(clickHandler1);
        FlagSettingClickListener flagSettingClickListener = new FlagSettingClickListener(1);
        binding.videoButton.setOnClickListener(flagSettingClickListener);
        UpscaleClickListener clickHandler2 = new UpscaleClickListener(this, 2);
        binding.shareButton.setOnClickListener(clickHandler2);
        UpscaleClickListener clickHandler3 = new UpscaleClickListener(this, 3);
        binding.saveButton.setOnClickListener(clickHandler3);
        UpscaleClickListener clickHandler4 = new UpscaleClickListener(this, 4);
        binding.placeholder.setOnClickListener(clickHandler4);
        UpscaleClickListener clickHandler5 = new UpscaleClickListener(this, 5);
        binding.cancelUploadButton.setOnClickListener(clickHandler5);
    }

    @Override
    public final void onFirstLaunch() {
        // The flag limits the component lookups to one run, so repeated calls keep the first
        // binding and request manager.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) this.generatedComponent();
            SingletonComponentImpl singletonComponent = component.singletonComponent;

            this.internetManager = singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = singletonComponent.interstitialManagerProvider.get();
            this.nativeAdLoader = singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = singletonComponent.appPreferencesProvider.get();

            this.binding = component.listItemBindingProvider.get();
            // The Glide request manager comes from the singleton graph; loadPreviewImage and
            // showProcessingState throw if it is still unset.
            this.requestManager = singletonComponent.requestManagerProvider.get();
        }
    }

    public final ListItemBinding getBinding() {
        ListItemBinding fb = binding;
        if (fb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fb;
    }

    @Override
    public final void onReady() {
        finish();
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        ListItemBinding binding = getBinding();
        binding.root.setBackgroundColor(theme.getBackgroundColor());
        binding.titleText.setTextColor(theme.getTextColor());
        binding.iconView.setColorFilter(theme.getIconColor());
    }

    public final void downloadResult() {
        // Without a connection, only a long toast is shown and nothing is downloaded.
        boolean hasInternet = getInternetManager().isConnected();
        String text;
        if (!hasInternet) {
            text = getString(2131820658);
            Intrinsics.checkNotNullExpressionValue("getString(...)", text);
            AppUtils.showLongToast(this, text);
        } else {
            // With a connection, the screen switches to download mode: a short toast, new button
            // text, a colored progress bar made visible and the percentage reset to 0%.
            String text2 = getString(2131820651);
            Intrinsics.checkNotNullExpressionValue("getString(...)", text2);
            AppUtils.showShortToast(this, text2);

            ListItemBinding binding = this.getBinding();
            text = getString(2131820606);
            binding.videoButton.setText(text);
            int progressColor = getHostActivity().getColor(2131034873);
            View videoProgressBar = binding.videoProgressBar;
            videoProgressBar.setBackgroundColor(progressColor);
            // 0 is View.VISIBLE; the 8 used elsewhere in this class is View.GONE.
            videoProgressBar.setVisibility(0);
            getBinding().percentText.setText("0%");

            AppCompatActivity activity = getHostActivity();
            String resultUrl = this.resultUrl;
            DownloadProgressListener progressListener = new DownloadProgressListener(7, this);
            Intrinsics.checkNotNullParameter("url", resultUrl);
            // The shared static cancel flag is cleared before launching, otherwise a cancel left
            // over from an earlier download would still be set for this one.
            DownloadState.cancelled = false;
            ImageDownloadLauncher launcher = new ImageDownloadLauncher(resultUrl, false,
                    activity, progressListener, null);
            // The download runs in a new scope on the IO dispatcher and reports back through the
            // progress listener bound to this activity.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, launcher, 3);
        }
    }

    public final void showProcessingState() {
        ListItemBinding binding = getBinding();
        // Swaps the upscale controls for the processing view, and later the plain cancel button
        // for the processing one.
        binding.upscaleLayout.setVisibility(8);
        binding.upscaleButton.setVisibility(8);
        binding.processingLayout.setVisibility(0);

        String processingBase = getString(2131820702);
        // For a base text X, the label starts as "X : 0.0 MB".
        String processingMsg = processingBase.concat(" : 0.0 MB");
        TextView sizeLabel = binding.sizeLabel;
        sizeLabel.setText(processingMsg);
        binding.cancelButton.setVisibility(8);
        binding.processingCancelButton.setVisibility(0);
        binding.loadingView.playAnimation();
        sizeLabel.setVisibility(0);

        // loads processed image
        RequestManager manager = this.requestManager;
        if (manager != null) {
            ImageLoadListener callback1 = new ImageLoadListener(this, 1);
            // The result is loaded from resultUrl, so it must be set before this is called.
            RequestBuilder b = manager.load(resultUrl);
            DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
            b = (RequestBuilder) b.diskCacheStrategy(strategy);
            b.listener(callback1).into(binding.resultImage);
            // After the Glide load is queued, a separate task is launched in a new IO-dispatcher
            // scope, apart from the image load.
            UpscaleLaunchCoroutine callback2 = new UpscaleLaunchCoroutine(this, null);
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, callback2, 3);
        } else {
            // Without an injected request manager, the processing view is already shown but
            // nothing is loaded, and the call throws.
            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
            throw null;
        }

    }

    public static final void startUpscale(UpscaleImageActivity activity, String job) {
        String msg;
        // A busy activity ignores the call completely, so no second request is queued.
        if (!activity.isBusy) {
            ListItemBinding binding = activity.getBinding();
            // The upload cancel button and a status message are shown before the request goes out.
            binding.cancelUploadButton.setVisibility(0);
            msg = activity.getString(2131820903);
            binding.statusText.setText(msg);

            AppCompatActivity hostActivity = activity.getHostActivity();
            String generate = "generate";
            SharedPreferences p = activity.getAppSharedPreferences().preferences;
            msg = p.getString(generate, "");
            // A missing endpoint leaves only the job as the URL, which is still sent.
            if (msg == null) msg = "";

            // The request URL is the stored "generate" endpoint followed by the given value
            msg = msg.concat(job);

            // Example: with a stored endpoint of "base/" and a job of "42", the request URL is
            // "base/42"; the callback also keeps the job value.
            UpscaleJobCallback callback = new UpscaleJobCallback(activity, 19, job);
            Intrinsics.checkNotNullParameter("url", msg);
            // The Volley queue is shared through a static holder and is created from the host
            // activity only on first use; later calls reuse it.
            RequestQueue requestQueue = RequestQueueHolder.requestQueue;
            if (requestQueue == null)
                RequestQueueHolder.requestQueue = Volley.newRequestQueue(hostActivity);

            requestQueue = RequestQueueHolder.requestQueue;
            if (requestQueue != null) {
                // The response listener and the error listener both wrap the same callback, which
                // was built with this activity and the job value.
                JsonObjectRequest request = new JsonObjectRequest(msg, new ErrorForwarder(callback), new ErrorForwarder(callback));
                requestQueue.add(request);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestQueue");
                throw null;
            }
        }

    }

    public final void loadPreviewImage(Uri uri) {
        ListItemBinding binding = this.getBinding();
        // The placeholder is hidden and the preview container shown before loading, so the
        // container stays visible even if the load fails later.
        binding.placeholder.setVisibility(8);
        binding.previewContainer.setVisibility(0);

        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        AppCompatImageView previewImage = binding.previewImage;

        // A null URI means the image comes from previousImageUrl; otherwise the picked URI is
        // loaded. Each path has its own listener mode and the same automatic disk caching.
        if (uri == null) {
            RequestManager rm = this.requestManager;
            if (rm != null) {
                RequestBuilder b = rm.load(previousImageUrl);
                b = (RequestBuilder) b.diskCacheStrategy(strategy);
                b.listener(new UpscaleLoadListener(binding, this, 0)).into(previewImage);
            } else {
                // An unset request manager throws after the placeholder has already been hidden;
                // the same holds for the URI branch.
                Intrinsics.throwUninitializedPropertyAccessException("requestManager");
                throw null;
            }
        } else {
            RequestManager rm = this.requestManager;
            if (rm != null) {
                RequestBuilder request = rm.load(uri);
                ((RequestBuilder) request.diskCacheStrategy(strategy))
                        .listener(new UpscaleLoadListener(binding, this, 1))
                        .into(previewImage);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestManager");
                throw null;
            }
        }

    }

}
