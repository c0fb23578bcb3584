/*
 * Creates a table named coordonnee whose nine columns match coordonneeqq in name, order and type,
 * and onUpgrade drops and recreates it empty.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class creattab33 extends SQLiteOpenHelper {
    
    private static final String TABLE_ADRESSE = "coordonnee";
    /**
     * The SQL takes each constant's value, not its name: COL_MAIL gives nrue, COL_TELEPHONE gives
     * bp, COL_NOM gives appartement.
     */
    private static final String COL_MAIL = "nrue";
    private static final String COL_TELEPHONE = "bp";
    private static final String COL_PASSWORD = "nomrue";
    private static final String COL_PRENOM = "batiment";
    private static final String COL_NOM = "appartement";
    private static final String COL_ID = "id";
    private static final String COL_RUE = "ville";
    private static final String COL_ville = "code";
    private static final String COL_NRUE = "complement";
    
/**
 * Resulting order is id, appartement, batiment, nrue, nomrue, bp, code, ville, complement; id is
 * INTEGER with no key, so duplicates are allowed.
 */
private static final String CREATE_BDD = "CREATE TABLE " + TABLE_ADRESSE + " ("
+ COL_ID + " INTEGER, " + COL_NOM + " TEXT, "
+ COL_PRENOM+ " TEXT, "+ COL_MAIL + " TEXT, "
+ COL_PASSWORD + " TEXT, " + COL_TELEPHONE + " TEXT, " + COL_ville + " TEXT, "
+ COL_RUE + " TEXT, "+ COL_NRUE + " TEXT);";


public creattab33(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
super(context, name, factory, version);
}
@Override
public void onCreate(SQLiteDatabase db) {
db.execSQL(CREATE_BDD);
}
@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
//On va supprimer la table et la recréer
db.execSQL("DROP TABLE " + TABLE_ADRESSE + ";");
onCreate(db);
}
}
