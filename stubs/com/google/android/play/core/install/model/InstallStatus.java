// Stand-in for Play in-app updates (com.google.android.play:app-update; not served here): no update is offered.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int DOWNLOADED = 11;

    private InstallStatus() {}
}
