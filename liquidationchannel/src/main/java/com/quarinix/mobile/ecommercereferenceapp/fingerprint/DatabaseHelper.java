package com.quarinix.mobile.ecommercereferenceapp.fingerprint;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "shoplc_db";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // create auth table
        db.execSQL("CREATE TABLE auth(id INTEGER PRIMARY KEY AUTOINCREMENT,username TEXT,password TEXT,fingerprint TEXT,timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS auth");
        // create new tables
        onCreate(db);
    }


    public long insertAuth(String username, String password,String fingerprinht) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // `id` and `timestamp` will be inserted automatically.
        // no need to add them
        values.put("username", username);
        values.put("password", password);
        values.put("fingerprint", fingerprinht);

        // insert row
        long id = db.insert("auth", null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }



    /*
     * get single auth row by id
     */
    public SqliteHelper getValue(long id) {

        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("auth", new String[]{"id", "username","password", "fingerprint", "timestamp"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // prepare auth object
        SqliteHelper auth_model = new SqliteHelper(
                cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("username")),
                cursor.getString(cursor.getColumnIndex("password")),
                cursor.getString(cursor.getColumnIndex("fingerprint")),
                cursor.getString(cursor.getColumnIndex("timestamp")));

        // close the cursor
        cursor.close();

        return auth_model;
    }

    /**
     * getting the first auth row
     * */

    public SqliteHelper getAllAuth() {


        // get readable database as we are only reading data
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM auth";

        Cursor cursor = null;
        cursor = db.rawQuery(selectQuery, null);
        String username = null;
        String password = null;
        String fingerPrint = null;
        if (cursor.moveToFirst()) {
            username = cursor.getString(1);

            password = cursor.getString(2);
            fingerPrint = cursor.getString(3);
        }
        cursor.close();
        //close the db connection
        db.close();

        return new SqliteHelper(username, password, fingerPrint);
    }


    public String getFringerprint() {

        // get readable database as we are only reading data
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM auth";

        Cursor cursor = null;

        cursor = db.rawQuery(selectQuery, null);
        String fingerPrint = null;
        if (cursor.moveToFirst()) {
            fingerPrint = cursor.getString(3);
        }
        cursor.close();
        //close the db connection
        db.close();

        return fingerPrint;
    }

    /*
     * Getting auth row count
     */

    public int getCount() {

        String countQuery = "SELECT  * FROM auth";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /*
     * Update the first auth row
     */
    public int updateNote(SqliteHelper auth) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", auth.getUsername());
        values.put("password", auth.getPassword());
        values.put("fingerprint", auth.getFingerprint());

        // updating row
        return db.update("auth", values, "rowid=(SELECT MIN(rowid) FROM auth)", null);
    }
    /*
     * Delete auth row by id
     */
    public void deleteNote(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("auth", "id = ?",new String[]{String.valueOf(id)});
        db.close();
    }

}
