// Stand-in for the Firebase Realtime Database (not served here): a small JSON tree kept in a file (the path in
// system property firebase.database.file, target/realtime-database.json by default), seeded from
// realtime_database_seed.json in stubs/ when the file does not exist yet.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONObject;

public class DatabaseReference {
    private static final AtomicLong pushes = new AtomicLong();
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = String.join("/", keys(path));
    }

    static String[] keys(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    public String getKey() {
        String[] k = keys(path);
        return k.length == 0 ? null : k[k.length - 1];
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A child under a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(String.format("-%013d%06d", System.currentTimeMillis(), pushes.incrementAndGet() % 1000000));
    }

    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        try {
            // Done before this returns, unlike Firebase, whose task completes later.
            database.write(path, value instanceof Map ? new JSONObject((Map<?, ?>) value) : value);
            done.setResult(null);
        } catch (Exception e) {
            done.setException(e);
        }
        return done.getTask();
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // Read at once, and onCancelled never runs, unlike in Firebase.
        DataSnapshot snapshot = new DataSnapshot(getKey(), database.read(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
