/*
 * Drives the app's ad paths with the host's commands, as a user would, then checks what appears:
 * loading dialogs, the activity on top, banner and native ad views, and saved files. Most tests
 * start from openMain and wait with waitUntil or until, which move the main looper clock forward
 * in 50 ms steps. The failed-load test calls InterstitialManager directly and counts its callbacks
 * with Caller objects. Connectivity is switched with Device.setOnline. AdConfig.loadTimeoutSeconds
 * is static, so the one test that lowers it restores it in a finally block.
 */
package com.developer.aiartgenerator;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialManager;
import app.ads.OnAdCompleteListener;
import com.android.billingclient.api.StandInStore;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import config.AdConfig;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's ad managers as its screens run them, over the plain ads of the stand-in. */
public class AdsTest extends AppTestBase {
    /** A gate's caller: counts the times the gate lets it go on. */
    static final class Caller implements OnAdCompleteListener {
        /**
         * Counts calls to onComplete, so an assertion of 1 shows the action ran exactly once and
         * not a second time.
         */
        int completed;

        @Override
        public void onComplete() {
            completed++;
        }
    }

    @Test
    public void aGateShowsItsLoadingDialogThenRunsTheActionOnce() throws Exception {
        openMain();
        run("tap mainSettingsButton");
        waitUntil("settings", () -> on("SettingsActivity"), 2000);
        run("back");
        // The dialog appears right after back while Settings is still on top, so closing Settings
        // waits behind the ad.
        assertNotNull("the ad's loading dialog", host.topDialog());
        assertTrue(on("SettingsActivity"));
        // 4000 ms of clock leaves room for the ad to load, show and close. A stack of exactly one
        // screen then shows that Settings closed once and nothing else was started.
        waitUntil("main screen", () -> on("MainActivity") && host.topDialog() == null, 4000);
        assertEquals(1, host.stack.size());
    }

    @Test
    public void thePreviewsExitAdWaitsOutItsCooldown() throws Exception {
        // A single saved picture gives the Saved tab one image view, which tap hits as its first
        // match.
        ListsTest.picture("only.png", Color.RED, 1_000_000L);
        openMain();
        run("tap savedTab");
        waitUntil("the picture", () -> shown("image"), 2000);
        run("tap image");
        waitUntil("the preview", () -> on("ImagePreviewActivity"), 2000);
        run("back");
        assertNotNull("the ad's loading dialog", host.topDialog());
        waitUntil("back on Saved", () -> on("MainActivity") && host.topDialog() == null, 4000);
        // Only 1000 ms of clock pass before the second exit, so it falls inside the cooldown the
        // first ad started, and no dialog is expected.
        run("wait 1000");
        run("tap image");
        waitUntil("the preview", () -> on("ImagePreviewActivity"), 2000);
        run("back");
        assertNull("no ad within the cooldown", host.topDialog());
        assertTrue(on("MainActivity"));
    }

    @Test
    public void aFailedLoadCompletesTheWaitingCallerOnce() throws Exception {
        openMain();
        // Taken from the app's component and called directly, with the main activity as host.
        InterstitialManager ads = component().interstitialManagerProvider.get();
        AppCompatActivity main = (AppCompatActivity) host.top();

        // A caller arriving while a load is in flight is the one the failure completes.
        Caller first = new Caller();
        Caller second = new Caller();
        // Both calls come before any answer, so the second caller arrives while the first load is
        // still in flight.
        ads.loadAndShow(main, true, first);
        ads.loadAndShow(main, true, second);
        // Going offline makes the pending load fail within the 500 ms that follow.
        Device.setOnline(app, false);
        // The condition never holds, so this only lets 500 ms of clock, and some real time, pass.
        until(() -> false, 500);
        // Only the second caller is checked: the failure must complete it exactly once and leave
        // no loading dialog.
        assertEquals(1, second.completed);
        assertNull(host.topDialog());

        // A failure after the load timeout does not run the caller's action a second time.
        Device.setOnline(app, true);
        long timeout = AdConfig.loadTimeoutSeconds;
        // With a zero-second timeout, the timeout fires at once, before the load can answer.
        AdConfig.loadTimeoutSeconds = 0;
        try {
            Caller late = new Caller();
            ads.loadAndShow(main, true, late);
            // The timeout fires before the load's answer comes.
            until(() -> false, 100);
            assertEquals(1, late.completed);
            // The failure now arrives after the timeout has already completed the caller, and the
            // count must stay at 1.
            Device.setOnline(app, false);
            until(() -> false, 500);
            assertEquals(1, late.completed);
        } finally {
            // Restored even when an assertion fails, because the field is static and later tests
            // read it.
            AdConfig.loadTimeoutSeconds = timeout;
        }
    }

    @Test
    public void returningToTheAppShowsTheAppOpenAd() throws Exception {
        openMain();
        AppOpenAdManager appOpen = component().appOpenAdManagerProvider.get();
        // The first return finds no ad yet and loads one.
        run("restart");
        assertNull(host.topDialog());
        // The manager's appOpenAd field is read directly to see when the first load has finished.
        waitUntil("the app-open ad loaded", () -> appOpen.appOpenAd != null, 1000);
        AppOpenAd loaded = appOpen.appOpenAd;
        run("restart");
        assertNotNull("the app-open loading dialog", host.topDialog());
        // No dialog is left and the field no longer holds the ad that was loaded, which is taken
        // as the ad having been shown and closed.
        waitUntil("the ad shown and closed", () -> host.topDialog() == null && appOpen.appOpenAd != loaded, 3000);
        assertTrue(on("MainActivity"));
    }

    @Test
    public void bannersAndNativeSlotsFill() throws Exception {
        openMain();
        run("tap mainSettingsButton");
        // The wait is on the ad_headline view showing in Settings.
        waitUntil("the native ad in Settings", () -> shown("ad_headline"), 2000);
        run("tap backIcon");
        waitUntil("main screen", () -> on("MainActivity") && host.topDialog() == null, 4000);
        generate("a blue whale");
        // bannerShown searches only the top activity's window for a visible AdView that holds a
        // child.
        waitUntil("the banner", this::bannerShown, 2000);
    }

    @Test
    public void theRewardedAdSavesThePictureWithoutTheWatermark() throws Exception {
        openMain();
        generate("a blue whale");
        assertTrue(shown("watermarkView"));
        // The connection drops before the ad is asked for: its loading dialog closes at once and
        // nothing is saved.
        run("tap leftActionButton");
        // Going offline between the two taps makes the ad request fail as it starts.
        Device.setOnline(app, false);
        run("tap promptUpgradeButton");
        assertNull("no loading dialog left", host.topDialog());
        assertTrue(shown("watermarkView"));
        Device.setOnline(app, true);
        run("tap leftActionButton");
        run("tap promptUpgradeButton");
        assertNotNull("the ad's loading dialog", host.topDialog());
        // One file under Pictures/Art Images shows the save happened through the ad; the watermark
        // view must then be gone.
        waitUntil("the saved file", () -> savedPictures().size() == 1, 4000);
        assertFalse(shown("watermarkView"));
    }

    @Test
    public void aPaidUserSeesNoAds() throws Exception {
        // The product is bought before launch and the intro flag is cleared, so the app starts as
        // a paid user straight on the main screen.
        StandInStore.purchase(PremiumTest.PRODUCT);
        prefs().editor.putBoolean("isShowIntro", false).commit();
        host.launchLauncher();
        waitUntil("the main screen of a paid user", () -> on("MainActivity") && shown("promptInput") && prefs().isPurchased(), 6000);
        run("tap mainSettingsButton");
        waitUntil("settings", () -> on("SettingsActivity"), 2000);
        // A full second of clock gives a native ad time to appear, so its absence is meaningful.
        until(() -> false, 1000);
        assertFalse(shown("ad_headline"));
        run("tap backIcon");
        assertNull("no loading dialog", host.topDialog());
        assertTrue(on("MainActivity"));
        // Neither leaving Settings nor tapping styleButton may open a loading dialog for the paid
        // user.
        run("tap styleButton");
        assertNull("no loading dialog", host.topDialog());
        assertFalse(text("promptInput").isEmpty());
        generate("a blue whale");
        until(() -> false, 1000);
        assertFalse(bannerShown());
    }

    /**
     * Dialog windows are not searched, and with no activity on top the answer is false.
     */
    boolean bannerShown() {
        return host.top() != null && hasBanner(host.top().getWindow().getDecorView());
    }

    /**
     * Depth first over the view tree. A view that is not VISIBLE hides its whole subtree. An
     * AdView counts only when it has a child, and any other group is searched child by child until
     * one matches.
     */
    static boolean hasBanner(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof AdView) return ((AdView) v).getChildCount() > 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasBanner(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }
}
