/*
 * Holds the dispatcher that UserEventLogger passes its event messages to.
 */
package app.analytics;

import app.dispatch.EventDispatcher;

public final class EventSinkHolder {
	public EventDispatcher client;
}
