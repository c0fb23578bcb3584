/*
 * Defines the coordonneeqq table that coordonnebdd opens in coordonesa.db; SQLiteOpenHelper runs
 * onCreate once when the file is first created and onUpgrade when the requested version exceeds
 * the stored one.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class cordonnee11 extends SQLiteOpenHelper {
    
    private static final String TABLE_COORDONNEE = "coordonneeqq";
    private static final String COL_APPAR = "appartement";
    private static final String COL_ID = "id";
    private static String COL_NOMRUE = "nomrue";
    private static String COL_BP = "bp";
    private static String COL_CODE = "code";
    private static final String COL_BATIMENT = "batiment";
    private static final String COL_NRUE = "nrue";
    private static String COL_VILLE= "ville";
    private static String COL_COMPLEMENT="complement";
    
/**
 * Column order here fixes the NUM_COL_ indices in coordonnebdd, id at 0 through complement at 8;
 * id has no primary key, so duplicate ids are accepted.
 */
private static final String CREATE_BDD = "CREATE TABLE " + TABLE_COORDONNEE + " ("
+ COL_ID + " INTEGER, " + COL_APPAR + " TEXT, "
+ COL_BATIMENT+ " TEXT, "+ COL_NRUE + " TEXT, "
+ COL_NOMRUE + " TEXT, " + COL_BP + " TEXT, " + COL_CODE + " TEXT, "
+ COL_VILLE + " TEXT, "+ COL_COMPLEMENT + " TEXT );";


public cordonnee11(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
super(context, name, factory, version);
}
@Override
public void onCreate(SQLiteDatabase db) {
db.execSQL(CREATE_BDD);
}
@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
//On va supprimer la table et la recréer
db.execSQL("DROP TABLE " + TABLE_COORDONNEE + ";");
// Runs after the drop, so each upgrade leaves an empty table.
onCreate(db);
}
}
