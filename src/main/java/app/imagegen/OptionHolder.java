/*
 * Holds one static options list that starts empty and is shared by every caller.
 */
package app.imagegen;

import java.util.ArrayList;

public abstract class OptionHolder {
	public static final ArrayList options = new ArrayList();
}
