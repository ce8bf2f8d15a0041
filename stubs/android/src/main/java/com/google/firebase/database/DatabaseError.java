/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no
 * registry here): an in-memory tree with no server, so every path starts empty and a value listener
 * hears the current (empty) value once when it is added.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
