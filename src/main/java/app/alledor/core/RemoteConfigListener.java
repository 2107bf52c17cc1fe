package app.alledor.core;

import C3.l_2;

import U4.o_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * When a remote config update arrives, it re-reads the config tasks and passes the combined result
 * to a continuation that holds the preferences.
 */
public final class RemoteConfigListener implements g5.b_2 {
    public final g5.d_2 remoteConfig;
    public final AppPreferences preferencesHolder;

    public RemoteConfigListener(g5.d_2 remoteConfig, AppPreferences preferencesHolder) {
        this.remoteConfig = remoteConfig;
        this.preferencesHolder = preferencesHolder;
    }

    @Override
    public final void a(g5.a_2 configUpdate) {
        g5.d_2 rc = this.remoteConfig;
        Task defaultsTask = rc.d.b();
        Task activatedTask = rc.e.b();
        // Waits for both tasks so the continuation runs only after defaults and activated values
        // are both available.
        Task needle = Tasks.g(defaultsTask, activatedTask);
        Task result = needle.h(
                rc.c,
                new o_2(rc, defaultsTask, activatedTask, 2)
        );
        result.c(new l_2(18, preferencesHolder));
    }

    @Override
    public final void b(FirebaseRemoteConfigException exception) {
    }
}
