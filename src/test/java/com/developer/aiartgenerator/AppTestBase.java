package com.developer.aiartgenerator;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.di.SingletonComponentImpl;
import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;
import com.android.billingclient.api.StandInStore;
import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.developer.aiartgenerator.activities.ImagePreviewActivity;
import components.ComponentManager;
import imagedownload.DownloadState;
import network.RequestQueueHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.ImageServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the start does, from its launcher activity, with the stand-in image server on this
 * machine; each test drives it with the host's commands and reads what the user would see.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    /**
     * Static so one server serves every test class in the run. It stays null if another server
     * already held the port.
     */
    static ImageServer server;
    AppHost host;
    Application app;

    @BeforeClass
    public static void startImageServer() throws Exception {
        // Started only once. A later class finds it set and reuses it.
        if (server == null) {
            try {
                server = new ImageServer().start(ImageServer.configuredPort());
            } catch (java.net.BindException alreadyRunning) {
                // ./start's server on the same port answers the same way.
            }
        }
    }

    @Before
    public void startPhone() throws Exception {
        // Statics are reset before Device.prepare creates the content providers, so they start
        // from the cleared state.
        resetProcess();
        app = RuntimeEnvironment.getApplication();
        host = new AppHost();
        host.app = app;
        Device.prepare(app);
    }

    @After
    public void stopPhone() throws Exception {
        host.closeAll();
        if (RequestQueueHolder.requestQueue != null) {
            // A reply still on its way belongs to this test's app, not the next one's.
            RequestQueueHolder.requestQueue.cancelAll(request -> true);
            // Stopping the queue ends its worker threads, so nothing from this test runs on into
            // the next.
            RequestQueueHolder.requestQueue.stop();
        }
        Glide.tearDown();
        // The next test's app registers with Remote Config as it is created, before its @Before.
        forget(FirebaseRemoteConfig.class);
    }

    /**
     * The class must have a static field named "instance", or getDeclaredField throws. With it
     * cleared, the next getInstance builds a new one.
     */
    static void forget(Class<?> singleton) throws Exception {
        Field f = singleton.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A new process: what the app and its stand-ins keep in statics starts over. */
    static void resetProcess() throws Exception {
        ImageGenerator.settings = new AiImageRequest();
        ImageGenerator.lastPrompt = "";
        ImageGenerator.negativePrompt = "";
        ImageGenerator.fileExtension = ".png";
        RequestQueueHolder.requestQueue = null;
        DownloadState.cancelled = false;
        FullScreenAdState.activityPaused = FullScreenAdState.appOpenAdShowing = FullScreenAdState.interstitialShowing = false;
        FullScreenAdState.rewardedAdShowing = FullScreenAdState.skipNextAppOpenAd = FullScreenAdState.appOpenAdAllowed = false;
        FullScreenAdState.appOpenAdsShown = 0;
        AppUtils.isDialogShown = false;
        AppUtils.purchased.setValue(false);
        AppUtils.freeCredits.setValue(0L);
        ImagePreviewActivity.imageFiles.clear();
        // The FileProvider keeps the storage roots it saw first in the process; this test's storage is new.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // createTempFile gives a unique name. Deleting the file leaves that path empty, so nothing
        // from an earlier test is found there.
        File tree = File.createTempFile("realtime-database", ".json");
        tree.delete();
        System.setProperty("firebase.database.file", tree.getPath());
        // This comes after the property is set, so the next instance is built with this test's
        // path.
        forget(FirebaseDatabase.class);
        forget(FirebaseMessaging.class);
        StandInStore.reset();
        FirebaseVisionImageLabeler.setLabelsForTest(Collections.emptyList());
    }

    void run(String line) throws Exception {
        // The limit of 3 keeps the rest of the line whole. For example, "type promptInput a blue
        // whale" gives ["type", "promptInput", "a blue whale"].
        host.command(line.trim().split("\\s+", 3), line);
    }

    /** Lets the clock run (and real time pass, for the servers and worker threads) until done holds. */
    boolean until(BooleanSupplier done, long clockMillis) throws InterruptedException {
        // Each step moves the main looper 50 ms but sleeps only 10 ms of real time. With 6000,
        // that is up to 121 checks and about 1.2 s of sleep.
        for (long t = 0; t <= clockMillis; t += 50) {
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            host.follow();
        }
        // One last check after the final step of the clock.
        return done.getAsBoolean();
    }

    void waitUntil(String what, BooleanSupplier done, long clockMillis) throws InterruptedException {
        // The screen is printed before the assertion fails, so the failure shows what was on it.
        if (!until(done, clockMillis)) host.printScreen();
        assertTrue(what, done.getAsBoolean());
    }

    /** A user who has seen the intro opens the app and reaches the main screen. */
    void openMain() throws Exception {
        prefs().editor.putBoolean("isShowIntro", false).commit();
        host.launchLauncher();
        // The cast only happens once on() has matched MainActivity, because && stops at the first
        // false. productDetails stays null until the product has loaded.
        waitUntil("main screen with the product loaded", () -> on("MainActivity") && shown("promptInput")
                && ((app.generate.PremiumBaseActivity) host.top()).productDetails != null, 6000);
    }

    /** From the Home tab, generates a picture for the prompt and waits for it on the generate screen. */
    void generate(String prompt) throws Exception {
        run("type promptInput " + prompt);
        run("tap generateButton");
        waitUntil("the picture", () -> on("GenerateActivity") && !shown("loadingLayout") && !text("sizeText").isEmpty(), 8000);
    }

    boolean on(String activity) {
        Activity a = host.top();
        return a != null && a.getClass().getSimpleName().equals(activity);
    }

    View view(String id) {
        return host.find(id, 0);
    }

    View view(String id, int n) {
        return host.find(id, n);
    }

    boolean shown(String id) {
        return view(id) != null;
    }

    String text(String id) {
        View v = view(id);
        // Null when the view is missing or shows no text.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    List<String> texts(String id) {
        List<String> all = new ArrayList<>();
        // Indexes 0, 1, 2 and so on, stopping at the first missing match. Every match must be a
        // TextView.
        for (View v; (v = view(id, all.size())) != null; ) all.add(((TextView) v).getText().toString());
        return all;
    }

    SingletonComponentImpl component() {
        return (SingletonComponentImpl) ((ComponentManager) app).generatedComponent();
    }

    AppPreferences prefs() {
        return component().appPreferencesProvider.get();
    }

    /** The rows a query on the app's Room database gives, each row's columns joined by "|". */
    List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = component().appDBProvider.get().getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) {
                StringBuilder b = new StringBuilder();
                // A NULL column comes back from getString as null and is appended as "null".
                for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : "|").append(c.getString(i));
                rows.add(b.toString());
            }
        }
        return rows;
    }

    /** The pictures saved under Pictures/Art Images. */
    static List<File> savedPictures() {
        File[] files = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "Art Images").listFiles();
        List<File> list = new ArrayList<>();
        // listFiles gives null when the folder does not exist yet. That case becomes an empty
        // list.
        if (files != null) Collections.addAll(list, files);
        return list;
    }
}
