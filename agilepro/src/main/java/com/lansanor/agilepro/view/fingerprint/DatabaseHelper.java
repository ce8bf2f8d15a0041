/*
 * Keeps two SQLite tables in one local database. The auth table holds a username, password and
 * fingerprint value with a timestamp SQLite fills in. The homebannertracking table holds banner
 * records of product id, banner name, position and type. Each method opens the database through
 * the helper, runs one statement or query, and maps rows to SqliteHelper or HomeBannerHelper
 * objects. Several auth readers take whichever row an unordered SELECT returns first and read its
 * columns by position. Both update methods change only the row with the smallest rowid, so the
 * code works on each table as one current record.
 */
package com.lansanor.agilepro.view.fingerprint;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansanor.agilepro.view.homebannerdb.HomeBannerHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on existing installs, which drops both tables and so
     * loses every stored row.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "shoplc_db";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes positions 1, 2 and 3, which getAllAuth, getUsername,
        // getPassword and getFringerprint read as username, password and fingerprint; adding a
        // column before them would shift those reads. No insert sets timestamp, so SQLite fills it
        // in from its default.
        String CREATE_AUTH_TABLE = "CREATE TABLE auth("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "username" + " TEXT,"
                + "password" + " TEXT,"
                + "fingerprint" + " TEXT,"
                + "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_AUTH_TABLE);

        String CREATE_HOMEBANNERTRACKING_TABLE = "CREATE TABLE homebannertracking("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "productid" + " TEXT,"
                + "bannername" + " TEXT,"
                + "bannerpos" + " TEXT,"
                + "bannertype" + " TEXT)";
        db.execSQL(CREATE_HOMEBANNERTRACKING_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Drops rather than migrates, whatever oldVersion and newVersion are; onCreate then
        // rebuilds both tables empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS auth");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS homebannertracking");
        onCreate(sqLiteDatabase);

    }

    public long insertAuth(String username, String password, String fingerprint) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        values.put("fingerprint", fingerprint);

        // SQLiteDatabase.insert returns the new row id, or -1 if the row could not be inserted.
        long id = db.insert("auth", null, values);

        db.close();

        return id;
    }

    public long insertBannerTracking(String productid, String bannername, String bannerpos, String bannertype) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("productid", productid);
        values.put("bannername", bannername);
        values.put("bannerpos", bannerpos);
        values.put("bannertype", bannertype);

        long id = db.insert("homebannertracking", null, values);

        db.close();

        return id;
    }

    public SqliteHelper getValue(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Looks up one auth row by primary key, such as an id returned by insertAuth.
        Cursor cursor = db.query("auth", new String[]{"id",
                        "username", "password", "fingerprint", "timestamp"}, "id" + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        // Columns are found by name here, unlike the positional readers further down.
        SqliteHelper contact = new SqliteHelper(
                cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("username")),
                cursor.getString(cursor.getColumnIndex("password")),
                cursor.getString(cursor.getColumnIndex("fingerprint")),
                cursor.getString(cursor.getColumnIndex("timestamp")));

        cursor.close();


        return contact;
    }

    public ArrayList<HomeBannerHelper> getAllBannerTracking() {

        ArrayList<HomeBannerHelper> trackingList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM homebannertracking";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // An empty table gives an empty list, because moveToFirst returns false and the loop never
        // runs.
        if (c.moveToFirst()) {
            do {
                HomeBannerHelper contact = new HomeBannerHelper();

                contact.setId(c.getInt((c.getColumnIndex("id"))));
                contact.setProductid(c.getString((c.getColumnIndex("productid"))));
                contact.setBannername(c.getString(c.getColumnIndex("bannername")));
                contact.setBannerpos((c.getString(c.getColumnIndex("bannerpos"))));
                contact.setBannertype(c.getString((c.getColumnIndex("bannertype"))));

                trackingList.add(contact);
            } while (c.moveToNext());
        }
        c.close();
        return trackingList;

    }

    public int getCount() {
        // Counts by loading every auth row and asking the cursor for its size; 0 means no
        // credentials are stored.
        String countQuery = "SELECT  * FROM auth";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getBannerCount() {
        String countQuery = "SELECT  * FROM homebannertracking";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int updateNote(SqliteHelper note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", note.getUsername());
        values.put("password", note.getPassword());
        values.put("fingerprint", note.getFingerprint());

        // Changes only the row with the smallest rowid, which for an AUTOINCREMENT id is the
        // oldest row still present; id and timestamp keep their values. On an empty table nothing
        // changes and 0 is returned.
        return db.update("auth", values, "rowid" + "=(SELECT MIN(rowid) FROM auth)", null);
    }

    public int updateBannerTracking(HomeBannerHelper tracking) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("productid", tracking.getProductid());
        values.put("bannername", tracking.getBannername());
        values.put("bannerpos", tracking.getBannerpos());
        values.put("bannertype", tracking.getBannertype());

        // Follows the same single-row rule as updateNote, applied to the oldest tracking row.
        return db.update("homebannertracking", values, "rowid" + "=(SELECT MIN(rowid) FROM homebannertracking)", null);
    }

    public void deleteNote(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes by primary key; an id with no row removes nothing.
        db.delete("auth", "id" + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    public void removeAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Empties auth but keeps the table, and AUTOINCREMENT still keeps new rows from reusing
        // old ids.
        db.execSQL("delete from " + "auth");
        db.close();
    }

    public SqliteHelper getAllAuth() {

        String selectQuery = "SELECT  * FROM auth";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // With no WHERE or ORDER BY, this reads whichever row SQLite returns first. On an empty
        // table moveToFirst returns false and the getString calls below throw, so callers check
        // getCount first, as DashboardUserFragment does.
        c.moveToFirst();
        String username = c.getString(1);
        String password = c.getString(2);
        String fingerprint = c.getString(3);
        c.close();
        db.close();
        SqliteHelper authenticate = new SqliteHelper(username, password, fingerprint);
        return authenticate;

    }

    public String getUsername() {

        String selectQuery = "SELECT  * FROM auth";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        // Position 1 is username, following onCreate's column order; getPassword reads 2 and
        // getFringerprint reads 3 the same way.
        String username = c.getString(1);
        c.close();
        db.close();
        return username;

    }

    public String getPassword() {

        String selectQuery = "SELECT  * FROM auth";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        String password = c.getString(2);
        c.close();
        db.close();
        return password;

    }

    public String getFringerprint() {

        String selectQuery = "SELECT  * FROM auth";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();
        String fingerprint = c.getString(3);
        c.close();
        db.close();
        return fingerprint;

    }

    public void removeAllBannerTracking(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes only the tracking row with this id, not the whole table.
        db.delete("homebannertracking", "id" + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
    }
}
