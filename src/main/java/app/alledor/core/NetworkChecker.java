/*
 * Reports whether the device has an active network that advertises internet access, using the
 * ConnectivityManager given at construction.
 */
package app.alledor.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkChecker(ConnectivityManager connectivityManager) {
        jvm.Intrinsics.checkNotNullParameter("connectivityManager", connectivityManager);
        this.connectivityManager = connectivityManager;
    }

    /**
     * Returns true only when an active network exists and its capabilities are known and include
     * NET_CAPABILITY_INTERNET; no network, no capabilities or any Exception, such as a missing
     * permission, yields false.
     */
    public final boolean isConnected() {
        ConnectivityManager cm = this.connectivityManager;
        try {
            Network active = cm.getActiveNetwork();
            if (active != null) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(active);
                if (caps != null) {
                    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
