package app.imagegen;

import java.util.ArrayList;

/**
 * The languages the language screen offers, filled by that screen on its first opening.
 */
public abstract class LanguageCatalog {
	/**
	 * Static, so a filled list is kept for the life of the process and is not refilled on later
	 * openings.
	 */
	public static final ArrayList languages = new ArrayList();
}
