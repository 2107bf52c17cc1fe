// Stand-in for Play in-app updates (com.google.android.play:app-update; not served here): no update is offered.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) { this.installStatus = installStatus; }

    public int installStatus() { return installStatus; }
}
