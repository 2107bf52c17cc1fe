/*
 * Opens SettingsActivity from the main screen and follows each row to where it leads: save format,
 * language, feedback, privacy policy, rating and sharing. Results are checked in the saved file's
 * name, the preferences, the intent the app left with and the file named by the
 * firebase.database.file property.
 */
package com.developer.aiartgenerator;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and the screens and dialogs its rows open. */
public class SettingsTest extends AppTestBase {
    void openSettings() throws Exception {
        openMain();
        run("tap mainSettingsButton");
        // versionText being shown marks the settings screen as ready.
        waitUntil("settings", () -> on("SettingsActivity") && shown("versionText"), 2000);
    }

    @Test
    public void choosingJpgMakesTheNextSaveAJpg() throws Exception {
        openSettings();
        waitUntil("the formats", () -> texts("qualityLabel").size() == 2, 3000);
        // Format row 1 is the JPG choice, as the .jpg name checked below shows.
        run("tap qualityLabel 1");
        run("tap backIcon");
        // The wait also covers any dialog closing, so generate starts on a bare main screen.
        waitUntil("main screen", () -> on("MainActivity") && host.topDialog() == null, 4000);
        generate("a blue whale");
        run("tap leftActionButton");
        run("tap promptCancelButton");
        waitUntil("the saved file", () -> savedPictures().size() == 1, 4000);
        assertTrue(savedPictures().get(0).getName(), savedPictures().get(0).getName().endsWith(".jpg"));
    }

    @Test
    public void aChosenLanguageIsStoredAndAppliedWhenTheAppComesBack() throws Exception {
        openSettings();
        run("tap languageLayout");
        waitUntil("the languages", () -> on("LanguageActivity") && shown("languageName"), 2000);
        // English is checked at first; tapping row 2 moves the check to Arabic.
        assertEquals("English", rowOf("languageCheck"));
        run("tap languageName 2");
        assertEquals("Arabic", rowOf("languageCheck"));
        // On the language screen, generateButton confirms the choice and returns to Settings.
        run("tap generateButton");
        waitUntil("settings again", () -> on("SettingsActivity"), 2000);
        assertEquals("ar", prefs().preferences.getString("languageCode", ""));
        // After the restart, the new top activity must use the stored "ar" locale.
        run("restart");
        assertEquals("ar", host.top().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** The language name in the row that holds the shown view. */
    String rowOf(String id) {
        // The view's parent must be its row, so the view and languageName have to be siblings.
        View row = (View) view(id).getParent();
        return ((android.widget.TextView) row.findViewById(R.id.languageName)).getText().toString();
    }

    @Test
    public void feedbackNeedsATextAndStoresTheReportWithTheToken() throws Exception {
        // A token is stored before the screen opens, so the report can carry it.
        prefs().editor.putString("appToken", "token-1").commit();
        openSettings();
        run("tap issueLayout");
        waitUntil("the feedback screen", () -> on("IssueActivity"), 2000);
        run("tap issueLabelText");
        // issueLabelText submits here; with an empty field it only shows this toast.
        assertEquals("Please enter your issue", ShadowToast.getTextOfLatestToast());
        run("type inputField The picture is blank");
        run("tap issueLabelText");
        String file = System.getProperty("firebase.database.file");
        // The report goes to the file named by this property; read gives "" until the file exists,
        // so the wait keeps polling.
        waitUntil("the stored report", () -> read(file).contains("The picture is blank"), 2000);
        assertTrue(read(file), read(file).contains("\"issues\"") && read(file).contains("token-1"));
    }

    /**
     * Reads the whole file as UTF-8, and returns "" when it cannot be read, for instance before it
     * exists, so callers can poll with contains.
     */
    static String read(String file) {
        try {
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } catch (java.io.IOException none) {
            return "";
        }
    }

    @Test
    public void privacyPolicyShowsItsPage() throws Exception {
        openSettings();
        run("tap privacyLayout");
        waitUntil("the page", () -> on("PrivacyPolicyActivity") && shown("webView"), 2000);
        // Any loaded URL is enough; the page's address is not checked.
        assertNotNull(shadowOf((WebView) view("webView")).getLastLoadedUrl());
    }

    @Test
    public void ratingWithTheBestFaceLeavesForTheStoreAndWithAnotherCloses() throws Exception {
        openSettings();
        run("tap rateLayout");
        run("tap faceGood");
        run("tap rateSubmit");
        // Any face other than the best leaves no intent and just closes the dialog.
        assertNull(host.leftIntent);
        waitUntil("the dialog closed", () -> host.topDialog() == null, 3000);
        run("tap rateLayout");
        run("tap faceGreat");
        run("tap rateSubmit");
        assertNotNull(host.leftIntent);
        // The best face leaves for the store with a data URI that names this package.
        assertTrue(host.leftIntent.getDataString(), host.leftIntent.getDataString().contains(app.getPackageName()));
    }

    @Test
    public void shareLeavesWithTheChooser() throws Exception {
        openSettings();
        run("tap shareLayout");
        assertEquals(Intent.ACTION_CHOOSER, host.leftIntent.getAction());
        Intent shared = host.leftIntent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries this app's package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
    }
}
