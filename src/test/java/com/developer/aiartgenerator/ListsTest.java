/*
 * Covers the three list tabs. History and Favourites read the rows that generating puts into
 * AiImageData, while Saved shows the picture files in the shared Pictures/Art Images folder.
 * generateAndReturn makes rows through the real generate flow, and picture writes files straight
 * into that folder with a chosen modified time, so the Saved order can be set without the app. The
 * tests open a stored item in the result or preview screen and check deleting, sharing and each
 * empty state.
 */
package com.developer.aiartgenerator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** History, Favourites and Saved, and the preview of saved pictures. */
public class ListsTest extends AppTestBase {
    /**
     * Waits until MainActivity shows its prompt box again, so that the next generation starts from
     * Home.
     */
    void generateAndReturn(String prompt) throws Exception {
        generate(prompt);
        run("tap backButton");
        waitUntil("main screen", () -> on("MainActivity") && shown("promptInput"), 3000);
    }

    @Test
    public void historyListsNewestFirstAndOpensAStoredResult() throws Exception {
        openMain();
        generateAndReturn("a blue whale");
        generateAndReturn("a green forest");
        run("tap historyTab");
        waitUntil("two rows", () -> texts("promptText").size() == 2, 2000);
        // Newest first: the prompt generated second is at the top.
        assertEquals(Arrays.asList("a green forest", "a blue whale"), texts("promptText"));
        // A 12-hour time says whether it was morning or afternoon.
        assertTrue(text("dateText"), text("dateText").matches("\\d\\d:\\d\\d (AM|PM) \\d\\d-\\d\\d-\\d{4}"));
        // Row 1 is the older "a blue whale". Opening it shows the stored result without
        // generating, so the table keeps two ids.
        run("tap iconImage 1");
        waitUntil("the stored result", () -> on("GenerateActivity") && !text("sizeText").isEmpty(), 3000);
        assertEquals("a blue whale", text("promptText"));
        assertEquals(2, rows("SELECT id FROM AiImageData").size());
    }

    @Test
    public void favouritesShowMarkedRowsOpenThemAndDropUnmarkedOnes() throws Exception {
        openMain();
        generate("a blue whale");
        run("tap saveButton");
        run("tap backButton");
        run("tap favoriteTab");
        waitUntil("the favourite", () -> "a blue whale".equals(text("promptText")), 2000);
        run("tap iconImage");
        waitUntil("the stored result", () -> on("GenerateActivity") && !text("sizeText").isEmpty(), 3000);
        run("tap backButton");
        waitUntil("the favourite again", () -> on("MainActivity") && shown("promptText"), 2000);
        // On the Favourites tab, saveButton unmarks the row, which then leaves the list, leaving
        // the empty view and isFav 0.
        run("tap saveButton");
        waitUntil("the empty state", () -> shown("emptyView") && !shown("promptText"), 2000);
        assertEquals("[0]", rows("SELECT isFav FROM AiImageData").toString());
    }

    @Test
    public void deletingAHistoryRowAsksFirst() throws Exception {
        openMain();
        generateAndReturn("a blue whale");
        run("tap historyTab");
        waitUntil("the row", () -> shown("deleteButton"), 2000);
        run("tap deleteButton");
        // Cancelling the confirmation keeps the row.
        run("tap cancelButton");
        assertEquals(1, rows("SELECT id FROM AiImageData").size());
        run("tap deleteButton");
        run("tap confirmButton");
        waitUntil("the empty state", () -> shown("emptyView") && rows("SELECT id FROM AiImageData").isEmpty(), 4000);
    }

    /**
     * Writes a 64 by 64 PNG of one colour into Pictures/Art Images, creating the folder if needed,
     * and sets its modified time to the given value.
     */
    static File picture(String name, int colour, long modified) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Art Images");
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is set after the stream is closed, so the write cannot change it again.
        f.setLastModified(modified);
        return f;
    }

    @Test
    public void savedPicturesOpenInThePreviewAtTheTappedOne() throws Exception {
        picture("older.png", Color.RED, 1_000_000L);
        picture("newer.png", Color.BLUE, 2_000_000L);
        openMain();
        run("tap savedTab");
        waitUntil("two pictures", () -> view("image", 1) != null, 2000);
        // The preview opens at older.png, so position 1 holds the older file and Saved lists the
        // newest first.
        run("tap image 1");
        waitUntil("the preview", () -> on("ImagePreviewActivity") && shown("item_name"), 2000);
        assertEquals("older.png", text("item_name"));
        // The older picture is the last one, so there is no next-picture icon.
        assertFalse("no next picture after the last", shown("centerIcon"));
        // Turning the phone makes the preview anew from its saved state, with the same pictures.
        AppHost.Screen turned = host.stack.get(host.stack.size() - 1);
        // Marking the activity as changing configurations makes isChangingConfigurations report
        // true during teardown, as it would on a real rotation.
        ReflectionHelpers.setField(Activity.class, turned.controller.get(), "mChangingConfigurations", true);
        // Saves the state into a new Bundle kept on the Screen, then takes the activity down to
        // destroy in the order Android uses.
        turned.controller.saveInstanceState(turned.savedState = new Bundle()).pause().stop().destroy();
        host.remake(host.stack.size() - 1);
        waitUntil("the preview made anew", () -> "older.png".equals(text("item_name")), 2000);
        // After it is made anew, rightIcon still reaches newer.png, so the list of pictures
        // survived.
        run("tap rightIcon");
        waitUntil("the newer picture", () -> "newer.png".equals(text("item_name")), 2000);
        run("back");
        waitUntil("back on Saved", () -> on("MainActivity"), 3000);
    }

    @Test
    public void sharingFromThePreviewLeavesWithThePictureThroughTheProvider() throws Exception {
        picture("only.png", Color.RED, 1_000_000L);
        openMain();
        run("tap savedTab");
        waitUntil("the picture", () -> shown("image"), 2000);
        run("tap image");
        waitUntil("the preview", () -> on("ImagePreviewActivity") && shown("remove"), 2000);
        // In the preview, the view named remove is the share action.
        run("tap remove");
        assertEquals(Intent.ACTION_CHOOSER, host.leftIntent.getAction());
        Intent shared = host.leftIntent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture leaves as a content Uri under the app's own "<package>.provider" authority,
        // with a path ending in the folder and file name.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath(), stream.getPath().endsWith("/Art Images/only.png"));
    }

    @Test
    public void deletingASavedPictureRemovesTheFile() throws Exception {
        File f = picture("only.png", Color.RED, 1_000_000L);
        openMain();
        run("tap savedTab");
        waitUntil("the picture", () -> shown("img_action"), 2000);
        run("tap img_action");
        run("tap confirmButton");
        // Both the file and its tile must be gone.
        waitUntil("the file gone", () -> !f.exists() && !shown("image"), 4000);
    }

    @Test
    public void eachListShowsItsEmptyState() throws Exception {
        openMain();
        // With no rows and no files, each tab shows its empty view.
        for (String tab : new String[] {"historyTab", "savedTab", "favoriteTab"}) {
            run("tap " + tab);
            waitUntil(tab + " empty", () -> shown("emptyView"), 2000);
        }
    }
}
