// Stand-in for the Firebase Realtime Database (not served here): a small JSON tree kept in a file (the path in
// system property firebase.database.file, target/realtime-database.json by default), seeded from
// realtime_database_seed.json in stubs/ when the file does not exist yet.
package com.google.firebase.database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final File file;
    JSONObject root;

    private FirebaseDatabase(File file) {
        this.file = file;
        this.root = load(file);
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase(new File(System.getProperty("firebase.database.file", "target/realtime-database.json")));
        return instance;
    }

    private static JSONObject load(File file) {
        try {
            if (file.exists()) return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/realtime_database_seed.json")) {
                if (in != null) return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Realtime Database stand-in: cannot read " + file, e);
        }
        return new JSONObject();
    }

    synchronized void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(root.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("Realtime Database stand-in: cannot write " + file, e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The value at a path: a JSONObject, a String, a Number, a Boolean, or null. */
    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(key);
        }
        return node;
    }

    synchronized void write(String path, Object value) throws JSONException {
        String[] keys = DatabaseReference.keys(path);
        if (keys.length == 0) {
            root = value instanceof JSONObject ? (JSONObject) value : new JSONObject();
        } else {
            JSONObject node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                JSONObject next = node.optJSONObject(keys[i]);
                if (next == null) {
                    next = new JSONObject();
                    node.put(keys[i], next);
                }
                node = next;
            }
            // Removing the last child leaves an empty object behind, which still exists here,
            // whereas the real database drops nodes that have no children.
            if (value == null) node.remove(keys[keys.length - 1]); else node.put(keys[keys.length - 1], value);
        }
        // The real database syncs writes in the background, but here each write rewrites the whole
        // file before it returns.
        save();
    }
}
