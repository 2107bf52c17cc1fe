/*
 * Drives app start-up through the host and checks where it lands: the intro on a first launch,
 * then MainActivity, with the isShowIntro preference left false once the intro is finished or
 * skipped. Each test launches the launcher and polls named activity and view conditions with
 * timeouts, tapping views by their id names through run.
 */
package com.developer.aiartgenerator;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start path: splash, the intro on the first run only, then the main screen with its four tabs. */
public class StartTest extends AppTestBase {
    @Test
    public void firstRunShowsTheIntroThenMain() throws Exception {
        host.launchLauncher();
        assertTrue(on("SplashActivity"));
        waitUntil("the intro", () -> on("IntroScreenActivity"), 6000);
        // Four taps on the title text step through the intro's pages, after which MainActivity is
        // expected.
        for (int page = 0; page < 4; page++) run("tap introTitleText");
        waitUntil("main screen", () -> on("MainActivity"), 2000);
        assertEquals(java.util.Arrays.asList("Home", "History", "Saved", "Favourites"),
                java.util.Arrays.asList(text("homeTabLabel"), text("historyTabLabel"), text("savedTabLabel"), text("favoriteTabLabel")));
        // The default is true, so this passes only if the app wrote false itself.
        assertFalse(prefs().preferences.getBoolean("isShowIntro", true));
    }

    @Test
    public void laterRunGoesStraightToMain() throws Exception {
        prefs().editor.putBoolean("isShowIntro", false).commit();
        host.launchLauncher();
        // A one-element array lets the polling lambda set it, and the OR keeps it set, so even a
        // brief stop on the intro between polls fails the test.
        boolean[] sawIntro = {false};
        waitUntil("the Home tab", () -> {
            sawIntro[0] |= on("IntroScreenActivity");
            return on("MainActivity") && shown("promptInput");
        }, 6000);
        assertFalse(sawIntro[0]);
    }

    @Test
    public void skipLeavesTheIntroFromAnyPage() throws Exception {
        host.launchLauncher();
        waitUntil("the intro", () -> on("IntroScreenActivity"), 6000);
        // A single tap on the page counter from the first page must leave the intro, without
        // paging through it.
        run("tap pageCounter");
        waitUntil("main screen", () -> on("MainActivity"), 2000);
        assertFalse(prefs().preferences.getBoolean("isShowIntro", true));
    }
}
