package app.ratio;

import app.converter.RatioTypeToken;
import app.model.RatioModel;

import com.google.gson.Gson;

/**
 * Reads the aspect ratio that a picture row keeps as JSON text.
 */
public final class RatioConverter {
    private RatioConverter() {
    }

    public static RatioModel toRatio(String json) {
        // The type token gives Gson the target type. Gson returns null for null input, so callers
        // can receive null.
        return (RatioModel) new Gson().fromJson(json, new RatioTypeToken().getType());
    }
}
