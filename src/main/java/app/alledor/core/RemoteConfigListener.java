package app.alledor.core;

import listeners.ResultListener;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * When a remote config update arrives, it activates the new values and passes the result to a
 * continuation that holds the preferences.
 */
public final class RemoteConfigListener implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final AppPreferences preferencesHolder;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, AppPreferences preferencesHolder) {
        this.remoteConfig = remoteConfig;
        this.preferencesHolder = preferencesHolder;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        this.remoteConfig.activate().addOnCompleteListener(new ResultListener(18, preferencesHolder));
    }

    @Override
    public final void onError(FirebaseRemoteConfigException exception) {
    }
}
