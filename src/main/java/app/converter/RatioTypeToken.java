package app.converter;

import app.model.RatioModel;

import com.google.gson.reflect.TypeToken;

/** The type of a stored aspect ratio, for Gson. */
public final class RatioTypeToken extends TypeToken<RatioModel> {
}
