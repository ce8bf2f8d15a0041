/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no
 * registry here): an in-memory tree with no server, so every path starts empty and a value listener
 * hears the current (empty) value once when it is added.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
