/*
 * Holds one static history list that starts empty and is shared by every caller.
 */
package app.imagegen;

import java.util.ArrayList;

public abstract class ResultHolder {
	public static final ArrayList history = new ArrayList();
}
