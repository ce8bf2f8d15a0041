/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no
 * registry here): an in-memory tree with no server, so every path starts empty and a value listener
 * hears the current (empty) value once when it is added.
 */
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.values.get(path)));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.values.get(path)));
    }

    public void removeEventListener(ValueEventListener listener) {
    }
}
