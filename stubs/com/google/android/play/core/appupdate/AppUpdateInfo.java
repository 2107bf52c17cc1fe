// Stand-in for Play in-app updates (com.google.android.play:app-update; not served here): no update is offered.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;
    final PendingIntent pendingIntent;

    AppUpdateInfo(String packageName, int updateAvailability, PendingIntent pendingIntent) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.pendingIntent = pendingIntent;
    }

    public String packageName() { return packageName; }
    public int updateAvailability() { return updateAvailability; }
}
