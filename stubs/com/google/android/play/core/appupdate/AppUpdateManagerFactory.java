// Stand-in for Play in-app updates (com.google.android.play:app-update; not served here): no update is offered.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
