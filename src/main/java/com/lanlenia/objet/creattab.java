/*
 * Creates the tablecommande table through SQLiteOpenHelper, which runs onCreate when the database
 * is first created and onUpgrade when the version passed to the constructor rises.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class creattab extends SQLiteOpenHelper {
    
    private static final String TABLE_COMMANDE = "tablecommande";
    private static final String COL_ID = "ID";
    private static final String COL_PROD = "nomproduit";
    private static final String COL_taille = "taille";
    private static final String COL_PRIX = "prix";
    private static final String COL_QUANTITE = "qantite";
    private static final String COL_OPTIONS = "options";
    private static final String COL_MAGASIN = "magasin";
    private static final String COL_ADRESSE = "adresse";
    private static final String COL_SERVICE = "service";
    
/**
 * ID is an autoincrement primary key, so SQLite gives each new row a fresh value that is not
 * reused after deletion; all other columns, prix and qantite included, are TEXT and keep numbers
 * as strings.
 */
private static final String CREATE_BDD = "CREATE TABLE " + TABLE_COMMANDE + " ("
+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL_PROD + " TEXT, "
+ COL_taille + " TEXT, "+ COL_PRIX + " TEXT, "
+ COL_QUANTITE + " TEXT, " + COL_OPTIONS + " TEXT, " + COL_MAGASIN + " TEXT, "
+ COL_ADRESSE + " TEXT, "+ COL_SERVICE + " TEXT);";


public creattab(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
super(context, name, factory, version);
}
@Override
public void onCreate(SQLiteDatabase db) {
db.execSQL(CREATE_BDD);
}
@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
//On va supprimer la table et la recréer
db.execSQL("DROP TABLE " + TABLE_COMMANDE + ";");
// Recreates the table after the drop, leaving it empty.
onCreate(db);
}
}
