package app.converter;

import app.model.MyStyleItem;

import com.google.gson.reflect.TypeToken;

/** The type of a stored style, for Gson. */
public final class StyleTypeToken extends TypeToken<MyStyleItem> {
}
