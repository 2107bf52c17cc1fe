package app.imagegen;

import app.alledor.core.AppPreferences;
import app.model.QualityData;
import com.developer.aiartgenerator.R;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public abstract class StrengthCatalog {
	public static final ArrayList strengths = new ArrayList();

	/**
	 * Options are built once; labels come from the activity and the lock state is read only on the
	 * first call, so a later purchase does not unlock the stored entry.
	 */
	public static ArrayList getStrengthOptions(AppCompatActivity activity, AppPreferences appPreferences) {
		ArrayList arrayList = strengths;
		if (arrayList.isEmpty()) {
			String string = activity.getString(R.string.yes);
			// The first value matches ImageGenerator.defaultStrength, 0.7.
			arrayList.add(new QualityData(0.7f, string, false));
			String string2 = activity.getString(R.string.disclaimer_no);
			arrayList.add(new QualityData(0.8f, string2, false));
			String string3 = activity.getString(R.string.interval);
			// The highest option stays locked until the purchase is made.
			arrayList.add(new QualityData(1.0f, string3, !appPreferences.isPurchased()));
		}
		return arrayList;
	}
}
