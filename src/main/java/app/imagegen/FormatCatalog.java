/*
 * Fills a shared static list with PNG and JPG entries on the first request and returns that same
 * list every time.
 */
package app.imagegen;

import app.model.ImageTypeData;

import java.util.ArrayList;

public abstract class FormatCatalog {
	public static final ArrayList formats = new ArrayList();

	public static ArrayList getFormats() {
		ArrayList list = formats;
		if (list.isEmpty()) {
			list.add(new ImageTypeData("PNG", ".png"));
			list.add(new ImageTypeData("JPG", ".jpg"));
		}
		return list;
	}
}
