// Stand-in for Play in-app updates (com.google.android.play:app-update; not served here): no update is offered.
package com.google.android.play.core.appupdate;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;
import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private final String packageName;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager(Context context) {
        this.packageName = context.getPackageName();
    }

    /** This build is the newest one, so no update is available. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE, null));
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) { listeners.add(listener); }
    public synchronized void unregisterListener(InstallStateUpdatedListener listener) { listeners.remove(listener); }

    /** Starts the update flow when the info offers one; returns whether it started. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || info.pendingIntent == null) return false;
        launcher.launch(new IntentSenderRequest.Builder(info.pendingIntent.getIntentSender()).build());
        return true;
    }

    /**
     * Succeeds at once and installs nothing, and no registered listener ever hears a state; the
     * library restarts the app.
     */
    public Task<Void> completeUpdate() {
        return Tasks.forResult(null);
    }
}
