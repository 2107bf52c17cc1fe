// Stand-in for Firebase Remote Config (not served here): the server's values are remote_config.properties in
// stubs/, read from the classpath; fetching and activating make them the active ones, and a listener hears of
// them as an update while they differ from the active ones, as the real-time connection reports them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Properties fetched = new Properties();
    private final Properties active = new Properties();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * Reads the classpath file synchronously with no minimum fetch interval, unlike the real
     * fetch, which goes to the server asynchronously and is throttled.
     */
    public Task<Void> fetch() {
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.properties")) {
            if (in == null) return Tasks.forException(new FirebaseRemoteConfigException("remote_config.properties is not on the classpath"));
            synchronized (this) {
                fetched.clear();
                fetched.load(in);
            }
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(new FirebaseRemoteConfigException(e.getMessage()));
        }
    }

    /** Makes the fetched values active; the result tells whether anything changed. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) return Tasks.forException(fetch.getException());
        return activate();
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }

    /**
     * Only "true", in any case, counts as true here; the real getBoolean also accepts 1, yes, on
     * and similar values.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Checks for changed values once, at registration, and never later, unlike the real listener,
     * which hears of each update the server publishes.
     */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        fetch().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                listener.onError((FirebaseRemoteConfigException) task.getException());
                return;
            }
            HashSet<String> changed = new HashSet<>();
            synchronized (this) {
                for (String key : fetched.stringPropertyNames()) if (!fetched.getProperty(key).equals(active.getProperty(key))) changed.add(key);
            }
            if (!changed.isEmpty() && listeners.contains(listener)) listener.onUpdate(new ConfigUpdate(changed));
        });
        return () -> { synchronized (FirebaseRemoteConfig.this) { listeners.remove(listener); } };
    }
}
