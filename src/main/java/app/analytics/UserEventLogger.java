/*
 * Forwards each measurement event that has a non-null origin and whose name is not in
 * EventFilters.reservedEvents. It goes to the holder's dispatcher as message type 3, carrying the
 * name, the timestamp in milliseconds and the received params bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class UserEventLogger implements AppMeasurementSdk.OnEventListener {
	public final EventSinkHolder owner;

	public UserEventLogger(EventSinkHolder eventSinkHolder) {
		this.owner = eventSinkHolder;
	}

	@Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
	public final void a(long timestampMillis, Bundle params, String origin, String name) {
		// A null origin drops the event before the reserved-name check runs.
		if (origin != null && !EventFilters.reservedEvents.contains(name)) {
			Bundle eventBundle = new Bundle();
			eventBundle.putString("name", name);
			eventBundle.putLong("timestampInMillis", timestampMillis);
			eventBundle.putBundle("params", params);
			this.owner.client.handleAnalyticsMessage(3, eventBundle);
		}
	}
}
