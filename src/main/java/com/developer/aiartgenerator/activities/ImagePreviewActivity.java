package com.developer.aiartgenerator.activities;

import config.Experiments;

import generate.ArrowClickListener;
import generate.BaseScreenActivity;
import generate.ImageRepository;
import generate.InjectorListener;
import generate.ScrollSyncListener;

import app.gallery.ui.ImageListAdapter;

import theme.AppTheme;

import R5.h_2;
import R5.o_2;

import callbacks.ResultCallback;

import app.ui.binding.ListLayoutBinding;

import handlers.ClickHandler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import app.alledor.core.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import r0.F_2;

public final class ImagePreviewActivity extends BaseScreenActivity {

    /**
     * Static and shared by every instance; callers fill it before launching this screen, and
     * onDestroy empties it, so it does not outlive one preview.
     */
    public static final ArrayList imageFiles = new ArrayList<>();
    public ListLayoutBinding binding;

    public ImagePreviewActivity() {
        injected = false;
        // Injection runs from the context-available callback, which fires during super.onCreate,
        // before binding is read in onCreate.
        addOnContextAvailableListener(new InjectorListener(this, 1));
    }

    @Override
    public final void applyTheme(AppTheme theme) {}


    @Override
    public final void onReady() {
        // Once the screen is ready, a full-screen ad is shown; what follows is left to the
        // ResultCallback built with this activity.
        getAdsFullScreenInstantManagerOrThrow().showInstant(
                getHostActivity(),
                Experiments.previewAdKey,
                new ResultCallback(5, this)
        );
    }

    // Returns the view binding used for this UI.
    public final ListLayoutBinding getBinding() {
        // Throws when injection has not set binding yet, so call this only after super.onCreate.
        ListLayoutBinding b = binding;
        if (b == null) {
            h_2.h("binding");
            throw null;
        }
        return b;
    }


    public final void showBadge(LinearLayout badge, int layoutRes) {
        badge.setVisibility(View.VISIBLE);
        // Shows the badge and fills it with a fixed string resource; the layout resource picks
        // which badge style is inflated.
        String badgeText = getString(2131820822);
        h_2.d("getString(...)", badgeText);
        setBadgeText(badge, layoutRes, badgeText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppUtils.logContextEvent(this, "image_preview_launch");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.BLACK);
        ListLayoutBinding b = getBinding();
        if (Experiments.previewBadgeEnabled) {
            long variant;

            // Variant 0 uses the empty-state badge, 1 the header badge, and any other value the
            // footer badge.
            variant = Experiments.previewBadgeVariant;
            if (variant == 0) {
                LinearLayout badge = b.emptyState.badge;
                showBadge(badge, 2131493017);
            } else if (variant == 1) {
                LinearLayout badge = b.header.badge;
                showBadge(badge, 2131493013);
            } else {
                LinearLayout badge = b.footer.badge;
                showBadge(badge, 2131493015);
            }
        }
        // A missing intent or a missing "path" extra both become an empty path, which skips the
        // index lookup below.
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
        o_2 indexHolder = new o_2();
        int clickedIndex = -1;
        // A linear search by exact path string; when no file matches, the index stays -1 and no
        // scroll happens. Example: paths [a, b, c] with "b" passed in gives index 1.
        if (filePath.length() > 0) {
            Iterator index = imageFiles.iterator();
            int i = 0;
            boolean foundIndex = false;
            while (index.hasNext()) {
                File it = (File) index.next();
                if (h_2.a(it.getPath(), filePath)) {
                    foundIndex = true;
                    break;
                }
                i++;
            }
            if (!foundIndex) {
                clickedIndex = -1;
            } else {
                clickedIndex = i;
            }
            indexHolder.n = clickedIndex;
        }
        getHostActivity();

        // Orientation 0 gives a horizontal list, one image per page once the snap helper is
        // attached.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(0);
        final RecyclerView currentIndex = b.recyclerView;
        currentIndex.setLayoutManager(layoutManager);

        h.h_2 activity = getHostActivity();
        AiDataViewModel vm = (AiDataViewModel) viewModelProvider.getValue();
        ImageRepository saveImageListener = new ImageRepository(1, this);

        final ImageListAdapter imageAdapter = new ImageListAdapter(activity, vm, saveImageListener);
        currentIndex.setAdapter(imageAdapter);

        currentIndex.getItemDecorationCount();
        F_2 snapAttacher = new F_2();
        snapAttacher.a(currentIndex);

        // The adapter gets the shared static list, so later changes to imageFiles reach it too.
        imageAdapter.m(imageFiles);
        // The scroll listener is added only when there is more than one image, since a single
        // image cannot be scrolled between.
        if (imageFiles.size() > 1) {
            ScrollSyncListener scrollListener = new ScrollSyncListener(indexHolder, b, imageAdapter, this);
            currentIndex.h(scrollListener);
        }
        if (clickedIndex != -1) {
            currentIndex.b0(clickedIndex);
            // Any exception from reading the item is swallowed, so a bad index does not stop
            // onCreate.
            try {
                Object item = imageFiles.get(clickedIndex);
                h_2.d("get(...)", item);
                File file = (File) item;
                getBinding();
            } catch (Exception ignored) {

            }
        }

        ArrayList list = imageFiles;
        boolean singleOrEmpty = list.size() <= 1;
        View centerIcon = b.centerIcon;
        View rightIcon = b.rightIcon;
        // With zero or one image, both arrows are hidden.
        if (singleOrEmpty) {
            rightIcon.setVisibility(View.GONE);
            centerIcon.setVisibility(View.GONE);
        }

        boolean showLeftPadding = list.size() > 1;
        // At the first image only rightIcon is hidden, and at the last only centerIcon; with two
        // or more images a middle index keeps both. Example: 3 images and index 2 hides centerIcon
        // only.
        if (showLeftPadding && clickedIndex == 0) {
            rightIcon.setVisibility(View.GONE);
        }

        boolean adjacentOrLast = imageFiles.size() > 1;
        if (adjacentOrLast && clickedIndex == list.size() - 1) {
            centerIcon.setVisibility(View.GONE);
        }

        // Listener argument 0 is tied to rightIcon and 1 to centerIcon; swapping them reverses the
        // arrow directions.
        ArrowClickListener centerClick = new ArrowClickListener(b, 0);
        rightIcon.setOnClickListener(centerClick);

        centerIcon.setOnClickListener(new ArrowClickListener(b, 1));
        final ClickHandler rightClick = new ClickHandler(3, this);
        b.leftIcon.setOnClickListener(rightClick);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Empties the shared static list when this screen is destroyed, including on a
        // configuration change.
        imageFiles.clear();
    }
}
