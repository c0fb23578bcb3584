/*
 * Creates the tabhisto table through SQLiteOpenHelper; onCreate runs when the database file is
 * first created, and onUpgrade runs when the constructor's version is higher than the stored one,
 * then drops and rebuilds the table.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class creattab3 extends SQLiteOpenHelper {
    
    private static final String TABLE_ADRESSE = "tabhisto";
    private static final String COL_NRUE = "nrue";
    private static final String COL_TELEPHONE = "telephone";
    private static final String COL_ETAGE = "etage";
    private static final String COL_PSEUDO = "pseudo";
    private static final String COL_DATE = "date";
    private static final String COL_nomprod = "nomprod";
    private static final String COL_size = "size";
    private static final String COL_prix = "prix";
    private static final String COL_id_produit = "id_produit";
    private static final String COL_magasin = "magasin";
    private static final String COL_type = "type";
    private static final String COL_adresse = "adresse";
    /**
     * Holds the plain column name id, which is stored as TEXT in this table, not INTEGER.
     */
    private static final String COL_id_taille = "id";
    private static final String COL_total = "total";
    private static final String COL_idmagasin = "idmagasin";
    private static final String COL_ville = "ville";
    private static final String COL_RUE = "rue";
    
/**
 * The SQL sets the column order, not the declaration order above: telephone is column 0, ville 1,
 * rue 2, on through id at 15 and type at 16, which any read by index must follow. There is no
 * primary key, so identical rows may repeat.
 */
private static final String CREATE_BDD = "CREATE TABLE " + TABLE_ADRESSE + " ("
+ COL_TELEPHONE + " TEXT, " + COL_ville + " TEXT, "
+ COL_RUE + " TEXT, " + COL_NRUE + " TEXT, "
+ COL_ETAGE + " TEXT, " + COL_PSEUDO + " TEXT, "
+ COL_DATE + " TEXT, " + COL_nomprod + " TEXT, "
+ COL_size + " TEXT, " + COL_prix + " TEXT, "+ COL_id_produit + " TEXT, "
+ COL_total + " TEXT, " + COL_magasin + " TEXT, "+ COL_idmagasin + " TEXT, " + COL_adresse + " TEXT, "+ COL_id_taille + " TEXT, "
+ COL_type + " TEXT);";


public creattab3(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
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
