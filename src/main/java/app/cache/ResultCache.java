package app.cache;

import app.converter.StyleTypeToken;
import app.model.MyStyleItem;

import com.google.gson.Gson;

/**
 * The picture table's converters: a stored row keeps its style as JSON text.
 */
public final class ResultCache {
    public final int kind;

    public ResultCache(int kind) {
        this.kind = kind;
    }

    public static MyStyleItem toStyle(String json) {
        return (MyStyleItem) new Gson().fromJson(json, new StyleTypeToken().getType());
    }
}
