package app.imagegen;

import java.util.ArrayList;

/**
 * Shared static list with no element type and no locking.
 */
public abstract class PendingRequests {
	public static final ArrayList requests = new ArrayList();
}
