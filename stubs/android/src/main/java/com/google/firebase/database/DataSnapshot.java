/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no
 * registry here): an in-memory tree with no server, so every path starts empty and a value listener
 * hears the current (empty) value once when it is added.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
