/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no
 * registry here): an in-memory tree with no server. It starts with the values the app ships in
 * firebase-database.json on its class path (top-level keys are paths; none: every path is empty),
 * and a value listener hears the current value once when it is added.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.load();
        }
        return instance;
    }

    private void load() {
        try (java.io.InputStream in = FirebaseDatabase.class.getClassLoader().getResourceAsStream("firebase-database.json")) {
            if (in == null) {
                return;
            }
            org.json.JSONObject json = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key));
            }
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new IllegalStateException("firebase-database.json", e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
