/*
 * Groups the Upscale screen's 24 views so the screen and its callbacks reach them through one
 * object. SelectionClickListener shows cancelUploadButton and sets statusText when an upload
 * starts. UpscaleJobCallback hides cancelUploadButton again in its failure path. The constructor
 * only stores the views, taking them in an order that differs from the field order.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the Upscale screen's views: the picker, the preview, the result and the upload, processing and video states.
 */
public final class ListItemBinding {
    public final TextView cancelButton;
    public final AppCompatImageView cancelUploadButton;
    public final AppCompatImageView closeButton;
    public final RelativeLayout errorLayout;
    public final AppCompatImageView iconView;
    /**
     * loadingAnimation and loadingView are both LottieAnimationViews and are passed to the
     * constructor far apart, so a swap between them still compiles.
     */
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView loadingView;
    public final TextView percentText;
    public final RelativeLayout placeholder;
    public final RelativeLayout previewContainer;
    public final AppCompatImageView previewImage;
    public final TextView processingCancelButton;
    public final LinearLayout processingLayout;
    public final AppCompatImageView resultImage;
    public final RelativeLayout root;
    public final LinearLayout saveButton;
    public final LinearLayout shareButton;
    public final TextView sizeLabel;
    public final TextView statusText;
    public final TextView titleText;
    public final RelativeLayout upscaleButton;
    public final LinearLayout upscaleLayout;
    public final TextView videoButton;
    /**
     * videoProgressBar is a RelativeLayout, not a ProgressBar, so it is shown or hidden as a
     * container.
     */
    public final RelativeLayout videoProgressBar;

    /**
     * Callers must pass the 24 views in exactly this order. Seven are TextViews, six are
     * RelativeLayouts and five are AppCompatImageViews, so a swap within one type still compiles
     * and only shows up at run time as the wrong view being changed.
     */
    public ListItemBinding(RelativeLayout root, TextView titleText, RelativeLayout errorLayout, TextView cancelButton,
            AppCompatImageView cancelUploadButton, AppCompatImageView closeButton, LinearLayout saveButton,
            TextView percentText, LottieAnimationView loadingView, LinearLayout processingLayout, TextView sizeLabel,
            RelativeLayout videoProgressBar, LottieAnimationView loadingAnimation, RelativeLayout placeholder,
            AppCompatImageView previewImage, LinearLayout shareButton, RelativeLayout upscaleButton,
            AppCompatImageView iconView, LinearLayout upscaleLayout, AppCompatImageView resultImage,
            RelativeLayout previewContainer, TextView processingCancelButton, TextView statusText,
            TextView videoButton) {
        this.root = root;
        this.titleText = titleText;
        this.errorLayout = errorLayout;
        this.cancelButton = cancelButton;
        this.cancelUploadButton = cancelUploadButton;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.percentText = percentText;
        this.loadingView = loadingView;
        this.processingLayout = processingLayout;
        this.sizeLabel = sizeLabel;
        this.videoProgressBar = videoProgressBar;
        this.loadingAnimation = loadingAnimation;
        this.placeholder = placeholder;
        this.previewImage = previewImage;
        this.shareButton = shareButton;
        this.upscaleButton = upscaleButton;
        this.iconView = iconView;
        this.upscaleLayout = upscaleLayout;
        this.resultImage = resultImage;
        this.previewContainer = previewContainer;
        this.processingCancelButton = processingCancelButton;
        this.statusText = statusText;
        this.videoButton = videoButton;
    }
}
