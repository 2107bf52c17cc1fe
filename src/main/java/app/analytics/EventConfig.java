/*
 * Holds the allowed event names and the dispatcher that FilteredEventForwarder sends to.
 */
package app.analytics;

import app.dispatch.EventDispatcher;

import java.util.HashSet;

public final class EventConfig {
	public HashSet allowedEvents;
	public EventDispatcher client;
}
