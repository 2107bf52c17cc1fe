/*
 * Switches one of the app's own components on or off through PackageManager without stopping the
 * app's process, and logs the outcome. Any exception is caught and logged with its cause, so
 * callers never see a failure.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;
import text.StringFormatter;

public abstract class PackageManagerHelper {

    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    /**
     * DONT_KILL_APP means the state change does not restart the running app. The logged message
     * names the class and the state it was given.
     */
    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());

            int newState = enabled ?
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

            packageManager.setComponentEnabledSetting(
                    componentName,
                    newState,
                    PackageManager.DONT_KILL_APP);

            Logger.get().debug(
                    TAG,
                    cls.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.get().debugWithCause(
                    TAG,
                    StringFormatter.concat(
                            cls.getName(), " could not be ", (enabled ? "enabled" : "disabled")), e);
        }
    }
}
