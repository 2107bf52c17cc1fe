/*
 * Shows the outcome of one image generation and lets the user save, share, regenerate or leave. On
 * create it either waits for a new generation through `restoreSettings(false)` and a timed polling
 * loop, or shows an item passed from history. `scheduleResultCheck` re-posts itself on the
 * activity's handler and reads the static `ImageGenerator.lastPrompt`: empty means wait again,
 * "error" shows a dialog, "NA" closes the screen, and anything else triggers a Volley status
 * request. Saving goes through `showPremiumPrompt` and then `downloadImage`, which starts
 * background coroutines. `DownloadState.cancelled` is shared with the download coroutine and is
 * cleared there and set again in `onDestroy`. `binding` and the injected services are set by
 * `injectDependencies`, so `getBinding` throws until that has run.
 */
package com.developer.aiartgenerator.activities;

import app.di.ActivityComponentImpl;

import app.generate.FlagSettingClickListener;
import app.generate.GenerateActionListener;
import app.generate.GenerateCallbacks;
import app.generate.GenerateClickListener;
import generate.InjectorListener;
import app.generate.GenerateDataUpdater;
import app.generate.GenerateDialogClickListener;
import app.generate.GenerateDismissListener;
import app.generate.GenerateTickerRunnable;
import app.generate.ImageLoadListener;
import app.generate.ImageSizeLaunchCoroutine;
import app.generate.RegenerateCallback;
import app.dialogs.DialogUtils;
import com.developer.aiartgenerator.R;
import app.generate.ObserverWrapper;
import app.generate.DialogClickListener;
import app.generate.PremiumBaseActivity;
import app.generate.ResultCallable;
import app.generate.SaveBitmapLaunchCoroutine;

import app.gallery.ui.ThumbnailAdapter;

import jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.ComponentContainer;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.ShimmerBinding;

import coroutines.CoroutineLauncher;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.ErrorForwarder;
import app.alledor.core.NetworkChecker;

import app.ads.BillingManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;

import app.model.AiImageRequest;

import app.imagegen.ImageGenerator;

import theme.AppTheme;

import androidx.appcompat.app.AppCompatActivity;

import config.AdConfig;

import imagedownload.ImageDownloadLauncher;
import imagedownload.DownloadState;

import work.FreeCreditCoroutine;
import work.SaveImageCoroutine;


import androidx.viewbinding.ViewBindings;

import network.RequestQueueHolder;

import app.cache.ResultCache;

import responses.StatusResponseHandler;

import tasks.DelayedTask;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;
import com.developer.aiartgenerator.vm.AiDataViewModel;
import com.developer.aiartgenerator.vm.FreeCreditViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

public final class GenerateActivity extends PremiumBaseActivity {
    /**
     * Set by `injectDependencies`; read through `getBinding`, which throws while it is still null.
     */
    public MainScreenBinding binding;
    /**
     * Glide request manager from the injected component; `showResultImage` throws if it is unset.
     */
    public RequestManager requestManager;
    /**
     * Request whose result is on screen. It is a JSON copy of `ImageGenerator.settings` when set
     * by `restoreSettings`, and that same object when opened from history.
     */
    public AiImageRequest aiImageData;
    /**
     * Resolved lazily from this activity's view-model store the first time `getValue` is called,
     * as in the free-credit branch of `restoreSettings`.
     */
    public final ViewModelLazy freeCreditViewModel;
    public ThumbnailAdapter adapter;
    /**
     * Requests listed in the thumbnail strip; `onCreate` adds the history item here before
     * submitting a copy to the adapter.
     */
    public final ArrayList<AiImageRequest> aiImageHistory;
    /**
     * Holds the dialog from `showExitDialog`, which is the only assignment shown;
     * `dismissProgressDialog` closes it.
     */
    public Dialog inProgressDialog;
    /**
     * Reset to 0 each time `scheduleResultCheck` finds a usable value and asks for the image
     * status.
     */
    public int retryCount;
    /**
     * Set once `showOptionsDialog` opens, so further calls return without inflating a second
     * dialog.
     */
    public boolean isDialogShown;
    /**
     * Becomes true in `restoreSettings`; while true, back press asks for confirmation instead of
     * closing.
     */
    public boolean hasResult;
    /**
     * True between `onResume` and `onPause`.
     */
    public boolean isResumed;
    /**
     * While true, `requestImageStatus` sends nothing; `restoreSettings` clears it.
     */
    public boolean isFetchAllowed;
    /**
     * Guards `injectDependencies` so the component is read only once.
     */
    public boolean isInjected = false;

    public GenerateActivity() {
        // The listener is registered in the constructor so it is in place before the activity gets
        // a context.
        addContextListener(new InjectorListener(this, 0));
        // `aiImageHistory` and `freeCreditViewModel` are final, so both are created here; the view
        // model itself is built only on first `getValue`.
        this.aiImageHistory = new ArrayList<>();
        this.freeCreditViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FreeCreditViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    }

    /**
     * Runs after an image has been written to `path`. It registers the file with the media
     * scanner, records the save through the view model, and shows a confirmation in the status bar
     * that a delayed task handles 1.5 s later.
     */
    public static final void showSaveResult(GenerateActivity generateActivity, String path) {
        // The media scan is requested before the lifecycle check, so the file is registered even
        // if the screen is already closing.
        AppUtils.scanMediaFiles(generateActivity, new String[]{path});
        // A closing activity gets no UI update and no database save.
        if (generateActivity.isDestroyed() || generateActivity.isFinishing()) {
            return;
        }
        MainScreenBinding screenBinding = generateActivity.getBinding();
        AiDataViewModel aiDataViewModel = (AiDataViewModel) generateActivity.aiDataViewModel.getValue();
        AiImageRequest aiImageRequest = generateActivity.aiImageData;
        // `aiImageData` must be set by now; a null value throws instead of saving an entry with no
        // link.
        if (aiImageRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
            throw null;
        }
        String url = aiImageRequest.imageLink;
        Intrinsics.checkNotNullParameter("url", url);
        // The save runs in the view model's scope, so it is tied to the view model and not to this
        // call.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiDataViewModel), null, new SaveImageCoroutine(aiDataViewModel, url, path, null), 3);
        screenBinding.statusText.setText(generateActivity.getString(2131820892));
        screenBinding.statusBar.setBackgroundColor(Color.parseColor("#CC00811C"));
        // `DelayedTask` receives the binding and runs 1500 ms later on the activity's handler.
        generateActivity.getHandler().postDelayed(new DelayedTask(generateActivity, 1, screenBinding), 1500L);
    }


    @Override
    public final void handleBackPress() {
        // `hasResult` is set by `restoreSettings`, so a screen that started a generation always
        // confirms before leaving.
        if (this.hasResult) {
            showExitDialog();
            return;
        }
        int visibility = getBinding().statusBar.getVisibility();
        // 0 is `View.VISIBLE`; `downloadImage` shows the status bar, so a back press during a
        // download only shows a toast and leaves the screen open.
        if (visibility == 0) {
            String string = getString(2131820650);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            AppUtils.showLongToast(this, string);
            return;
        }
        finish();
    }

    @Override
    public final void injectDependencies() {
        // The flag is set before the lookups, so a second call returns at once even if an earlier
        // one failed partway.
        if (this.isInjected) {
            return;
        }
        this.isInjected = true;
        // Most services come from the singleton component; the binding comes from the activity
        // component's own provider.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
        this.internetManager = (NetworkChecker) activityComponent.singletonComponent.networkCheckerProvider.get();
        this.adsRewardedController = (RewardedAdManager) activityComponent.singletonComponent.rewardedAdManagerProvider.get();
        this.adsFullScreenInstantManager = (InterstitialManager) activityComponent.singletonComponent.interstitialManagerProvider.get();
        this.nativeAdLoader = (NativeAdLoader) activityComponent.singletonComponent.nativeAdLoaderProvider.get();
        this.appSharedPreferences = (AppPreferences) activityComponent.singletonComponent.appPreferencesProvider.get();
        this.appBuyManager = (BillingManager) activityComponent.singletonComponent.billingManagerProvider.get();
        this.binding = (MainScreenBinding) activityComponent.mainScreenBindingProvider.get();
        this.requestManager = (RequestManager) activityComponent.singletonComponent.requestManagerProvider.get();
    }

    @Override
    public final void onBuyCancelled() {
        // A cancelled purchase shows the crown icon again so the upgrade entry stays visible.
        View crownIcon = getBinding().crownIcon;
        Intrinsics.checkNotNullExpressionValue("crownIcon", crownIcon);
        crownIcon.setVisibility(0);
    }

    @Override
    public final void onBuyCompleted() {
        ShimmerBinding bannerBinding = getBinding().bannerContainer;
        View root = bannerBinding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        // 8 is `View.GONE`: after a purchase the banner area and the crown are both hidden.
        root.setVisibility(8);
        View crownIcon = getBinding().crownIcon;
        Intrinsics.checkNotNullExpressionValue("crownIcon", crownIcon);
        crownIcon.setVisibility(8);
        // The banner's child views are removed after hiding; any exception from this is ignored.
        try {
            bannerBinding.root.removeAllViews();
        } catch (Exception unused) {
        }
    }

    /**
     * Prepares the screen to wait for a result. With `startGeneration` false it only starts
     * polling; with true it also starts a generation, either directly when free credits are on or
     * behind a rewarded ad.
     */
    public final void restoreSettings(boolean startGeneration) {
        AiImageRequest aiImageRequest = ImageGenerator.settings;
        // `rowId` is cleared on the shared settings object itself before copying, so both the copy
        // and `ImageGenerator.settings` carry 0.
        aiImageRequest.rowId = 0L;
        // Works on a JSON copy so the shared settings object is not modified later
        AiImageRequest copy = new Gson().fromJson(new Gson().toJson(aiImageRequest, AiImageRequest.class), AiImageRequest.class);
        Intrinsics.checkNotNullExpressionValue("fromJson(...)", copy);
        this.aiImageData = copy;
        // The action buttons stay disabled and faded until a result is shown; the loading
        // animation replaces the result area.
        setActionButtonsEnabled(false);
        this.hasResult = true;
        this.isFetchAllowed = false;
        MainScreenBinding screenBinding = getBinding();
        screenBinding.saveButton.setImageResource(2131165466);
        screenBinding.loadingAnimation.playAnimation();
        screenBinding.loadingLayout.setVisibility(0);
        screenBinding.resultContainer.setVisibility(8);
        screenBinding.loadingText.setText(getString(2131820850));
        // Without `startGeneration` the screen only polls for a result, as `onCreate` does.
        if (!startGeneration) {
            scheduleResultCheck();
            return;
        }
        // With free credits, the credit update is launched and generation starts at once, with
        // polling right behind it.
        if (AdConfig.freeCreditEnabled) {
            FreeCreditViewModel freeCreditViewModel = (FreeCreditViewModel) this.freeCreditViewModel.getValue();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(freeCreditViewModel), null, new FreeCreditCoroutine(freeCreditViewModel, null), 3);
            ImageGenerator.generate(getHostActivity(), getAppPreferences());
            scheduleResultCheck();
            return;
        }
        RewardedAdManager rewardedAdManager = getRewardedAdManager();
        AppCompatActivity hostActivity = getHostActivity();
        boolean interstitialEnabled = AdConfig.interstitialEnabled;
        String string = getString(2131820865);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        // Otherwise the ad manager loads and shows a rewarded ad, and `GenerateCallbacks` gets its
        // outcome; unlike the other branches, no result check is scheduled here.
        rewardedAdManager.loadAndShow(hostActivity, interstitialEnabled, string, new GenerateCallbacks(this));
    }

    /**
     * Sends one status request for the last generation. The URL is the stored "generate"
     * preference followed by `ImageGenerator.lastPrompt`; for example, a prefix "p/" and
     * lastPrompt "abc" give "p/abc".
     */
    public final void requestImageStatus() {
        if (this.isFetchAllowed) {
            return;
        }
        AppCompatActivity hostActivity = getHostActivity();
        String generatePrefix = getAppPreferences().preferences.getString("generate", "");
        // A missing preference yields "", so the URL is then just `lastPrompt`.
        if (generatePrefix == null) {
            generatePrefix = "";
        }
        String statusUrl = generatePrefix.concat(ImageGenerator.lastPrompt);
        StatusResponseHandler statusResponseHandler = new StatusResponseHandler(4, this);
        Intrinsics.checkNotNullParameter("url", statusUrl);
        // The Volley queue is shared in a static holder and created on first use with the host
        // activity as context.
        if (RequestQueueHolder.requestQueue == null) {
            RequestQueueHolder.requestQueue = Volley.newRequestQueue(hostActivity);
        }
        RequestQueue requestQueue = RequestQueueHolder.requestQueue;
        if (requestQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestQueue");
            throw null;
        }
        // One `ErrorForwarder` around the same `StatusResponseHandler` is passed both as response
        // listener and as error listener, so that handler gets both outcomes.
        requestQueue.add(new JsonObjectRequest(statusUrl, new ErrorForwarder(statusResponseHandler), new ErrorForwarder(statusResponseHandler)));
    }

    public final MainScreenBinding getBinding() {
        MainScreenBinding mainScreenBinding = this.binding;
        if (mainScreenBinding != null) {
            return mainScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Closes the stored dialog only if one was created and is showing; any exception is swallowed,
     * so this never throws.
     */
    public final void dismissProgressDialog() {
        try {
            if (this.inProgressDialog != null) {
                Dialog dialog = this.inProgressDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inProgressDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.inProgressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("inProgressDialog");
                        throw null;
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Disabled buttons are dimmed to alpha 0.2 and restored to 1.0 when enabled again; enabled
     * state and alpha always change together.
     */
    public final void setActionButtonsEnabled(boolean enabled) {
        MainScreenBinding screenBinding = getBinding();
        View leftButton = screenBinding.leftActionButton;
        View rightButton = screenBinding.rightActionButton;
        if (enabled) {
            rightButton.setEnabled(true);
            leftButton.setEnabled(true);
            leftButton.setAlpha(1.0f);
            rightButton.setAlpha(1.0f);
            return;
        }
        leftButton.setAlpha(0.2f);
        rightButton.setAlpha(0.2f);
        rightButton.setEnabled(false);
        leftButton.setEnabled(false);
    }

    /**
     * Switches the screen to a finished result: it hides the watermark and regenerate controls,
     * shows the bottom bar, loads `aiImageData.imageLink` into the result view, and starts a size
     * coroutine on the IO dispatcher.
     */
    public final void showResultImage() {
        MainScreenBinding screenBinding = getBinding();
        // The size label starts with a fixed " : 0.0 MB" suffix after the localized label.
        String sizeLabel = getString(2131820702).concat(" : 0.0 MB");
        TextView tvSize = screenBinding.sizeText;
        tvSize.setText(sizeLabel);
        screenBinding.watermarkView.setVisibility(8);
        screenBinding.removeWatermarkButton.setVisibility(8);
        screenBinding.regenerateButton.setVisibility(8);
        screenBinding.bottomBar.setVisibility(0);
        screenBinding.resultAnimation.playAnimation();
        tvSize.setVisibility(0);
        RequestManager requestManager = this.requestManager;
        if (requestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
            throw null;
        }
        AiImageRequest aiImageRequest = this.aiImageData;
        if (aiImageRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
            throw null;
        }
        // Glide loads the link center-cropped into `resultImage`, and `ImageLoadListener` is
        // notified of the load result.
        requestManager.load(aiImageRequest.imageLink).centerCrop().listener(new ImageLoadListener(this, 0)).into(getBinding().resultImage);
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, new ImageSizeLaunchCoroutine(this, null), 3);
    }

    /**
     * Shows a non-cancelable dialog with `message` after hiding the progress layout; its button
     * listener uses mode 3.
     */
    public final void showErrorDialog(String message) {
        getBinding().progressLayout.setVisibility(8);
        View view = getLayoutInflater().inflate(2131492930, null, false);
        // Each required child view is checked; the first missing one is reported below
        int missingId = 2131296431;
        View okButton = (TextView) ViewBindings.findChildViewById(view, 2131296431);
        if (okButton != null) {
            missingId = 2131296435;
            if ((TextView) ViewBindings.findChildViewById(view, 2131296435) != null) {
                missingId = 2131296437;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296437) != null) {
                    missingId = 2131296463;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131296463);
                    if (messageText != null) {
                        missingId = 2131296469;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296469) != null) {
                            missingId = 2131296593;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131296593) != null) {
                                missingId = 2131296594;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131296594) != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    messageText.setText(message);
                                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", relativeLayout);
                                    Dialog dialog = AppUtils.createFullWidthDialog(this, relativeLayout);
                                    // The dialog can't be cancelled by back or outside touch; only
                                    // its button closes it.
                                    dialog.setCancelable(false);
                                    dialog.show();
                                    okButton.setOnClickListener(new GenerateDialogClickListener(dialog, this, 3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the options dialog at most once per activity, since `isDialogShown` is never cleared
     * in the code shown. Its button uses listener mode 2, and `GenerateDismissListener` runs when
     * it closes.
     */
    public final void showOptionsDialog() {
        if (this.isDialogShown) {
            return;
        }
        this.isDialogShown = true;
        View view = getLayoutInflater().inflate(2131492937, null, false);
        // Each required child view is checked; the first missing one is reported below
        int missingId = 2131296463;
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131296463);
        if (messageText != null) {
            missingId = 2131296468;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296468) != null) {
                missingId = 2131296927;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296927);
                if (titleText != null) {
                    missingId = 2131297001;
                    View okButton = (TextView) ViewBindings.findChildViewById(view, 2131297001);
                    if (okButton != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        // Theme colors apply only when a theme is set; otherwise the layout keeps
                        // its default look.
                        AppTheme appTheme = getAppTheme();
                        if (appTheme != null) {
                            linearLayout.setBackgroundResource(appTheme.getBackgroundRes());
                            titleText.setTextColor(appTheme.getTextColor());
                            messageText.setTextColor(appTheme.getTextColor());
                        }
                        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
                        Dialog dialog = AppUtils.createFullWidthDialog(this, linearLayout);
                        dialog.show();
                        okButton.setOnClickListener(new GenerateDialogClickListener(dialog, this, 2));
                        dialog.setOnDismissListener(new GenerateDismissListener(this));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Asks an unpaid user to upgrade before saving, but only while the watermark is visible. A
     * purchased user, or one with no visible watermark, goes straight to `downloadImage`.
     */
    public final void showPremiumPrompt() {
        if (!getAppPreferences().isPurchased() && getBinding().watermarkView.getVisibility() == 0) {
            View view = getLayoutInflater().inflate(2131492932, null, false);
            // Each required child view is checked; the first missing one is reported below
            int missingId = 2131296927;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296927);
            if (titleText != null) {
                missingId = 2131297005;
                View cancelButton = (TextView) ViewBindings.findChildViewById(view, 2131297005);
                if (cancelButton != null) {
                    missingId = 2131297008;
                    View upgradeButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131297008);
                    if (upgradeButton != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        AppTheme appTheme = getAppTheme();
                        if (appTheme != null) {
                            linearLayout.setBackgroundResource(appTheme.getBackgroundRes());
                            titleText.setTextColor(appTheme.getTextColor());
                        }
                        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
                        Dialog dialog = AppUtils.createFullWidthDialog(this, linearLayout);
                        dialog.show();
                        // Cancel uses listener mode 0 and upgrade uses mode 1, each with the same
                        // dialog.
                        cancelButton.setOnClickListener(new GenerateDialogClickListener(dialog, this, 0));
                        upgradeButton.setOnClickListener(new GenerateDialogClickListener(dialog, this, 1));
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        downloadImage();
    }

    /**
     * Confirms leaving the screen. The dialog is kept in `inProgressDialog` so
     * `dismissProgressDialog` can close it later; stay and leave use action modes 4 and 5.
     */
    public final void showExitDialog() {
        ComponentContainer exitDialogViews = ComponentContainer.inflate(getLayoutInflater());
        AppTheme appTheme = getAppTheme();
        LinearLayout linearLayout = (LinearLayout) exitDialogViews.root;
        if (appTheme != null) {
            linearLayout.setBackgroundResource(appTheme.getBackgroundRes());
            ((TextView) exitDialogViews.titleText).setTextColor(appTheme.getTextColor());
            ((TextView) exitDialogViews.messageText).setTextColor(appTheme.getTextColor());
        }
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
        Dialog dialog = AppUtils.createFullWidthDialog(this, linearLayout);
        this.inProgressDialog = dialog;
        dialog.show();
        ((TextView) exitDialogViews.stayButton).setOnClickListener(new GenerateActionListener(this, 4));
        ((TextView) exitDialogViews.leaveButton).setOnClickListener(new GenerateActionListener(this, 5));
    }

    public final void downloadImage() {
        // Without a connection it only shows a toast: no status bar, no coroutine and no logged
        // event.
        if (!getNetworkChecker().isConnected()) {
            String string = getString(2131820658);
            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            AppUtils.showLongToast(this, string);
            return;
        }
        String downloadingMessage = getString(2131820651);
        Intrinsics.checkNotNullExpressionValue("getString(...)", downloadingMessage);
        AppUtils.showShortToast(this, downloadingMessage);
        MainScreenBinding screenBinding = getBinding();
        screenBinding.statusText.setText(getString(2131820606));
        int color = getHostActivity().getColor(2131034873);
        View statusBar = screenBinding.statusBar;
        // The status bar is shown and the bottom bar hidden for the whole download;
        // `handleBackPress` relies on that visibility.
        statusBar.setBackgroundColor(color);
        statusBar.setVisibility(0);
        screenBinding.bottomBar.setVisibility(8);
        // Images with a ".webp" extension are saved by `SaveBitmapLaunchCoroutine`; other formats
        // are downloaded from `imageLink` with progress shown from "0%".
        if (Intrinsics.areEqual(ImageGenerator.fileExtension, ".webp")) {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, new SaveBitmapLaunchCoroutine(this, null), 3);
        } else {
            getBinding().progressText.setText("0%");
            getBinding().progressText.setVisibility(0);
            // The watermark is kept under the same condition `showPremiumPrompt` checks: the user
            // is not purchased and the watermark view is visible.
            boolean withWatermark = !getAppPreferences().isPurchased() && getBinding().watermarkView.getVisibility() == 0;
            AppCompatActivity hostActivity = getHostActivity();
            AiImageRequest aiImageRequest = this.aiImageData;
            if (aiImageRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                throw null;
            }
            String imageLink = aiImageRequest.imageLink;
            GenerateCallbacks generateCallbacks = new GenerateCallbacks(this);
            Intrinsics.checkNotNullParameter("url", imageLink);
            // The stop flag is cleared before the download starts; onDestroy sets it again.
            DownloadState.cancelled = false;
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, new ImageDownloadLauncher(imageLink, withWatermark, hostActivity, generateCallbacks, null), 3);
        }
        // The event is logged for both save paths, but not when offline.
        AppUtils.logContextEvent(this, "download_image");
    }

    /**
     * One polling step, re-posted on the handler. For example, `lastPrompt` "" retries in 2 s,
     * "error" shows the error dialog, "NA" closes the screen, and "abc" sends a status request and
     * checks again in 3 s.
     */
    public final void scheduleResultCheck() {
        // A finishing or destroyed activity stops the loop here, so no further ticks are posted.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (ImageGenerator.lastPrompt.length() == 0) {
            // An empty `lastPrompt` means no answer yet; ticker mode 0 runs this check again after
            // 2000 ms.
            getHandler().postDelayed(new GenerateTickerRunnable(this, 0), 2000L);
            return;
        }
        if (Intrinsics.areEqual(ImageGenerator.lastPrompt, "error")) {
            dismissProgressDialog();
            // On "error", `ImageGenerator.negativePrompt` is shown as the dialog message.
            showErrorDialog(ImageGenerator.negativePrompt);
        } else {
            if (!Intrinsics.areEqual(ImageGenerator.lastPrompt, "NA")) {
                this.retryCount = 0;
                requestImageStatus();
                // Ticker mode 1 runs 3000 ms after the status request is queued; the code shown
                // does not wait for its answer.
                getHandler().postDelayed(new GenerateTickerRunnable(this, 1), 3000L);
                return;
            }
            // "NA" closes the screen without any dialog.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getBinding` throws unless `injectDependencies` has already filled `binding`.
        setContentView(getBinding().root);
        AppUtils.logContextEvent(this, "generate_launch");
        // Flag 128 keeps the screen on while this activity is visible; `onDestroy` clears it.
        getWindow().addFlags(128);
        // 8192 is `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR`, which draws dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(8192);
        MainScreenBinding screenBinding = getBinding();
        // The credit counter is shown and observed only when free credits are enabled; the
        // observer lives as long as this activity's lifecycle.
        if (AdConfig.freeCreditEnabled) {
            screenBinding.creditLayout.setVisibility(0);
            MutableLiveData creditState = AppUtils.freeCredits;
            ResultCallable resultCallable = new ResultCallable(0, screenBinding);
            creditState.observe(this, new ObserverWrapper(0, resultCallable));
        }
        boolean bannerEnabled = AdConfig.bannerEnabled;
        LinearLayout linearLayout = screenBinding.bannerContainer.content;
        String string = getString(2131820614);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        setupBanner(bannerEnabled, linearLayout, string, "top");
        // Orientation 0 is horizontal, so thumbnails scroll sideways without reversing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity(), 0, false);
        RecyclerView thumbnailList = screenBinding.thumbnailList;
        thumbnailList.setLayoutManager(linearLayoutManager);
        AppCompatActivity hostActivity = getHostActivity();
        GenerateDataUpdater generateDataUpdater = new GenerateDataUpdater(this, screenBinding, 0);
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(hostActivity, generateDataUpdater);
        this.adapter = thumbnailAdapter;
        thumbnailList.setAdapter(thumbnailAdapter);
        Intent intent = getIntent();
        AppCompatImageView saveButton = screenBinding.saveButton;
        Bundle extras;
        // A missing intent, missing extras or a false "isFromHistory" all lead to polling for a
        // new result.
        if (intent == null || (extras = intent.getExtras()) == null || !extras.getBoolean("isFromHistory")) {
            restoreSettings(false);
        } else {
            // A history item uses `ImageGenerator.settings` directly, with no JSON copy as in
            // `restoreSettings`, and `hasResult` stays false.
            this.aiImageData = ImageGenerator.settings;
            showResultImage();
            ArrayList arrayList = this.aiImageHistory;
            AiImageRequest aiImageRequest = this.aiImageData;
            if (aiImageRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                throw null;
            }
            arrayList.add(aiImageRequest);
            ThumbnailAdapter thumbnailAdapter2 = this.adapter;
            if (thumbnailAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter gets a new list object, separate from `aiImageHistory`.
            thumbnailAdapter2.submitList(new ArrayList<>(arrayList));
            AiImageRequest aiImageRequest2 = this.aiImageData;
            if (aiImageRequest2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                throw null;
            }
            // The save button icon shows whether the item is already marked selected.
            if (aiImageRequest2.isSelected) {
                saveButton.setImageResource(2131165450);
            } else {
                saveButton.setImageResource(2131165466);
            }
        }
        // Both branches leave `aiImageData` set, so this check throws only if the history settings
        // were null.
        AiImageRequest aiImageRequest3 = this.aiImageData;
        if (aiImageRequest3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
            throw null;
        }
        String prompt = aiImageRequest3.prompt;
        screenBinding.promptText.setText(prompt);
        // `GenerateActionListener` modes 0 to 10 each pick an action for the view they are
        // attached to; the save and left buttons use `GenerateClickListener`, with its two
        // arguments in opposite order.
        screenBinding.infoButton.setOnClickListener(new GenerateActionListener(this, 9));
        screenBinding.backButton.setOnClickListener(new GenerateActionListener(this, 10));
        saveButton.setOnClickListener(new GenerateClickListener(this, screenBinding));
        screenBinding.menuButton.setOnClickListener(new GenerateActionListener(this, 0));
        screenBinding.watermarkView.setOnClickListener(new GenerateActionListener(this, 1));
        screenBinding.removeWatermarkButton.setOnClickListener(new GenerateActionListener(this, 2));
        screenBinding.rightActionButton.setOnClickListener(new GenerateActionListener(this, 3));
        screenBinding.leftActionButton.setOnClickListener(new GenerateClickListener(screenBinding, this));
        screenBinding.statusText.setOnClickListener(new FlagSettingClickListener(0));
        screenBinding.regenerateButton.setOnClickListener(new GenerateActionListener(this, 6));
        screenBinding.shareButton.setOnClickListener(new GenerateActionListener(this, 7));
        screenBinding.actionBarView.setOnClickListener(new GenerateActionListener(this, 8));
        // The action bar view exists in every layout but is shown only when the config enables it.
        screenBinding.actionBarView.setVisibility(AdConfig.actionBarEnabled ? 0 : 8);
        AppCompatActivity hostActivity2 = getHostActivity();
        ResultCache resultCache = new ResultCache(8);
        if (RequestQueueHolder.requestQueue == null) {
            RequestQueueHolder.requestQueue = Volley.newRequestQueue(hostActivity2);
        }
        RequestQueue requestQueue = RequestQueueHolder.requestQueue;
        if (requestQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestQueue");
            throw null;
        }
        // One request is sent to a fixed endpoint when the screen opens, with both outcomes passed
        // to a new `ResultCache`; it uses the same lazily created shared queue as
        // `requestImageStatus`.
        requestQueue.add(new JsonObjectRequest("https://deepai.co/v2/requestimae", new ErrorForwarder(resultCache), new ErrorForwarder(resultCache)));
    }

    /**
     * Undoes the keep-screen-on flag from onCreate and stops a download that downloadImage
     * started.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(128);
        DownloadState.cancelled = true;
    }

    @Override
    public final void onPause() {
        // If a rewarded ad is on screen when pausing, the next app-open ad is marked to be skipped
        // before the base class pauses.
        if (com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing) {
            com.developer.aiartgenerator.FullScreenAdState.skipNextAppOpenAd = true;
        }
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter("permissions", permissions);
        Intrinsics.checkNotNullParameter("grantResults", grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; other codes get just the base behavior.
        if (requestCode == 100) {
            if (grantResults.length != 0) {
                // 0 is `PERMISSION_GRANTED`; a grant continues the save flow through
                // `showPremiumPrompt`.
                if (grantResults[0] == 0) {
                    showPremiumPrompt();
                    return;
                }
            }
            // An empty or denied result shows a non-cancelable explanation only if write
            // permission is still missing; its two buttons use `DialogClickListener` modes 0 and
            // 1.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                new AlertDialog.Builder(this).setMessage(getString(2131820578)).setCancelable(false).setPositiveButton(getString(2131820878), new DialogClickListener(this, 0)).setNegativeButton(getString(2131820606), new DialogClickListener(this, 1)).create().show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any rewarded ad that is ready is shown when the screen comes back.
        getRewardedAdManager().showIfReady(getHostActivity(), AdConfig.interstitialEnabled);
        this.isResumed = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 15.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(1000L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(2);
        translateAnimation.setFillAfter(true);
    }

    /** The watermark and its close icon offer to remove it for an ad. */
    public final void onCloseClick() {
        showOptionsDialog();
    }

    /** Shares the picture's address. */
    public final void onShareClick() {
        // A missing request or empty link shares nothing.
        if (this.aiImageData == null || this.aiImageData.imageLink.length() == 0) {
            return;
        }
        // Only the link text is shared, as `text/plain`, through the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.aiImageData.imageLink);
        startActivity(Intent.createChooser(intent, getString(R.string.share_image)));
    }

    /** Opens the options with the prompt editable; saving makes the picture again. */
    public final void onEditClick() {
        // The dialog gets the host activity, preferences, theme and network checker;
        // `RegenerateCallback` mode 0 handles what is saved.
        DialogUtils.showDialog(getHostActivity(), false, getAppPreferences(), getAppTheme(), getNetworkChecker(), new RegenerateCallback(0, this));
    }

    /** A rewarded generation was sent: the screen waits for it. */
    public final void onGenerationStarted() {
        scheduleResultCheck();
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        // The theme's background, primary and text colors are applied to the root, bars,
        // navigation bar and labels; the back icon gets the icon color as a filter.
        MainScreenBinding screenBinding = getBinding();
        screenBinding.root.setBackgroundColor(appTheme.getBackgroundColor());
        screenBinding.loadingLayout.setBackgroundColor(appTheme.getBackgroundColor());
        screenBinding.statusBar.setBackgroundColor(appTheme.getPrimaryColor(getHostActivity()));
        screenBinding.bottomBar.setBackgroundColor(appTheme.getPrimaryColor(getHostActivity()));
        setNavigationBarColor(appTheme.getPrimaryColor(getHostActivity()));
        screenBinding.loadingText.setTextColor(appTheme.getTextColor());
        screenBinding.sizeText.setTextColor(appTheme.getTextColor());
        screenBinding.titleText.setTextColor(appTheme.getTextColor());
        screenBinding.backButton.setColorFilter(appTheme.getIconColor());
    }
}
