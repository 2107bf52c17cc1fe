/*
 * Exercises the generate flow from end to end through the shared test base. Each test opens the
 * main screen and submits a prompt, then checks the result screen's views, the rows in
 * AiImageData, the saved files and the dialogs. The helpers run, waitUntil and until drive the app
 * and poll it, so each assertion that follows an asynchronous step first waits on a condition with
 * a time limit. Row counts are checked exactly, so every test expects the AiImageData table to
 * start empty.
 */
package com.developer.aiartgenerator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.imagegen.ImageGenerator;

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's main job: a prompt becomes the image server's picture, kept in Room and saved on request. */
public class GenerateTest extends AppTestBase {
    /**
     * One generation fills the result screen, adds exactly one row and one list item, and leaves
     * an unpaid user with the watermark shown.
     */
    @Test
    public void promptGivesTheServersPictureAndItsStoredRow() throws Exception {
        openMain();
        generate("a blue whale");
        assertEquals("a blue whale", text("promptText"));
        assertTrue(text("sizeText").startsWith("Size : "));
        List<String> rows = rows("SELECT prompt, width, height, isFav, url FROM AiImageData");
        assertEquals(1, rows.size());
        // As the pattern reads, rows() joins the columns with '|'. The pattern pins the 1024 by
        // 1024 size, isFav 0 for a new row, and a .png URL on the local image server's port,
        // whatever number that is.
        assertTrue(rows.get(0), rows.get(0).matches("a blue whale\\|1024\\|1024\\|0\\|http://127\\.0\\.0\\.1:\\d+/image/.+\\.png"));
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) view("recyclerView")).getAdapter().getItemCount());
        assertEquals("2 credit", text("footerText"));
        assertTrue("the watermark of an unpaid user", shown("watermarkView"));
    }

    @Test
    public void favouriteSaveAndRegenerate() throws Exception {
        openMain();
        generate("a blue whale");
        run("tap saveButton");
        // The flag reaches the table asynchronously, so poll for up to a second before asserting
        // the exact list.
        until(() -> rows("SELECT isFav FROM AiImageData").contains("1"), 1000);
        assertEquals("[1]", rows("SELECT isFav FROM AiImageData").toString());

        // For an unpaid user, saving asks about the watermark first; declining with
        // promptCancelButton still saves the file, as the next wait expects.
        run("tap leftActionButton");
        run("tap promptCancelButton");
        // The file must exist and also decode, since a file still being written could be listed
        // yet give a null bitmap.
        waitUntil("the saved file", () -> savedPictures().size() == 1 && BitmapFactory.decodeFile(savedPictures().get(0).getPath()) != null, 3000);
        File saved = savedPictures().get(0);
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The saved picture keeps the server picture's full width of 1024.
        assertEquals(1024, picture.getWidth());

        waitUntil("the bottom bar again", () -> shown("rightActionButton"), 3000);
        run("tap rightActionButton");
        // Regenerating adds a second row instead of replacing the first, and a hidden
        // loadingLayout marks the request as finished.
        waitUntil("a second picture", () -> rows("SELECT id FROM AiImageData").size() == 2 && !shown("loadingLayout"), 8000);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) view("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void aPromptWithQuerySignsReachesTheServerWhole() throws Exception {
        openMain();
        // Unencoded, '&' would split the query and '#' cut it short before the size.
        generate("fish & chips #1 at 100%");
        assertEquals("fish & chips #1 at 100%", text("promptText"));
        // The stored row holds the whole prompt too, not just the text shown on screen.
        assertEquals("[fish & chips #1 at 100%]", rows("SELECT prompt FROM AiImageData").toString());
    }

    @Test
    public void aRequestTheServerRefusesShowsTheErrorDialog() throws Exception {
        openMain();
        // A submit address that names no prompt, so the server refuses the request.
        String submit = prefs().preferences.getString("enableMy2", "");
        // commit writes at once, so the changed address is in place before the tap that reads it.
        prefs().editor.putString("enableMy2", submit.replace("prompt=", "text=")).commit();
        run("type promptInput a blue whale");
        run("tap generateButton");
        waitUntil("the error dialog", () -> shown("errorOkButton"), 8000);
        // Passing the description as the message makes a failure print the text that was actually
        // shown.
        assertTrue(text("descriptionText"), text("descriptionText").contains("A prompt is needed"));
        run("tap errorOkButton");
        // Dismissing the error leaves the result screen: either no activity is left on top, or the
        // one on top is another screen.
        assertTrue(host.top() == null || !on("GenerateActivity"));
    }

    @Test
    public void backWhileWaitingAsksBeforeLeaving() throws Exception {
        openMain();
        run("type promptInput a blue whale");
        run("tap generateButton");
        // Checked right after the tap, before any wait, while the request is still under way.
        assertTrue(shown("loadingLayout"));
        run("back");
        // Back while loading opens a confirmation; its checkNowButton, labelled Stay, keeps
        // GenerateActivity, and newVersionText leaves for MainActivity.
        assertEquals("Stay", text("checkNowButton"));
        run("tap checkNowButton");
        assertTrue(on("GenerateActivity"));
        run("back");
        run("tap newVersionText");
        assertTrue(on("MainActivity"));
    }

    @Test
    public void aFlaggedPictureIsNotShown() throws Exception {
        // The labeler must report an nsfw label at 0.9 before the screen opens, so the generated
        // picture is judged flagged.
        FirebaseVisionImageLabeler.setLabelsForTest(Collections.singletonList(new FirebaseVisionImageLabel("nsfw", 0.9f)));
        openMain();
        run("type promptInput a blue whale");
        run("tap generateButton");
        waitUntil("the error dialog", () -> shown("errorOkButton"), 8000);
        assertEquals(app.getString(R.string.bad_word_found), text("descriptionText"));
        // A flagged picture ends in the bad_word_found dialog, and the result's watermark view
        // never appears.
        assertFalse(shown("watermarkView"));
    }

    @Test
    public void theRateDialogFollowsTheFirstResultOnly() throws Exception {
        openMain();
        generate("a blue whale");
        waitUntil("the rate dialog", () -> shown("rateSubmit"), 3000);
        // Showing the rate dialog clears isShowRateUsDialog, whose default here is true. Clearing
        // that flag is what keeps the dialog from coming back.
        assertFalse(prefs().preferences.getBoolean("isShowRateUsDialog", true));
        run("back");
        run("tap rightActionButton");
        waitUntil("a second picture", () -> rows("SELECT id FROM AiImageData").size() == 2 && !shown("loadingLayout"), 8000);
        // An until whose condition never holds just lets 2.5 seconds of app time pass, so a second
        // rate dialog would have had time to show.
        until(() -> false, 2500);
        assertFalse(shown("rateSubmit"));
    }
}
