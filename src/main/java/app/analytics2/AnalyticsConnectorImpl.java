/*
 * Passes analytics events and listener registrations through the EventValidator checks before they
 * reach the wrapped AppMeasurementSdk. logEvent turns an accepted event into an A_2 and hands it
 * to the SDK's client object. registerListener builds a config object only for the origins "fiam"
 * and "clx". It stores that config in the shared listeners map under the origin and gives the SDK
 * a forwarder wrapping it.
 */
package app.analytics2;

import app.analytics.EventConfig;
import app.analytics.EventSinkHolder;
import app.analytics.EventValidator;
import app.analytics.FilteredEventForwarder;
import app.analytics.UserEventLogger;
import app.convert.RatioConverter;
import app.dispatch.EventDispatcher;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import android.os.Bundle;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public static volatile AnalyticsConnectorImpl instance;
    public final AppMeasurementSdk measurementSdk;
    /**
     * Maps an origin string to the EventConfig or EventSinkHolder that registerListener built for
     * it.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.i(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * Does nothing unless all three validator checks pass. They short-circuit left to right, so
     * the origin alone is tested first.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (EventValidator.isOriginAllowed(str) && EventValidator.isEventAllowed(str2, bundle) && EventValidator.isOriginEventAllowed(str, str2, bundle)) {
            // The caller's own bundle is changed: for origin "clx" with event "_ae", "_r" is set
            // to 1 in it before forwarding.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1);
            }
            zzdy measurementClient = this.measurementSdk.a;
            // getClass() serves as a null check, so a null client throws NullPointerException here
            // before f is reached.
            measurementClient.getClass();
            measurementClient.f(new A_2(measurementClient, str, str2, bundle, true));
        }
    }

    public final RatioConverter registerListener(String str, EventDispatcher listener) {
        if (!EventValidator.isOriginAllowed(str)) {
            return null;
        }
        // An empty origin skips the duplicate check, but it still ends with null because only
        // "fiam" and "clx" build a config.
        boolean empty = str.isEmpty();
        ConcurrentHashMap concurrentHashMap = this.listeners;
        // An already registered origin is not registered again.
        if (!empty && concurrentHashMap.containsKey(str) && concurrentHashMap.get(str) != null) {
            return null;
        }
        Object eventConfig;
        // The "fiam" config gets the listener before the forwarder is handed to the SDK, and its
        // allowed-event set is assigned empty only after that.
        if ("fiam".equals(str)) {
            EventConfig config = new EventConfig();
            eventConfig = config;
            config.client = listener;
            this.measurementSdk.a(new FilteredEventForwarder(config));
            config.allowedEvents = new HashSet();
        } else if ("clx".equals(str)) {
            EventSinkHolder eventSinkHolder2 = new EventSinkHolder();
            eventConfig = eventSinkHolder2;
            eventSinkHolder2.client = listener;
            this.measurementSdk.a(new UserEventLogger(eventSinkHolder2));
        } else {
            eventConfig = null;
        }
        // An origin that built no config leaves the map unchanged and returns null. Otherwise the
        // caller gets a new RatioConverter(10).
        if (eventConfig != null) {
            concurrentHashMap.put(str, eventConfig);
            return new RatioConverter(10);
        }
        return null;
    }
}
