/*
 * Carries an owner and two arguments whose types depend on kind, and dispatches on kind when run.
 * DeleteImageListener posts kind 0 through a main-thread Handler. Kinds 0 and 1 finish a delete by
 * dismissing the progress dialog and giving the adapter its new list. Kind 4 builds and posts a
 * notification from a title and body. Every other kind takes the app-open ad path.
 */
package app.gallery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.fcm.MessagingService;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenShowCallback;
import app.alledor.core.AppUtils;
import app.generate.GenerateCallable;

import jvm.Intrinsics;

import java.util.ArrayList;

/**
 * Runs one of several deferred jobs: kinds 0 and 1 refresh a list after a delete, 4 posts a push
 * message's notification, 5 shows the app-open ad.
 */
public final class DeferredAction implements Runnable {
    /**
     * The progress dialog for kinds 0 and 1, the notification title for 4, and the activity to
     * show the ad on otherwise.
     */
    public final Object first;
    public final int kind;
    public final Object owner;
    /**
     * The new item list for kinds 0 and 1, the notification body for 4, and the dismiss callback
     * for the ad path.
     */
    public final Object second;

    public DeferredAction(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ImageListAdapter imageListAdapter = (ImageListAdapter) owner;
                // No UI work is done once the activity is finishing, destroyed or being recreated,
                // so the dialog dismissal and the list update are dropped.
                if (!imageListAdapter.activity.isFinishing() && !imageListAdapter.activity.isDestroyed() && !imageListAdapter.activity.isChangingConfigurations()) {
                    ((Dialog) first).dismiss();
                    ArrayList arrayList = (ArrayList) second;
                    imageListAdapter.submitList(arrayList);
                    // An empty list means the last image was just deleted, so the screen closes
                    // instead of showing an empty list.
                    if (arrayList.isEmpty()) {
                        imageListAdapter.activity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter) owner;
                if (!imageGridAdapter.activity.isFinishing() && !imageGridAdapter.activity.isDestroyed() && !imageGridAdapter.activity.isChangingConfigurations()) {
                    ((Dialog) first).dismiss();
                    imageGridAdapter.submitList((ArrayList) second);
                    return;
                }
                return;
            case 4:
                MessagingService messagingService = (MessagingService) owner;
                RemoteViews remoteViews = new RemoteViews(messagingService.getPackageName(), R.layout.notification_small);
                remoteViews.setTextViewText(R.id.title, (String) first);
                remoteViews.setTextViewText(R.id.text, (String) second);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(messagingService, "ai.art.generator");
                // The same RemoteViews serves as both the collapsed and the expanded layout, so
                // both show the same title and body.
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                notificationBuilder.setSmallIcon(R.drawable.icon);
                notificationBuilder.setOnlyAlertOnce(true);
                notificationBuilder.setCustomContentView(remoteViews);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setCustomBigContentView(remoteViews);
                NotificationManager notificationManager = messagingService.notificationManager;
                // If the service never set its manager, this throws instead of posting the
                // message.
                if (notificationManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                // The id is the current time in milliseconds cut to an int, so each message
                // normally gets its own notification rather than replacing the last one.
                notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
                AppUtils.logContextEvent(messagingService, "message_notification_received");
                return;
            // Reached by kind 5 and by any other kind not matched above.
            default:
                GenerateCallable dismissCallback = (GenerateCallable) second;
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
                // With no loaded ad nothing happens and the dismiss callback is not called. The
                // callback is attached before show so that it gets the full-screen events.
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(appOpenAdManager, (Activity) first, dismissCallback));
                    appOpenAd.show((Activity) first);
                    return;
                }
                return;
        }
    }
}
