/*
 * Holds one row of the SQLite "auth" table. Static constants give the table name, the column names
 * and the CREATE_TABLE statement built from them. Instance fields with getters and setters carry
 * one record's values. The constructors cover a full stored row, a new record with a fingerprint,
 * and a bare username and password pair. Fields that a constructor does not set stay null or 0.
 */
package com.lansanor.agilepro.view.fingerprint;

public class SqliteHelper{

    public static final String TABLE_NAME = "auth";
    // Table columns
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_PASSWORD = "password";
    public static final String COLUMN_FINGERPRINT = "fingerprint";
    public static final String COLUMN_TIMESTAMP = "timestamp";


    /**
     * Not one of the table's columns; it is only carried on the object through getKey and setKey.
     */
    private String key;
    /**
     * Stays 0 until set, because the id column is INTEGER PRIMARY KEY AUTOINCREMENT and SQLite
     * assigns it on insert.
     */
    private int id;
    private String username;
    private String password;
    private String fingerprint;
    /**
     * Kept as text; a row inserted without it gets the column's DEFAULT CURRENT_TIMESTAMP, the
     * insert time.
     */
    private String timestamp;

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public SqliteHelper() {}

    /**
     * Takes a value for every table column, as when a stored row is read back into an object; key
     * is left null.
     */
    public SqliteHelper(int id, String username, String password,String fingerprint,String timestamp) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.fingerprint=fingerprint;
        this.timestamp=timestamp;
    }


    //setting fingerprint
    public SqliteHelper(String username, String password, String fingerprint)
    {
        this.username = username;
        this.password = password;
        this.fingerprint=fingerprint;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Leaves id at 0 and fingerprint and timestamp null.
     */
    public SqliteHelper(String username, String password)
    {
        this.username = username;
        this.password = password;
    }
    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_USERNAME + " TEXT,"
                    + COLUMN_PASSWORD + " TEXT,"+
                     COLUMN_FINGERPRINT + " TEXT,"+
                     COLUMN_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP" +
                    ")";
}
