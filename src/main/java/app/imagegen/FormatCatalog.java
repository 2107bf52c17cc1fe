package app.imagegen;

import app.model.ImageTypeData;

import java.util.ArrayList;

/**
 * The format list is filled on first call and kept for the life of the process.
 */
public abstract class FormatCatalog {
	public static final ArrayList formats = new ArrayList();

	public static ArrayList getFormats() {
		ArrayList arrayList = formats;
		// Filling happens only while the list is empty; two threads calling at once could add the
		// entries twice.
		if (arrayList.isEmpty()) {
			arrayList.add(new ImageTypeData("PNG", ".png"));
			arrayList.add(new ImageTypeData("JPG", ".jpg"));
		}
		return arrayList;
	}
}
