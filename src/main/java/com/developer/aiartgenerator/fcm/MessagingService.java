package com.developer.aiartgenerator.fcm;

import A5.j_2;

import B0.m_2;
import B0.q_2;

import C5.b_2;

import E.c_2;

import O3.g_2;

import R5.h_2;

import U4.u_2;

import app.gallery.ui.DeferredAction;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import di.AppComponent;
import di.AppComponentImpl;

import messaging.MessagingService_GeneratedInjector;
import messaging.NotificationRunnable;

import app.alledor.core.AppPreferences;

import s.e_2;
import s.i;

/**
 * Firebase push receiver; dependencies are injected once in onCreate.
 */
public final class MessagingService extends FirebaseMessagingService implements b_2 {
    public static final int INITIAL_VALUE;
    public AppPreferences appSharedPreferences;
    public volatile j_2 componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public NotificationManager notificationManager;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Lazily creates the component manager under its own lock so concurrent callers share one
     * instance.
     */
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // The flag keeps a repeated onCreate from injecting a second time; injection must come
        // before super.onCreate.
        if (!this.injected) {
            this.injected = true;
            AppComponentImpl appComponentImpl = (AppComponentImpl) ((MessagingService_GeneratedInjector) b());
            AppComponent appComponent = appComponentImpl.appComponent;
            this.appSharedPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.notificationManager = (NotificationManager) appComponent.notificationManagerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void d(u_2 remoteMessage) {
        // From API 33 notifications need the runtime permission; without it the message is dropped
        // silently.
        if (Build.VERSION.SDK_INT < 33 || c_2.b(getApplicationContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
            // Channels exist only from API 26; creating one that already exists is allowed, so
            // this runs on every message.
            if (Build.VERSION.SDK_INT >= 26) {
                m_2.o();
                NotificationChannel channelA = m_2.a();
                NotificationManager notificationManager = this.notificationManager;
                // Null means injection never ran; the helper throws before the null could be used.
                if (notificationManager == null) {
                    h_2.h("notificationManager");
                    throw null;
                }
                notificationManager.createNotificationChannel(channelA);
            }
            // Builds the data map once and caches it on the message, leaving out Firebase reserved
            // keys and non-string values.
            e_2 arrayMap = remoteMessage.o;
            if (arrayMap == null) {
                arrayMap = new e_2(0);
                BaseBundle bundle = remoteMessage.n;
                for (String str : bundle.keySet()) {
                    Object obj = bundle.get(str);
                    if ((obj instanceof String) && !str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                        arrayMap.put(str, (String) obj);
                    }
                }
                remoteMessage.o = arrayMap;
            }
            i simpleArrayMap = remoteMessage.o;
            h_2.d("getData(...)", simpleArrayMap);
            // A message with a type key is a plain title/message notification; either field
            // missing drops it.
            if (((String) simpleArrayMap.get("type")) != null) {
                String str2 = (String) simpleArrayMap.get("title");
                String str3 = (String) simpleArrayMap.get("message");
                if (str2 == null || str3 == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new DeferredAction(this, str2, str3, 4));
                return;
            }
            // An empty data map is ignored.
            if (!simpleArrayMap.isEmpty()) {
                String str4 = (String) simpleArrayMap.get("icon");
                String str5 = (String) simpleArrayMap.get("title");
                if (str5 == null) {
                    // default title string resource
                    str5 = getString(2131820581);
                    h_2.d("getString(...)", str5);
                }
                String str6 = (String) simpleArrayMap.get("short_desc");
                if (str6 == null) {
                    str6 = "";
                }
                String str7 = (String) simpleArrayMap.get("feature");
                String str8 = (String) simpleArrayMap.get("app_url");
                // Truncating the clock to int gives a changing value, so successive notifications
                // get different ids.
                int iCurrentTimeMillis = (int) System.currentTimeMillis();
                // Icon, feature and app_url are required; any missing drops the message.
                if (str4 == null || str7 == null || str8 == null) {
                    return;
                }
                try {
                    // the package name follows a fixed-length prefix in app_url
                    String strSubstring = str8.substring(46);
                    h_2.d("substring(...)", strSubstring);
                    boolean appEnabled = false;
                    // A package that is not installed keeps appEnabled false; only then is the
                    // notification posted.
                    try {
                        appEnabled = getPackageManager().getApplicationInfo(strSubstring, 0).enabled;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    if (appEnabled) {
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new NotificationRunnable(this, str4, str5, str6, str7, str8, iCurrentTimeMillis));
                } catch (Exception unused2) {
                }
            }
        }
    }

    /**
     * Saves the new token before touching Firebase so the stored value changes even if the calls
     * below fail.
     */
    @Override
    public final void e(String str) {
        h_2.e("token", str);
        AppPreferences appPreferences = this.appSharedPreferences;
        if (appPreferences == null) {
            h_2.h("appSharedPreferences");
            throw null;
        }
        appPreferences.editor.putString("appToken", str).apply();
        try {
            B.b_2 sharedState = FirebaseMessaging.l;
            FirebaseMessaging instance;
            // Locked on the class to match FirebaseMessaging's own singleton access.
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance(g_2.d());
            }
            instance.h.q(new q_2(21));
            FirebaseMessaging.c().h.q(new q_2(22));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("datadata", "token received");
    }
}
