/*
 * Sends a message to the config's dispatcher for each measurement event whose name is in the
 * config's allowed set, as message type 2. The message carries only the event name, under
 * "events". The name is first passed through zzlh.a with the zzji tables, and the original name is
 * used when that call returns null. The timestamp, origin and params bundle are not forwarded.
 */
package app.analytics;

import app.sets.ConstantSet;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzji;
import com.google.android.gms.measurement.internal.zzlh;

public final class FilteredEventForwarder implements AppMeasurementSdk.OnEventListener {
	public final EventConfig target;

	public FilteredEventForwarder(EventConfig eventConfig) {
		this.target = eventConfig;
	}

	@Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
	public final void a(long timestampMillis, Bundle params, String origin, String name) {
		EventConfig eventConfig = this.target;
		// Events whose name is not in the set produce no message at all.
		if (eventConfig.allowedEvents.contains(name)) {
			Bundle forwarded = new Bundle();
			// Read but not used.
			ConstantSet reservedEvents = EventFilters.reservedEvents;
			String mappedName = zzlh.a(name, zzji.c, zzji.a);
			if (mappedName == null) {
				mappedName = name;
			}
			forwarded.putString("events", mappedName);
			eventConfig.client.handleAnalyticsMessage(2, forwarded);
		}
	}
}
