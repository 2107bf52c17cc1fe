/*
 * Dispatches a deferred job on kind, casting owner, first and second to whatever that kind needs.
 * Kinds 0 and 1 finish an image delete. Kind 2 hands an intent to its handler and then settles a
 * TaskCompletionSource. Kind 3 starts emoji font metadata loading on a given pool. Kind 4 posts a
 * message notification and kind 5 shows the app-open ad. Kind 6 ends a view transition and reports
 * the effect done. Every other kind passes a string and a payload to a BiConsumer.
 */
package app.gallery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.fcm.MessagingService;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenShowCallback;
import app.alledor.core.AppUtils;
import app.generate.DismissCallback;

import jvm.Intrinsics;
import common.IntentHandler;
import effects.EffectController;
import effects.ViewEffect;
import emoji.BackgroundLoader;
import emoji.FontConfig;
import emoji.FontMetadataLoader;
import emoji.LoadCallback;
import emoji.MetadataLoader;
import events.Payload;
import notify.NotificationBuilder;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs one of several deferred jobs; the kind picks which one. */
public final class DeferredAction implements Runnable {
    public final Object first;
    public final int kind;
    public final Object owner;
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
                // Nothing happens if the activity is finishing, destroyed or being recreated.
                if (!imageListAdapter.activity.isFinishing() && !imageListAdapter.activity.isDestroyed() && !imageListAdapter.activity.isChangingConfigurations()) {
                    ((Dialog) first).dismiss();
                    ArrayList arrayList = (ArrayList) second;
                    imageListAdapter.submitList(arrayList);
                    // The activity is closed once the last item is gone.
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
            case 2:
                Intent intent = (Intent) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                IntentHandler intentHandler = (IntentHandler) owner;
                // getClass() only forces a NullPointerException here if the owner is null, before
                // the intent is touched.
                intentHandler.getClass();
                try {
                    intentHandler.handleIntent(intent);
                } finally {
                    // This sits in finally so that it runs even when handleIntent throws. That
                    // exception still propagates afterwards.
                    taskCompletionSource.b(null);
                }
                return;
            case 3:
                BackgroundLoader backgroundLoader = (BackgroundLoader) owner;
                com.bumptech.glide.c_2 loaderCallback = (com.bumptech.glide.c_2) first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) second;
                backgroundLoader.getClass();
                try {
                    // A null config means no font provider is available. The throw below is caught
                    // by this same try, so the failure reaches the callback instead of escaping
                    // run().
                    FontConfig fontConfig = CursorUtil.createEmojiConfig(backgroundLoader.context);
                    if (fontConfig != null) {
                        FontMetadataLoader fontMetadataLoader = (FontMetadataLoader) ((MetadataLoader) fontConfig.metadataLoader);
                        // The pool is stored under the loader's lock before load is called.
                        synchronized (fontMetadataLoader.lock) {
                            fontMetadataLoader.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader) fontConfig.metadataLoader).load(new LoadCallback(loaderCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // Any failure, whether a missing provider or an error from load, is passed to
                    // s and the pool is shut down. On success the pool is kept, because the loader
                    // was handed it.
                    loaderCallback.s(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 4:
                int defaultValue = MessagingService.defaultValue;
                MessagingService messagingService = (MessagingService) owner;
                RemoteViews remoteViews = new RemoteViews(messagingService.getPackageName(), R.layout.notification_small);
                remoteViews.setTextViewText(R.id.title, (String) first);
                remoteViews.setTextViewText(R.id.text, (String) second);
                NotificationBuilder notificationBuilder = new NotificationBuilder(messagingService, "ai.art.generator");
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(2));
                notificationBuilder.notification.icon = R.drawable.icon;
                notificationBuilder.setFlag(8, true);
                notificationBuilder.contentView = remoteViews;
                notificationBuilder.setFlag(16, true);
                notificationBuilder.bigContentView = remoteViews;
                NotificationManager notificationManager = messagingService.notificationManager;
                // If the service never set its manager, this throws instead of posting.
                if (notificationManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                // The id is the current time cut to an int, so messages normally stack rather than
                // replace one another.
                notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
                AppUtils.logContextEvent(messagingService, "message_notification_received");
                return;
            case 5:
                DismissCallback dismissCallback = (DismissCallback) second;
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
                // With no loaded ad nothing is shown and the dismiss callback is not called.
                if (appOpenAd != null) {
                    appOpenAd.a(new AppOpenShowCallback(appOpenAdManager, (Activity) first, dismissCallback));
                    appOpenAd.show((Activity) first);
                    return;
                }
                return;
            case 6:
                ViewGroup viewGroup = (ViewGroup) owner;
                Intrinsics.checkNotNullParameter("$container", viewGroup);
                ViewEffect viewEffect = (ViewEffect) second;
                Intrinsics.checkNotNullParameter("this$0", viewEffect);
                // The transition on the child view ends first, and only then is the effect
                // reported complete to its controller.
                viewGroup.endViewTransition((View) first);
                ((EffectController) viewEffect.operation.controller).complete(viewEffect);
                return;
            // Reached by kind 7 and by any other kind not matched above.
            default:
                ((BiConsumer) owner).accept((String) first, (Payload) second);
                return;
        }
    }
}
