/*
 * On the first call, builds the shared strength list with the values 0.7, 0.8 and 1.0, each
 * labelled from a string resource. The 1.0 entry is locked unless the preferences report a
 * purchase.
 */
package app.imagegen;

import app.alledor.core.AppPreferences;
import app.model.QualityData;
import com.developer.aiartgenerator.R;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public abstract class StrengthCatalog {
	public static final ArrayList strengths = new ArrayList();

	public static ArrayList getStrengthOptions(AppCompatActivity activity, AppPreferences appPreferences) {
		ArrayList list = strengths;
		// The list is filled only once, so the lock flag keeps the purchase state from the first
		// call; a later purchase does not change the stored entry.
		if (list.isEmpty()) {
			String lowLabel = activity.getString(R.string.yes);
			list.add(new QualityData(0.7f, lowLabel, false));
			String middleLabel = activity.getString(R.string.disclaimer_no);
			list.add(new QualityData(0.8f, middleLabel, false));
			String highLabel = activity.getString(R.string.interval);
			// The highest option stays locked until the purchase is made.
			list.add(new QualityData(1.0f, highLabel, !appPreferences.isPurchased()));
		}
		return list;
	}
}
