// Stand-in for the Firebase Realtime Database (not served here): a small JSON tree kept in a file (the path in
// system property firebase.database.file, target/realtime-database.json by default), seeded from
// realtime_database_seed.json in stubs/ when the file does not exist yet.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public boolean exists() { return value != null; }
    public Object getValue() { return value; }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        // Non-text values become text here; Firebase throws instead.
        if (valueType == String.class && !(value instanceof JSONObject)) return valueType.cast(String.valueOf(value));
        return valueType.cast(value);
    }

    public long getChildrenCount() {
        return value instanceof JSONObject ? ((JSONObject) value).length() : 0;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String k : DatabaseReference.keys(path)) node = node instanceof JSONObject ? ((JSONObject) node).opt(k) : null;
        String[] keys = DatabaseReference.keys(path);
        return new DataSnapshot(keys[keys.length - 1], node);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) keys.add(it.next());
            // Plain string order here; Firebase puts integer keys first, in number order.
            keys.sort(null);
            for (String k : keys) children.add(new DataSnapshot(k, ((JSONObject) value).opt(k)));
        }
        return children;
    }
}
