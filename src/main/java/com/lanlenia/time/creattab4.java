/*
 * Creates and upgrades the SQLite table that holds a user's account and address details: names,
 * mail, password, phone, city, street, street number, floor, code and pseudo, all as TEXT beside
 * an integer id. The database name and version come from the caller.
 */
package com.lanlenia.time;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class creattab4 extends SQLiteOpenHelper {
	private static final String COL_ID = "id";
	private static final String COL_NOM = "nom";
	private static final String COL_PRENOM = "prenom";
	private static final String COL_MAIL = "mail";
	private static final String COL_PASSWORD = "password";
	private static final String COL_TELEPHONE = "telephone";
	private static final String COL_ville ="ville"; //nom ville
	private static final String COL_RUE ="rue"; //nom rue
	private static final String COL_NRUE ="nrue";
	private static final String COL_ETAGE ="etage";
	private static final String COL_code ="code";
	private static final String COL_PSEUDO = "pseudo";
	
	
    private static final String TABLE_ADRESSE = "tableas";
    /**
     * id is a plain INTEGER, not a primary key, so SQLite neither numbers rows nor prevents two
     * rows with the same id.
     */
    private static final String CREATE_BDD = "CREATE TABLE " + TABLE_ADRESSE + " ("
            + COL_ID + " INTEGER, " + COL_NOM + " TEXT, "
            + COL_PRENOM + " TEXT, " + COL_MAIL + " TEXT, " + COL_PASSWORD + " TEXT, " + COL_TELEPHONE + " TEXT, " + COL_ville + " TEXT, " + COL_RUE + " TEXT, " + COL_NRUE + " TEXT, " + COL_ETAGE + " TEXT, " + COL_code + " TEXT, " + COL_PSEUDO + " TEXT);";

	public creattab4(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {		
        super(context, name, factory, version);
    }
	
	@Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_BDD);
    }
	
	@Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
     
        // A version change throws away every stored row; onCreate then builds the table again,
        // empty.
        db.execSQL("DROP TABLE " + TABLE_ADRESSE + ";");
        onCreate(db);
    }

}
