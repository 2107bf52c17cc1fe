/*
 * Works each control of the Home tab on MainActivity as a user would, by tapping and typing
 * through run. It then checks the views, toasts, dialogs and the intent the app left with, and the
 * shared ImageGenerator.settings that the controls change. Steps that wait on templates or an ad
 * poll with waitUntil, and one template tap goes on to GenerateActivity.
 */
package com.developer.aiartgenerator;

import android.widget.EditText;
import android.widget.SeekBar;

import app.imagegen.ImageGenerator;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Home tab's controls, each as a user works it. */
public class HomeTest extends AppTestBase {
    @Test
    public void typingCountsCharactersAndClearEmptiesTheBox() throws Exception {
        openMain();
        assertFalse(shown("clearButton"));
        run("type promptInput a red bicycle");
        // "a red bicycle" has 13 characters, shown against the box's limit of 1000.
        assertEquals("13/1000", text("charCountText"));
        run("tap clearButton");
        assertEquals("", text("promptInput"));
        assertFalse(shown("clearButton"));
    }

    @Test
    public void sampleButtonFillsTheBoxAfterTheAdGate() throws Exception {
        openMain();
        run("tap styleButton");
        // The sample is filled only after the ad's dialog closes: right after the tap, a dialog is
        // up and the box is still empty.
        assertTrue("the ad's loading dialog", host.topDialog() != null);
        assertEquals("", text("promptInput"));
        waitUntil("a sample prompt", () -> !text("promptInput").isEmpty(), 3000);
        assertNull(host.topDialog());
    }

    @Test
    public void styleDialogMarksTheCurrentStyleAndTakesThePickedOne() throws Exception {
        openMain();
        run("tap browseButton");
        // The style dialog lists fifteen styles.
        assertEquals(15, ((androidx.recyclerview.widget.RecyclerView) view("styleList")).getAdapter().getItemCount());
        // The isSelected mark shares a row with item 0, so the default style is at position 0.
        assertTrue(view("item_name", 0).getParent() == view("isSelected").getParent());
        // Picking row 1 sets Anime and closes the dialog; when reopened, the mark has moved to row
        // 1.
        run("tap item_name 1");
        assertEquals("Anime", ImageGenerator.settings.myStyle.name);
        assertNull(host.topDialog());
        run("tap browseButton");
        assertTrue(view("item_name", 1).getParent() == view("isSelected").getParent());
        // The style dialog closes through the view named upscaleCloseButton.
        run("tap upscaleCloseButton");
        assertNull(host.topDialog());
    }

    @Test
    public void optionsDialogSavesNegativePromptStepsAndBatch() throws Exception {
        openMain();
        run("tap optionButton");
        // The options dialog hides its own prompt field, because Home has its own prompt box.
        assertFalse("the prompt box is Home's own", shown("settingsPromptInput"));
        run("type negativeInput blurry");
        ((SeekBar) view("stepsSeekBar")).setProgress(25);
        ((SeekBar) view("batchSeekBar")).setProgress(4);
        // The steps value is shown as the bar moves, before anything is saved.
        assertEquals("25", text("stepsValueText"));
        // The values reach ImageGenerator.settings only on save.
        run("tap saveSettingsButton");
        assertEquals("blurry", ImageGenerator.settings.negativePrompt);
        assertEquals(25, ImageGenerator.settings.steps);
        assertEquals(4, ImageGenerator.settings.batchCount);
    }

    @Test
    public void voiceAnswerGoesIntoTheBox() throws Exception {
        openMain();
        // creditsButton starts speech recognition, and the intent the app left with is kept in
        // host.leftIntent. After that, "answer" returns the spoken text as the result.
        run("tap creditsButton");
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", host.leftIntent.getAction());
        run("answer a blue whale");
        assertEquals("a blue whale", text("promptInput"));
    }

    @Test
    public void templatesComeFromTheDatabaseAndOneTapGenerates() throws Exception {
        openMain();
        waitUntil("templates", () -> shown("templatePrompt"), 3000);
        // Seven templates are stored, but only five are shown even after a further second.
        assertEquals(7, rows("SELECT prompt FROM AiITemplate").size());
        until(() -> false, 1000);
        assertEquals(5, texts("templatePrompt").size());
        String prompt = text("templatePrompt");
        String style = text("templateStyle");
        run("tap templatePrompt");
        waitUntil("the generate screen", () -> on("GenerateActivity"), 2000);
        assertEquals(prompt, text("promptText"));
        // A template tap carries both its prompt and its style onto the result.
        assertEquals(style, ImageGenerator.settings.myStyle.name);
    }

    @Test
    public void generateWarnsOnAnEmptyPromptAndOffline() throws Exception {
        openMain();
        run("tap generateButton");
        // An empty prompt gives a toast and puts focus back in the box.
        assertEquals("Please enter a prompt first", ShadowToast.getTextOfLatestToast());
        assertTrue(((EditText) view("promptInput")).hasFocus());
        // The connection is checked only after the prompt, so a prompt is typed before the second
        // tap.
        Device.setOnline(app, false);
        run("type promptInput a red bicycle");
        run("tap generateButton");
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(on("MainActivity"));
    }

    @Test
    public void upscaleButtonSendsAnUnpaidUserToPremium() throws Exception {
        openMain();
        // For an unpaid user, the upscale button opens PremiumActivity.
        run("tap extraButton");
        assertTrue(on("PremiumActivity"));
    }
}
