/*
 * Creates the client table of nine columns through SQLiteOpenHelper, and on a version increase
 * drops it, losing all rows, before rebuilding it.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class creattab5 extends SQLiteOpenHelper {
    
    private static final String TABLE_CLIENT = "client";
    /**
     * Some column names are static but not final; CREATE_BDD is built from them once when the
     * class loads, so reassigning one later would not change the created schema.
     */
    private static String COL_MAIL = "mail";
    private static final String COL_ID = "id";
    private static String COL_PASSWORD = "password";
    private static String COL_PRENOM = "prenom";
    private static final String COL_NOM = "nom";
    private static final String COL_CIVILITE = "civilite";
    private static String COL_TELEPHONE = "telephone";
    private static final String COL_TELEPHONE_FIXE = "telephonefixe";
    private static String COL_PSEUDO = "pseudo";
    
/**
 * Order is id, civilite, nom, prenom, telephone, telephonefixe, mail, password, pseudo; id carries
 * no key, so it may repeat.
 */
private static final String CREATE_BDD = "CREATE TABLE " + TABLE_CLIENT + " ("
+ COL_ID + " INTEGER, " + COL_CIVILITE + " TEXT, "
+ COL_NOM + " TEXT, "+ COL_PRENOM + " TEXT, "
+ COL_TELEPHONE + " TEXT, " + COL_TELEPHONE_FIXE + " TEXT, " + COL_MAIL + " TEXT, "
+ COL_PASSWORD + " TEXT, "+ COL_PSEUDO + " TEXT);";


public creattab5(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
super(context, name, factory, version);
}
@Override
public void onCreate(SQLiteDatabase db) {
db.execSQL(CREATE_BDD);
}
@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
//On va supprimer la table et la recréer
db.execSQL("DROP TABLE " + TABLE_CLIENT + ";");
onCreate(db);
}
}
