/*
 * Keeps sign-in data in one SQLite table, auth, and hands rows back as SqliteHelper objects.
 * getAllAuth, getFringerprint, getUsername and updateNote each work on a single row: either the
 * first one a plain SELECT returns or the lowest rowid. getValue and deleteNote pick a row by id
 * instead. getCount lets a caller check that a row exists before the single-row reads, which need
 * one.
 */
package com.quavavel.mobile.liquidationchannel.fingerprint;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*
    SQLite database holding the stored authentication data
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "shoplc_db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        // The helper creates the database on first use and calls onCreate or onUpgrade by
        // comparing DATABASE_VERSION with the stored version.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // id is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid, which updateNote relies on;
        // timestamp is filled by SQLite when a row is inserted without it.
        String createTableAuth = "CREATE TABLE auth(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "username TEXT," +
                "password TEXT," +
                "fingerprint TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP" +
        ")";

        db.execSQL(createTableAuth);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION therefore deletes every stored row and recreates an empty
        // table.
        db.execSQL("DROP TABLE IF EXISTS auth");
        onCreate(db);
    }

    //CREATE
    //create authentication
    public long insertAuth(String username, String password, String fingerprint) {
        SQLiteDatabase db        = this.getWritableDatabase();
        ContentValues  values    = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        values.put("fingerprint", fingerprint);
        // Returns the new row id, or -1 if the insert fails; timestamp takes its default.
        long id = db.insert("auth", null, values);
        db.close();
        return id;
    }

    //RETRIEVE
    //get a value from database
    public SqliteHelper getValue(long id) {
        SQLiteDatabase db     = this.getReadableDatabase();
        // Selects by id through a bound argument, so the id is passed as text rather than spliced
        // into the SQL.
        Cursor         cursor = db.query("auth", new String[]{"id", "username", "password", "fingerprint", "timestamp"}, "id=?", new String[]{String.valueOf(id)},null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // Columns are looked up by name, so this does not depend on the order the query lists them
        // in.
        SqliteHelper assembly = new SqliteHelper(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("password")), cursor.getString(cursor.getColumnIndex("fingerprint")),cursor.getString(cursor.getColumnIndex("timestamp")));
        cursor.close();
        return assembly;
    }

    // get the first stored authentication row
    public SqliteHelper getAllAuth() {
        SQLiteDatabase db            = this.getReadableDatabase();
        Cursor         cursor        = db.rawQuery("SELECT  * FROM auth", null);
        cursor.moveToFirst();
        // Columns are read by position in the CREATE TABLE order: 1 is username, 2 is password and
        // 3 is fingerprint. With no row the cursor has nothing to read, so this needs at least one
        // row.
        String username    = cursor.getString(1);
        String password    = cursor.getString(2);
        String fingerprint = cursor.getString(3);

        cursor.close();
        db.close();
        return new SqliteHelper(username, password, fingerprint);
    }

    //get only fingerprint
    public String getFringerprint(){
        SQLiteDatabase db                = this.getReadableDatabase();
        Cursor         cursor            = db.rawQuery("SELECT  * FROM auth", null);
        cursor.moveToFirst();
        String fingerprint     = cursor.getString(3);
        cursor.close();
        db.close();
        return fingerprint;
    }

    //get only username
    public String getUsername(){
        SQLiteDatabase db                = this.getReadableDatabase();
        Cursor         cursor            = db.rawQuery("SELECT  * FROM auth", null);
        cursor.moveToFirst();
        String username     = cursor.getString(1);
        cursor.close();
        db.close();
        return username;
    }

    //get table row size
    public int getCount() {
        String countQuery = "SELECT  * FROM auth";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // Counts the rows a full SELECT returns, e.g. 0 before the first insertAuth and 1 after
        // it.
        int count = cursor.getCount();
        cursor.close();

        return count;
    }


    //UPDATE
    //update value
    public int updateNote(SqliteHelper auth) {
        SQLiteDatabase db     = this.getWritableDatabase();
        ContentValues  values = new ContentValues();
        values.put("username", auth.getUsername());
        values.put("password", auth.getPassword());
        values.put("fingerprint", auth.getFingerprint());

        // Since id aliases rowid, this rewrites the row with the smallest id and returns the
        // number of rows changed: 1, or 0 when the table is empty; the id inside auth is not used.
        return db.update("auth", values, "rowid=(SELECT MIN(rowid) FROM auth)",null);
    }

    //DELETE
    //delete value
    public void deleteNote(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the row whose id matches; an unknown id removes nothing.
        db.delete("auth", "id = ?", new String[]{String.valueOf(id)});
        db.close();
    }
}
