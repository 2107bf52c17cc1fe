package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context the language the user picked in LanguageActivity (pref "languageCode", English until one
 * is picked).
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Context wrapContext(Context context) {
        String code = context.getSharedPreferences("ai_art_generator", Context.MODE_PRIVATE).getString("languageCode", "en");
        Locale locale = new Locale(code);
        // Also changes the process-wide default locale, which affects any formatting that relies
        // on it.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Only the returned context carries the language; the given one is unchanged.
        return context.createConfigurationContext(configuration);
    }
}
