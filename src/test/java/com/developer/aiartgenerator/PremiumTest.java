/*
 * Checks the premium offer reached from the crown, and what a completed purchase changes. After a
 * purchase the crown and the watermark are gone, the upscale button opens UpscaleImageActivity,
 * and saving skips the watermark prompt. Purchases come through StandInStore.purchase with the
 * PRODUCT id, and prefs().isPurchased() tells whether the app has recorded one.
 */
package com.developer.aiartgenerator;

import com.android.billingclient.api.StandInStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The purchase screen, and what the purchase unlocks. */
public class PremiumTest extends AppTestBase {
    /**
     * The product id that StandInStore.purchase completes.
     */
    static final String PRODUCT = "com.sweet.error.ai.arr.generator";

    @Test
    public void theCrownOpensTheOfferAndBuyingEndsUnpaid() throws Exception {
        openMain();
        run("tap mainPremiumButton");
        assertTrue(on("PremiumActivity"));
        assertEquals("US$4.99", text("priceText"));
        run("tap closeButton");
        assertTrue(on("MainActivity"));
        run("tap mainPremiumButton");
        // Tapping buy without completing a purchase returns to MainActivity after a second, still
        // unpaid and with the crown shown.
        run("tap primaryButton");
        until(() -> false, 1000);
        assertTrue(on("MainActivity"));
        assertFalse(prefs().isPurchased());
        assertTrue(shown("crownIcon"));
    }

    @Test
    public void offlineTheOfferShowsNoPrice() throws Exception {
        openMain();
        run("tap mainPremiumButton");
        assertTrue(on("PremiumActivity"));
        // After going offline, a second tap on the crown shows the net_connection toast instead of
        // the offer.
        Device.setOnline(app, false);
        run("back");
        run("tap mainPremiumButton");
        assertEquals(app.getString(R.string.net_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseRemovesTheCrownAndWatermarkAndOpensUpscaling() throws Exception {
        openMain();
        StandInStore.purchase(PRODUCT);
        // Waits both for the stored flag and for the crown to hide.
        waitUntil("the purchase", () -> prefs().isPurchased() && !shown("crownIcon"), 3000);
        run("tap extraButton");
        assertTrue(on("UpscaleImageActivity"));
        run("back");
        waitUntil("main screen", () -> on("MainActivity"), 2000);
        generate("a blue whale");
        assertFalse(shown("watermarkView"));
        run("tap leftActionButton");
        // No watermark prompt: the picture is saved as it is.
        waitUntil("the saved file", () -> savedPictures().size() == 1, 3000);
        assertFalse(shown("promptCancelButton"));
    }
}
