package com.quarinix.mobile.ecommercereferenceapp.fingerprint;

/**
 * One row of the fingerprint sign-in table "auth": the stored (encrypted) user name and password
 * and whether fingerprint sign-in is on ("true"/"false").
 */
public class SqliteHelper {

    private int id;
    private String username;
    private String password;
    private String fingerprint;
    private String timestamp;

    public SqliteHelper(String username, String password, String fingerprint) {
        this.username = username;
        this.password = password;
        this.fingerprint = fingerprint;
    }

    public SqliteHelper(int id, String username, String password, String fingerprint, String timestamp) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.fingerprint = fingerprint;
        this.timestamp = timestamp;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getFingerprint() {
        return fingerprint;
    }

}
