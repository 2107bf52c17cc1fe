/*
 * Checks upscaling end to end: a picture is picked through a GET_CONTENT answer, scaled by the
 * chosen factor, saved, and the saved file's pixel size is read back. The shared helper runs the
 * whole flow so that each test differs only in the radio button it taps and the size it expects.
 */
package com.developer.aiartgenerator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import com.developer.aiartgenerator.activities.UpscaleImageActivity;

import java.io.File;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Upscaling a picked picture by 2 or 4 on the image server, and saving the result. */
public class UpscaleTest extends AppTestBase {
    /** Picks a 64x64 picture, upscales it by the factor, saves the result and gives its width and height. */
    String upscaleAndSave(String factor) throws Exception {
        File picked = ListsTest.picture("picked.png", Color.GREEN, 1_000_000L);
        openMain();
        host.start(new Intent(app, UpscaleImageActivity.class), host.top());
        host.settle();
        run("tap placeholder");
        // Tapping the placeholder must start a content picker, and the answer command then returns
        // the picked file as its result.
        assertEquals(Intent.ACTION_GET_CONTENT, host.leftIntent.getAction());
        run("answer " + picked.getPath());
        waitUntil("the picked picture", () -> shown("previewImage"), 2000);
        run("tap upscaleShareButton");
        run("tap " + factor);
        run("tap buttonCancel");
        run("tap upscaleButton");
        // Both a drawable on the result view and the status text are awaited, so a result view
        // that is shown but still empty does not count.
        waitUntil("the result with its size", () -> shown("regenerateButton") && ((ImageView) view("regenerateButton")).getDrawable() != null
                && text("upscaleStatusText").startsWith(app.getString(R.string.upscale_image_status)), 8000);
        run("tap upscaleSaveButton");
        // Two files are expected: the picked source and the upscaled copy.
        waitUntil("the saved file", () -> savedPictures().size() == 2, 3000);
        // The picked file is skipped, so the first other file is the saved result; for example,
        // 64x64 with radio_2x gives "128x128".
        for (File f : savedPictures()) {
            if (!f.equals(picked)) {
                Bitmap b = BitmapFactory.decodeFile(f.getPath());
                return b.getWidth() + "x" + b.getHeight();
            }
        }
        return null;
    }

    @Test
    public void aPickedPictureUpscaledByTwo() throws Exception {
        assertEquals("128x128", upscaleAndSave("radio_2x"));
    }

    @Test
    public void aPickedPictureUpscaledByFour() throws Exception {
        assertEquals("256x256", upscaleAndSave("radio_4x"));
    }
}
