/*
 * Keeps the SDK's local state in six SQLite tables, which are created on first open and are all
 * dropped and rebuilt when the schema version rises. onCreate seeds app_editer with one row taken
 * from StarappSDK's editeurid and typesdk, so getAllapp_editer normally returns that single row.
 * The wall_ad table acts as the app wall's offer cache. addwallad only appends, so a fresh set of
 * offers replaces the old one only if deletewall runs first. Each accessor opens the database,
 * runs one statement and closes it again, so no handle is kept between calls.
 */
package com.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.Starapp.StarappSDK;
import com.android.Starapp.applications;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SDK's database: its settings (app_editer), the cached app wall offers, the localisation,
 * the screen size, the agreement shown and the applications installed.
 */
public class handlerdatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing file. onUpgrade
     * drops every table, including the seeded settings and the recorded applications.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "starappManager";
    private static final String TABLE_APP_EDITER = "app_editer";
    private static final String TABLE_WALL = "wall_ad";
    private static final String TABLE_LOCALISATION = "localisation";
    private static final String TABLE_DIMENSION = "dimension";
    private static final String TABLE_SHOWAGREEMENT = "showagreement";
    private static final String TABLE_APPLICATIONS = "applications";

    /**
     * With a null CursorFactory the default cursors are used. The file is opened, and onCreate
     * run, only at the first getReadableDatabase or getWritableDatabase call.
     */
    public handlerdatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // None of the inserts below set id, so SQLite assigns it as the rowid alias. The queries
        // read the data columns only.
        db.execSQL("CREATE TABLE " + TABLE_APP_EDITER + "(id INTEGER PRIMARY KEY,app_id TEXT,typesdk TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_WALL + "(id INTEGER PRIMARY KEY,package_name TEXT,name TEXT,offer_url TEXT,play_url TEXT,"
                + "thumbnail_url TEXT,description TEXT,market_rating TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_LOCALISATION + "(id INTEGER PRIMARY KEY,lat TEXT,longit TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_DIMENSION + "(id INTEGER PRIMARY KEY,width INTEGER,height INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_SHOWAGREEMENT + "(id INTEGER PRIMARY KEY,agreement INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_APPLICATIONS + "(id INTEGER PRIMARY KEY,packagename TEXT,appname TEXT,device_id TEXT,installed_sdk INTEGER)");
        // les parametres de l'application dans le SDK
        ContentValues values = new ContentValues();
        // These values are copied from StarappSDK's static fields when the database is first
        // created. If those fields change later, the stored row keeps the old values until an
        // upgrade recreates it.
        values.put("app_id", StarappSDK.editeurid);
        values.put("typesdk", StarappSDK.typesdk);
        db.insert(TABLE_APP_EDITER, null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No table references another, so the drop order is free. onCreate then rebuilds the
        // schema and reseeds app_editer.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APP_EDITER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCALISATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DIMENSION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHOWAGREEMENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APPLICATIONS);
        onCreate(db);
    }

    /**
     * Adds a new row on every call, with no check for a packagename that is already stored.
     */
    public void addapplications(applications app) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("packagename", app.getpackagename());
        values.put("appname", app.getappname());
        values.put("device_id", app.getdevice_id());
        values.put("installed_sdk", app.getinstalled_sdk());
        db.insert(TABLE_APPLICATIONS, null, values);
        db.close();
    }

    public List<app_editer> getAllapp_editer() {
        List<app_editer> list = new ArrayList<app_editer>();
        // A writable handle is used even though this is a read-only query. Closing db at the end
        // means the next accessor reopens the file.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT app_id,typesdk FROM " + TABLE_APP_EDITER, null);
        // moveToFirst returns false on an empty table, so the do-while body never runs and an
        // empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                list.add(new app_editer(cursor.getString(0), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public int getwallCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts by selecting every row and taking the cursor's size.
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_WALL, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    public List<localisation> getalllocalisation() {
        List<localisation> list = new ArrayList<localisation>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT lat,longit FROM " + TABLE_LOCALISATION, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(new localisation(cursor.getString(0), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * A null whereClause deletes every row, which empties the offer cache.
     */
    public void deletewall() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_WALL, null, null);
        db.close();
    }

    public void addwallad(wall_ad_data wall) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("package_name", wall.package_name);
        values.put("name", wall.name);
        values.put("offer_url", wall.offer_url);
        values.put("play_url", wall.play_url);
        values.put("thumbnail_url", wall.thumbnail_url);
        values.put("description", wall.description);
        values.put("market_rating", wall.market_rating);
        db.insert(TABLE_WALL, null, values);
        db.close();
    }

    /**
     * Builds one map per cached offer, keyed by the seven column names. The row id is not copied.
     */
    public ArrayList<HashMap<String, String>> getwall_adarray() {
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_WALL, null);
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                for (String col : new String[]{"package_name", "name", "offer_url", "play_url", "thumbnail_url", "description", "market_rating"}) {
                    // getColumnIndex returns -1 for a name that is not in the result, so these
                    // names must match the CREATE TABLE in onCreate.
                    map.put(col, cursor.getString(cursor.getColumnIndex(col)));
                }
                list.add(map);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Appends a row on every call. Nothing here keeps the table to one row, so repeated calls add
     * more.
     */
    public void adddimension(dimension dim) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("width", dim.width);
        values.put("height", dim.height);
        db.insert(TABLE_DIMENSION, null, values);
        db.close();
    }

    /**
     * Like adddimension, each call adds a row, and the agreement int is stored as given.
     */
    public void addshowagreemnt(showagreement show) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("agreement", show.agreement);
        db.insert(TABLE_SHOWAGREEMENT, null, values);
        db.close();
    }
}
