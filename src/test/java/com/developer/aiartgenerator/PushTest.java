/*
 * Feeds push messages and tokens to the app's messaging service, through run("push ...") and
 * FirebaseMessaging.newToken. It then reads what the app did from the NotificationManager shadow
 * and from the preferences. posted returns every notification posted so far, so each count
 * includes the earlier pushes of the same test.
 */
package com.developer.aiartgenerator;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages and tokens that the messaging stand-in hands to the app's service. */
public class PushTest extends AppTestBase {
    /**
     * The store page prefix; the package id appended to it forms the promotion's app_url.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aTypedMessagePostsItsTextsAndOneWithoutMessageNone() throws Exception {
        openMain();
        run("push type=1 title=Hello");
        // A typed message with no message field posts nothing.
        assertEquals(0, posted().size());
        run("push type=1 title=Hello message=World");
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("ai.art.generator", n.getChannelId());
        // host.describe renders the notification as text, so both strings can be found in it.
        String shown = host.describe(n);
        assertTrue(shown, shown.contains("Hello") && shown.contains("World"));
    }

    @Test
    public void aPromotionIsPostedOnlyForAnAppThatIsNotInstalled() throws Exception {
        openMain();
        String promotion = " icon=http://127.0.0.1:1/icon.png title=Try short_desc=Another feature=More app_url=" + STORE;
        // A promotion for this app's own package, which is installed, posts nothing.
        run("push" + promotion + app.getPackageName());
        assertEquals(0, posted().size());
        run("push" + promotion + "com.example.notinstalled");
        // The promotion for a package that is not installed is posted later, so the count is
        // polled.
        waitUntil("the promotion", () -> posted().size() == 1, 2000);
        assertEquals("Try", posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aNewTokenIsSavedAndTheTopicsSubscribed() throws Exception {
        openMain();
        // newToken hands the service a new token and returns it.
        String token = FirebaseMessaging.newToken(host.messaging());
        assertEquals(token, prefs().preferences.getString("appToken", ""));
        // Both topics are subscribed, in this order.
        assertEquals(Arrays.asList("all", "ai_art_generator"), List.copyOf(FirebaseMessaging.getInstance().subscribedTopics()));
    }
}
