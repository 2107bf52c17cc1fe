package com.developer.aiartgenerator;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone the host and the tests run the app on: online, notifications allowed by the user, one shared
 * storage (as on a phone, its public folders lie in it), and with time passing only when they let it
 * (animations do not run the clock ahead).
 */
final class Device {
    static void prepare(Application app) throws Exception {
        // One folder serves as both external storage and every public directory, so Pictures lies
        // inside it.
        java.nio.file.Path storage = RuntimeEnvironment.getTempDirectory().createIfNotExists("shared-storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // The system creates the manifest's content providers as the app's process starts, the storage already there.
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            org.robolectric.Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
        }
        // Frames wait for the looper time the tests advance.
        ShadowChoreographer.setPaused(true);
        setOnline(app, true);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    static void setOnline(Application app, boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Fresh capabilities have no INTERNET. Leaving it off means offline, because the old set
        // is replaced, not added to.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Applies to whichever network is active now.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
}
