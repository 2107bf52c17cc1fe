/*
 * Shows the image files that callers place in the static imageFiles list as a horizontal list that
 * snaps to one image per swipe. It opens on the file whose path arrives in the "path" extra.
 * onFirstLaunch takes the shared services and the view binding from the component once, and
 * onCreate uses that binding for the badge, the list, the adapter and the navigation icons. The
 * scroll listener and the two navigation listeners share the binding, and the scroll listener also
 * shares the starting index through a mutable holder. onReady asks the interstitial manager to
 * show a full-screen ad.
 */
package com.developer.aiartgenerator.activities;

import config.AdConfig;

import app.ads.NativeAdFragment;
import app.generate.PreviewNavigationListener;
import app.generate.PreviewScrollListener;
import app.generate.ResultCallable;
import generate.InjectorListener;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.gallery.ui.ImageListAdapter;

import theme.AppTheme;

import jvm.Intrinsics;
import kotlin.jvm.internal.Ref;

import callbacks.AfterAdCallback;

import app.ui.binding.ListLayoutBinding;

import handlers.ClickHandler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import app.alledor.core.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ImagePreviewActivity extends NativeAdFragment {

    /**
     * Static and shared by every instance; callers fill it before launching this screen, and
     * onDestroy empties it unless the screen is only being recreated, so it does not outlive one
     * preview.
     */
    public static final ArrayList imageFiles = new ArrayList<>();
    /**
     * Set only by onFirstLaunch and read through getBinding, which throws while it is still null.
     */
    public ListLayoutBinding binding;
    /**
     * Guards onFirstLaunch so the providers are read once per instance, even if it runs again.
     */
    public boolean injected;

    public ImagePreviewActivity() {
        injected = false;
        // Registered in the constructor so it is in place before the context becomes available,
        // which happens before onCreate.
        addOnContextAvailableListener(new InjectorListener(this, 1));
    }

    @Override
    public final void applyTheme(AppTheme theme) {}


    @Override
    public final void onFirstLaunch() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            this.internetManager = singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = singletonComponent.interstitialManagerProvider.get();
            this.nativeAdLoader = singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = singletonComponent.appPreferencesProvider.get();
            // The services come from the singletonComponent, while the binding is taken from the
            // activity-level component itself.
            this.binding = component.listLayoutBindingProvider.get();
        }
    }

    @Override
    public final void onReady() {
        // Once the screen is ready, a full-screen ad is shown; what follows is left to the
        // AfterAdCallback built with this activity.
        getAdsFullScreenInstantManagerOrThrow().showIfReady(
                getHostActivity(),
                AdConfig.previewAdKey,
                new AfterAdCallback(5, this)
        );
    }

    // Returns the view binding used for this UI.
    public final ListLayoutBinding getBinding() {
        // Calling this before onFirstLaunch has set binding fails with an uninitialized-property
        // error instead of returning null.
        ListLayoutBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }


    public final void showBadge(LinearLayout badge, int layoutRes) {
        // The container is made visible before nativeAdSetup fills it with the given layout and a
        // fixed string resource.
        badge.setVisibility(View.VISIBLE);
        String badgeText = getString(2131820822);
        Intrinsics.checkNotNullExpressionValue("getString(...)", badgeText);
        nativeAdSetup(badge, layoutRes, badgeText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppUtils.logContextEvent(this, "image_preview_launch");
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.BLACK);
        ListLayoutBinding b = getBinding();
        // previewBadgeVariant picks the container: 0 uses the empty-state content, 1 the header,
        // and any other value, such as 2 or -1, the footer. Each container has its own layout
        // resource.
        if (AdConfig.previewBadgeEnabled) {
            long variant;

            variant = AdConfig.previewBadgeVariant;
            if (variant == 0) {
                LinearLayout badge = b.emptyState.content;
                showBadge(badge, 2131493017);
            } else if (variant == 1) {
                LinearLayout badge = b.header.content;
                showBadge(badge, 2131493013);
            } else {
                LinearLayout badge = b.footer.content;
                showBadge(badge, 2131493015);
            }
        }
        // Starts empty, so a missing intent, a missing extra and an empty extra all skip the index
        // search below.
        String filePath = "";
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("path");
            if (stringExtra == null) {
                stringExtra = "";
            }
            filePath = stringExtra;
        }
        // Shared with the scroll listener; only set when a path was passed in.
        Ref.IntRef indexHolder = new Ref.IntRef();
        // Stays -1 unless the search finds the path. In that case there is no initial scroll, no
        // current-image update and no hiding of icons by position.
        int clickedIndex = -1;
        // A linear search by exact path string; when no file matches, the fileIterator stays -1 and no
        // scroll happens. Example: paths [a, b, c] with "b" passed in gives fileIterator 1.
        if (filePath.length() > 0) {
            Iterator fileIterator = imageFiles.iterator();
            int i = 0;
            boolean found = false;
            while (fileIterator.hasNext()) {
                File it = (File) fileIterator.next();
                if (Intrinsics.areEqual(it.getPath(), filePath)) {
                    found = true;
                    break;
                }
                i++;
            }
            if (!found) {
                clickedIndex = -1;
            } else {
                clickedIndex = i;
            }
            // The holder receives the search result even when it is -1; when no path was passed,
            // it keeps the value it was created with.
            indexHolder.element = clickedIndex;
        }

        // Orientation 0 is horizontal and the layout is not reversed, so the images sit side by
        // side.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), 0, false);
        final RecyclerView recyclerView = b.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        AppCompatActivity activity = getHostActivity();
        AiDataViewModel vm = (AiDataViewModel) aiDataViewModel.getValue();
        ResultCallable saveImageListener = new ResultCallable(1, this);

        // The adapter receives the activity, the view model taken from aiDataViewModel and a
        // ResultCallable bound to this activity.
        final ImageListAdapter imageAdapter = new ImageListAdapter(activity, vm, saveImageListener);
        recyclerView.setAdapter(imageAdapter);

        // PagerSnapHelper settles each fling on a single item, so the horizontal list pages one
        // image at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        imageAdapter.submitList(imageFiles);
        // With one image or none there is nothing to page to, so the scroll listener is not
        // created; in this method it is the only user of indexHolder.
        if (imageFiles.size() > 1) {
            PreviewScrollListener scrollListener = new PreviewScrollListener(indexHolder, b, imageAdapter, this);
            recyclerView.addOnScrollListener(scrollListener);
        }
        if (clickedIndex != -1) {
            // Jumps to the tapped file without animation. The get below throws inside the try if
            // the index is out of range, and then updateCurrentImage is skipped.
            recyclerView.scrollToPosition(clickedIndex);
            try {
                Object item = imageFiles.get(clickedIndex);
                Intrinsics.checkNotNullExpressionValue("get(...)", item);
                updateCurrentImage();
            } catch (Exception ignored) {

            }
        }

        ArrayList list = imageFiles;
        // With one image or none, both navigation icons are hidden.
        boolean singleOrEmpty = list.size() <= 1;
        View centerIcon = b.centerIcon;
        View rightIcon = b.rightIcon;
        if (singleOrEmpty) {
            rightIcon.setVisibility(View.GONE);
            centerIcon.setVisibility(View.GONE);
        }

        boolean severalImages = list.size() > 1;
        // Example with three files: clickedIndex 0 hides rightIcon, 2 hides centerIcon, and 1
        // hides neither. A -1 (no match) also hides neither icon.
        if (severalImages && clickedIndex == 0) {
            rightIcon.setVisibility(View.GONE);
        }

        boolean severalFiles = imageFiles.size() > 1;
        if (severalFiles && clickedIndex == list.size() - 1) {
            centerIcon.setVisibility(View.GONE);
        }

        // Both icons share the binding; only the second argument tells their listeners apart.
        PreviewNavigationListener rightIconClick = new PreviewNavigationListener(b, 0);
        rightIcon.setOnClickListener(rightIconClick);

        centerIcon.setOnClickListener(new PreviewNavigationListener(b, 1));
        final ClickHandler backClick = new ClickHandler(3, this);
        b.leftIcon.setOnClickListener(backClick);
    }

    /**
     * Called once the list settles on a picture; the screen shows nothing more about it.
     */
    public final void updateCurrentImage() {
        // Only the binding access runs here, so calling this before onFirstLaunch throws.
        getBinding();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Empties the shared static list when this screen is destroyed, but not on a
        // configuration change, where the new instance reads it again.
        if (!isChangingConfigurations()) imageFiles.clear();
    }
}
