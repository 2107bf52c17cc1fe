/*
 * Handles Firebase Cloud Messaging callbacks. onCreate injects the preferences and the
 * notification manager from the application's singleton component exactly once. The other
 * callbacks depend on those fields and throw if they are used before onCreate. onMessageReceived
 * drops everything when notifications may not be posted. Otherwise a payload carrying a "type" key
 * becomes a simple title-and-message action. Any other non-empty payload becomes a promotion for
 * another app, which is posted only when that app is missing or disabled. onNewToken stores the
 * token and subscribes to two topics.
 */
package com.developer.aiartgenerator.fcm;

import jvm.Intrinsics;

import app.di.SingletonComponentImpl;
import app.gallery.ui.DeferredAction;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.developer.aiartgenerator.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import components.ComponentManager;

import messaging.NotificationRunnable;

import app.alledor.core.AppPreferences;

import java.util.Map;

public final class MessagingService extends FirebaseMessagingService implements ComponentManager {
    public AppPreferences appSharedPreferences;
    /**
     * Lazily fetched with double-checked locking on componentManagerLock; the field is volatile so
     * the unlocked read sees a fully assigned component.
     */
    public volatile SingletonComponentImpl componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * This guard keeps injection to a single pass even if onCreate were called again.
     */
    public boolean injected = false;
    public NotificationManager notificationManager;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // A service shares the application's component.
                    this.componentManager = (SingletonComponentImpl) ((ComponentManager) getApplicationContext()).generatedComponent();
                }
            }
        }
        return this.componentManager;
    }

    @Override // android.app.Service
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl appComponent = (SingletonComponentImpl) generatedComponent();
            this.appSharedPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.notificationManager = (NotificationManager) appComponent.notificationManagerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Below API 33 no runtime permission exists. From API 33 on, POST_NOTIFICATIONS must be
        // granted (0 is PERMISSION_GRANTED), or the whole message is ignored.
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
            // Channels exist from API 26 on. Creating the same channel id on every message is
            // allowed and only updates its name, so no existence check is needed.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("ai.art.generator", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = this.notificationManager;
                // Reaching this means onCreate has not injected the manager.
                if (notificationManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                notificationManager.createNotificationChannel(channel);
            }
            Map<String, String> payload = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue("getData(...)", payload);
            // Any non-null type value takes this branch. Both title and message must be present or
            // the message is dropped, and the action is posted to the main thread.
            if (((String) payload.get("type")) != null) {
                String title = (String) payload.get("title");
                String message = (String) payload.get("message");
                if (title == null || message == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new DeferredAction(this, title, message, 4));
                return;
            }
            // An empty payload map is ignored.
            if (!payload.isEmpty()) {
                String icon = (String) payload.get("icon");
                String title = (String) payload.get("title");
                if (title == null) {
                    // default title string resource
                    title = getString(2131820581);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                }
                String shortDescription = (String) payload.get("short_desc");
                if (shortDescription == null) {
                    // A missing short_desc becomes an empty string, so the notification never
                    // receives a null description.
                    shortDescription = "";
                }
                String feature = (String) payload.get("feature");
                String appUrl = (String) payload.get("app_url");
                // The cast keeps only the low 32 bits of the millisecond clock, so the id can be
                // negative. Two messages within the same millisecond would share an id.
                int notificationId = (int) System.currentTimeMillis();
                // icon, feature and app_url are all required; if any is absent, nothing is shown.
                if (icon == null || feature == null || appUrl == null) {
                    return;
                }
                // An app_url shorter than 46 characters makes substring throw; the outer catch
                // swallows it and the message is dropped silently.
                try {
                    // the package name follows a fixed-length prefix in app_url
                    String packageName = appUrl.substring(46);
                    Intrinsics.checkNotNullExpressionValue("substring(...)", packageName);
                    boolean appEnabled = false;
                    try {
                        // An unknown package throws NameNotFoundException, which leaves appEnabled
                        // false, so the promotion is still shown.
                        appEnabled = getPackageManager().getApplicationInfo(packageName, 0).enabled;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // The promotion is skipped only when the named app is installed and enabled.
                    if (appEnabled) {
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new NotificationRunnable(this, icon, title, shortDescription, feature, appUrl, notificationId));
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter("token", token);
        // Throws if onCreate has not yet injected the preferences.
        AppPreferences appPreferences = this.appSharedPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            throw null;
        }
        // apply writes asynchronously; the token is saved before the subscriptions, so a
        // subscription failure does not lose it.
        appPreferences.editor.putString("appToken", token).apply();
        try {
            // A subscription failure is only printed, and the method still logs that the token was
            // received.
            FirebaseMessaging.getInstance().subscribeToTopic("all");
            FirebaseMessaging.getInstance().subscribeToTopic("ai_art_generator");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("datadata", "token received");
    }
}
