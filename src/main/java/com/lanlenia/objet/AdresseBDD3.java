/*
 * Stores coordonnee addresses in the "coordonnee" table of the SQLite database "himalayaa.db",
 * reached through a creattab33 helper built in the constructor. open() must run before
 * insertadress, the two update methods, removeadressWithID and getcommandeWithTitre, since all of
 * them use the bdd handle it sets. getadress and clear ask the helper for their own handle. Each
 * write copies the nine coordonnee fields into columns, and each read copies them back by column
 * position.
 */
package com.lanlenia.objet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class AdresseBDD3 {

    private static final int VERSION_BDD = 1;
    private static final String NOM_BDD = "himalayaa.db";

    /**
     * The constant names do not describe their columns; the string value is what counts, e.g.
     * COL_NOM is "appartement" and COL_ville is "code". Each getter is paired with the column of
     * the same meaning in insertadress.
     */
    private static final String TABLE_ADRESSE = "coordonnee";
    private static final String COL_ID = "ID";
    private static final String COL_ville ="code";
    private static final String COL_NRUE= "complement";
    private static final String COL_RUE = "ville";
    private static final String COL_TELEPHONE = "bp";
    private static final String  COL_PASSWORD= "nomrue";
    private static final String COL_PRENOM = "batiment";
    private static final String COL_NOM = "appartement";
    private static final String COL_MAIL = "nrue";

    /**
     * Positions in the projection of getcommandeWithTitre, which lists ID, appartement, batiment,
     * nrue, nomrue, bp, code, ville, complement; so 6 reads code and 7 reads ville.
     */
    private static final int NUM_COL_ID = 0;
    private static final int NUM_COL_NOM = 1;
    private static final int NUM_COL_PRENOM = 2;
    private static final int NUM_COL_MAIL = 3;
    private static final int NUM_COL_PASSWORD = 4;
    private static final int NUM_COL_TELEPHONE = 5;
    private static final int NUM_COL_ville =6;
    private static final int NUM_COL_RUE = 7;
    private static final int NUM_COL_NRUE = 8;


    private creattab33 creattab;
    private SQLiteDatabase bdd;
    private static final String SELECT_STOCKS = "SELECT * FROM " + TABLE_ADRESSE;
    public AdresseBDD3(Context context){
        creattab = new creattab33(context, NOM_BDD, null, VERSION_BDD);
    }
    /**
     * Sets bdd; every method that uses bdd needs this call first, otherwise bdd is null.
     */
    public void open(){
        bdd = creattab.getWritableDatabase();
    }

    public void close(){
        bdd.close();
    }

    public SQLiteDatabase getBDD(){
        return bdd;
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails; the caller's id is written
     * into ID rather than left for the database to assign.
     */
    public long insertadress(coordonnee adress){
        ContentValues values = new ContentValues();
        values.put(COL_ID, adress.getId());
        values.put(COL_NOM, adress.getAppartement());
        values.put(COL_PRENOM, adress.getBatiment());
        values.put(COL_MAIL, adress.getNrue());
        values.put(COL_PASSWORD, adress.getNomrue());
        values.put(COL_TELEPHONE, adress.getBP());

        values.put(COL_RUE, adress.getVille());
        values.put(COL_ville, adress.getCode());
        values.put(COL_NRUE, adress.getComplement());



        return bdd.insert(TABLE_ADRESSE, null, values);
    }

    /**
     * Matches rows whose code column equals id and overwrites all nine columns, ID included.
     * Returns the number of rows changed, which is 0 when no code matches.
     */
    public int updateadress(String id, coordonnee adress){




        ContentValues values = new ContentValues();
        values.put(COL_ID, adress.getId());
        values.put(COL_NOM, adress.getAppartement());
        values.put(COL_PRENOM, adress.getBatiment());
        values.put(COL_MAIL, adress.getNrue());
        values.put(COL_PASSWORD, adress.getNomrue());
        values.put(COL_TELEPHONE, adress.getBP());

        values.put(COL_RUE, adress.getVille());
        values.put(COL_ville, adress.getCode());
        values.put(COL_NRUE, adress.getComplement());

        return bdd.update(TABLE_ADRESSE, values, COL_ville + " = ?", new String[] {id});

    }
    /**
     * Same column copy as updateadress, but rows are chosen by the bp column instead of code.
     */
    public int updateadress1(String id, coordonnee adress){




        ContentValues values = new ContentValues();
        values.put(COL_ID, adress.getId());
        values.put(COL_NOM, adress.getAppartement());
        values.put(COL_PRENOM, adress.getBatiment());
        values.put(COL_MAIL, adress.getNrue());
        values.put(COL_PASSWORD, adress.getNomrue());
        values.put(COL_TELEPHONE, adress.getBP());

        values.put(COL_RUE, adress.getVille());
        values.put(COL_ville, adress.getCode());
        values.put(COL_NRUE, adress.getComplement());

        return bdd.update(TABLE_ADRESSE, values, COL_TELEPHONE + " = ?", new String[] {id});

    }

    /**
     * Deletes by the code column, not by ID, and returns how many rows were removed.
     */
    public int removeadressWithID(String id){


        return bdd.delete(TABLE_ADRESSE, COL_ville + " = ?", new String[] {id}) ;


    }

   /**
    * Selects by the bp column with LIKE, so % and _ in id act as wildcards and ASCII letters
    * compare case-insensitively. Only the first matching row is returned, or null when none match.
    */
   public coordonnee getcommandeWithTitre(String id){


        Cursor c = bdd.query(TABLE_ADRESSE, new String[] {COL_ID, COL_NOM,COL_PRENOM, COL_MAIL, COL_PASSWORD, COL_TELEPHONE, COL_ville, COL_RUE, COL_NRUE}, COL_TELEPHONE + " LIKE ?", new String[] {id}, null, null, null);
        return cursorToadress(c);
    }
    /**
     * Reads only the first row and closes the cursor on both paths; the empty case returns null
     * rather than an empty coordonnee.
     */
    private coordonnee cursorToadress(Cursor c){

        coordonnee adress = new coordonnee();
        if (c.getCount() == 0) {
            c.close();
            return null;
        }
        else{
            c.moveToFirst();
            adress = new coordonnee();
            adress.setId(c.getInt(0));
            adress.setAppartement(c.getString(NUM_COL_NOM));
            adress.setBatiment(c.getString(NUM_COL_PRENOM));
            adress.setNrue(c.getString(NUM_COL_MAIL));
            adress.setNomrue(c.getString(NUM_COL_PASSWORD));
            adress.setBP(c.getString(NUM_COL_TELEPHONE));
            adress.setCode(c.getString(NUM_COL_ville));
            adress.setVille(c.getString(NUM_COL_RUE));
            adress.setComplement(c.getString(NUM_COL_NRUE));

            c.close();
        }

        return adress;
    }
    /**
     * Uses SELECT * with positions 0 to 8, so values follow the table's own column order rather
     * than the projection above. An empty table gives an empty list, since the loop runs getCount
     * times.
     */
    public ArrayList<coordonnee> getadress() {


        ArrayList<coordonnee> adress = new ArrayList<coordonnee>();
        SQLiteDatabase db = creattab.getReadableDatabase();
        Cursor crsr = db.rawQuery(SELECT_STOCKS, null);
        crsr.moveToFirst();
        for (int i = 0; i < crsr.getCount(); i++) {

            adress.add(new coordonnee(crsr.getInt(0), crsr.getString(1), crsr.getString(2),
					crsr.getString(3), crsr.getString(4),crsr.getString(5),crsr.getString(6), crsr.getString(7),crsr.getString(8)));
            crsr.moveToNext();
        }

        crsr.close();
        return adress;
    }
    /**
     * Takes a writable handle from the helper, so it works without open(). The delete has no
     * condition and removes every row; an SQLException is swallowed, so the caller gets no signal
     * of failure.
     */
    public void clear(){

        try {
            SQLiteDatabase db = creattab.getWritableDatabase();
            db.delete(TABLE_ADRESSE, "", null);
        } catch (SQLException e) {
        }


    }
}
