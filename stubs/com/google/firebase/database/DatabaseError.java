// Stand-in for the Firebase Realtime Database (not served here): a small JSON tree kept in a file (the path in
// system property firebase.database.file, target/realtime-database.json by default), seeded from
// realtime_database_seed.json in stubs/ when the file does not exist yet.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
