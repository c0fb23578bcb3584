/*
 * Keeps history lines in table tabhisto of his.db, reached through a creattab3 instance built in
 * the constructor. The class has two access styles. open() caches a writable handle in bdd, which
 * insertLivre, updateLivre, removecommandeWithID and getcommandeWithTitre need, so open must come
 * before them and close after. getStocks, getStock, getStockk and clear instead fetch their own
 * handle from creattab on each call. Rows map to histo objects by column position, with indices 0
 * to 16 running from telephone to type.
 */
package com.lanlenia.objet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class histoBDD {

    private static final int VERSION_BDD = 1;
    private static final String NOM_BDD = "his.db";
    /**
     * Carries the affected-row count out of the try blocks of updateLivre and
     * removecommandeWithID; both write this one field, so calls from two threads on one instance
     * can overwrite each other's value.
     */
    private int i;

    private static final String TABLE_COMMANDE = "tabhisto";
    private static final String COL_TELEPHONE = "telephone";
    /**
     * Each NUM_COL index is the position of its column in the projection built by
     * getcommandeWithTitre, which lists the columns in this same order, so cursorToLivre can read
     * by index.
     */
    private static final int NUM_COL_TELEPHONE = 0;
    private static final String COL_ville = "ville";
    private static final int NUM_COL_ville = 1;
    private static final String COL_rue = "rue";
    private static final int NUM_COL_RUE = 2;
    private static final String COL_NRUE = "nrue";
    private static final int NUM_COL_NRUE = 3;
    private static final String COL_ETAGE = "etage";
    private static final int NUM_COL_ETAGE = 4;
    private static final String COL_PSEUDO = "pseudo";
    private static final int NUM_COL_PSEUDO = 5;
    private static final String COL_DATE = "date";
    private static final int NUM_COL_DATE = 6;
    private static final String COL_nomprod = "nomprod";
    private static final int NUM_COL_nomprod = 7;
    private static final String COL_size = "size";
    private static final int NUM_COL_size = 8;
    private static final String COL_prix = "prix";
    private static final int NUM_COL_prix = 9;
    private static final String COL_id_produit = "id_produit";
    private static final int NUM_COL_id_produit = 10;
    private static final String COL_total = "total";
    private static final int NUM_COL_total = 11;
    private static final String COL_magasin = "magasin";
    private static final int NUM_COL_magasin = 12;
    private static final String COL_idmagasin = "idmagasin";
    private static final int NUM_COL_idmagasin = 13;
    private static final String COL_adresse = "adresse";
    private static final int NUM_COL_adresse = 14;
    /**
     * The stored column named id holds the histo field id_taille.
     */
    private static final String COL_id_taille = "id";
    private static final int NUM_COL_id_taille = 15;
    private static final String COL_type = "type";
    private static final int NUM_COL_type = 16;
    private static final String SELECT_STOCK = "SELECT * FROM tabhisto where magasin = ? ";
    private static final String SELECT_STOCKS = "SELECT  * FROM tabhisto GROUP BY magasin";
    private static final String SELECT_STOCKk = "SELECT * FROM tabhisto where magasin = ? and date = ?";


    private SQLiteDatabase bdd;

    private creattab3 creattab;

    /**
     * Only builds the helper; no database is opened until open() or one of the methods that call
     * creattab directly.
     */
    public histoBDD(Context context) {
        creattab = new creattab3(context, NOM_BDD, null, VERSION_BDD);
    }

    /**
     * Must run before any method that uses bdd; until then bdd is null, and those methods and
     * close() throw NullPointerException.
     */
    public void open() {
        bdd = creattab.getWritableDatabase();
    }

    public void close() {
        bdd.close();
    }

    public SQLiteDatabase getBDD() {
        return bdd;
    }

    /**
     * Inserts one line from the getters of lignecommande and returns the new rowid, or -1 if
     * SQLite reports failure; null fields are stored as SQL NULL.
     */
    public long insertLivre(histo lignecommande) {
        ContentValues values = new ContentValues();

        values.put(COL_TELEPHONE,lignecommande.gettelephone());
        values.put(COL_ville, lignecommande.gettville());
        values.put(COL_rue, lignecommande.getrue());
        values.put(COL_NRUE, lignecommande.getNrue());
        values.put(COL_ETAGE, lignecommande.getetage());
        values.put(COL_PSEUDO, lignecommande.getpseudo());
        values.put(COL_DATE, lignecommande.getdate());
        values.put(COL_nomprod, lignecommande.getnomprod());
        values.put(COL_size, lignecommande.getsize());
        values.put(COL_prix, lignecommande.getprix());
        values.put(COL_id_produit, lignecommande.getid_produit());
        values.put(COL_total, lignecommande.gettotal());
        values.put(COL_magasin, lignecommande.getmagasin());
        values.put(COL_idmagasin, lignecommande.getidmagasin());
        values.put(COL_adresse, lignecommande.getadresse());
        values.put(COL_id_taille, lignecommande.getid());
        values.put(COL_type, lignecommande.gettype());
        return bdd.insert(TABLE_COMMANDE, null, values);
    }

    /**
     * Overwrites every column of all rows whose date equals date and returns how many rows
     * changed: if three rows share that date, all three receive identical contents and 3 is
     * returned, and with no match the result is 0.
     */
    public int updateLivre(String date, histo lignecommande) {
        // The transaction makes the update all-or-nothing: if update throws,
        // setTransactionSuccessful is skipped, endTransaction in finally rolls back, and the
        // exception reaches the caller instead of a count.
        bdd.beginTransaction();
        try
        {
            ContentValues values = new ContentValues();
            values.put(COL_TELEPHONE,lignecommande.gettelephone());
            values.put(COL_ville, lignecommande.gettville());
            values.put(COL_rue, lignecommande.getrue());
            values.put(COL_NRUE, lignecommande.getNrue());
            values.put(COL_ETAGE, lignecommande.getetage());
            values.put(COL_PSEUDO, lignecommande.getpseudo());
            values.put(COL_DATE, lignecommande.getdate());
            values.put(COL_nomprod, lignecommande.getnomprod());
            values.put(COL_size, lignecommande.getsize());
            values.put(COL_prix, lignecommande.getprix());
            values.put(COL_id_produit, lignecommande.getid_produit());
            values.put(COL_total, lignecommande.gettotal());
            values.put(COL_magasin, lignecommande.getmagasin());
            values.put(COL_idmagasin, lignecommande.getidmagasin());
            values.put(COL_adresse, lignecommande.getadresse());
            values.put(COL_id_taille, lignecommande.getid());
            values.put(COL_type, lignecommande.gettype());
            i = bdd.update(TABLE_COMMANDE, values, COL_DATE + " = ?", new String[] { date });
            bdd.setTransactionSuccessful();
        }
        finally {
            bdd.endTransaction();
        }



        return i;
    }

    /**
     * Deletes rows whose magasin equals id and whose date equals id1, both exact matches, and
     * returns how many were removed; 0 means no row matched.
     */
    public int removecommandeWithID(String id, String id1) {

        bdd.beginTransaction();
        try
        {
            i= bdd.delete(
                    TABLE_COMMANDE,
                    "magasin = ? and date = ?",
                    new String[] { id , id1 });
            bdd.setTransactionSuccessful();
        }
        finally {
            bdd.endTransaction();
        }
        return i;

    }

    /**
     * Returns only the first row whose magasin matches titre under SQLite LIKE, which ignores
     * ASCII case and treats % and _ in titre as wildcards; returns null when nothing matches.
     */
    public histo getcommandeWithTitre(String titre) {
        Cursor c = bdd.query(TABLE_COMMANDE, new String[] {COL_TELEPHONE, COL_ville, COL_rue, COL_NRUE,
                        COL_ETAGE, COL_PSEUDO, COL_DATE, COL_nomprod, COL_size, COL_prix, COL_id_produit, COL_total, COL_magasin, COL_idmagasin, COL_adresse, COL_id_taille, COL_type }, COL_magasin + " LIKE ?", new String[] { titre }, null,
                null, null, null);
        return cursorToLivre(c);
    }


    /**
     * Reads the first row of c by the NUM_COL indices and closes c on both paths, returning null
     * for an empty cursor; c must follow the column order of getcommandeWithTitre's projection.
     */
    private histo cursorToLivre(Cursor c) {
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        c.moveToFirst();
        histo lignecommande = new histo();

        lignecommande.settelephone(c.getString(NUM_COL_TELEPHONE));
        lignecommande.setville(c.getString(NUM_COL_ville));
        lignecommande.setrue(c.getString(NUM_COL_RUE));
        lignecommande.setNrue(c.getString(NUM_COL_NRUE));
        lignecommande.setetage(c.getString(NUM_COL_ETAGE));
        lignecommande.setpseudo(c.getString(NUM_COL_PSEUDO));
        lignecommande.setdate(c.getString(NUM_COL_DATE));
        lignecommande.setnomprod(c.getString(NUM_COL_nomprod));
        lignecommande.setsize(c.getString(NUM_COL_size));
        lignecommande.setprix(c.getString(NUM_COL_prix));
        lignecommande.setid_produit(c.getString(NUM_COL_id_produit));
        lignecommande.settotal(c.getString(NUM_COL_total));
        lignecommande.setmagasin(c.getString(NUM_COL_magasin));
        lignecommande.setidmagasin(c.getString(NUM_COL_idmagasin));
        lignecommande.setadresse(c.getString(NUM_COL_adresse));
        lignecommande.setid(c.getString(NUM_COL_id_taille));
        lignecommande.settype(c.getString(NUM_COL_type));


        c.close();
        return lignecommande;
    }

    /**
     * Lists one line per distinct magasin: GROUP BY with SELECT * makes SQLite return a single row
     * per group, with the other columns taken from a row of that group that SQLite does not
     * specify. The loop runs getCount times, so an empty table gives an empty list.
     */
    public ArrayList<histo> getStocks()
    {
        ArrayList<histo> stocks = new ArrayList<histo>();

        SQLiteDatabase sqliteDB = creattab.getReadableDatabase();
        String sql = "SELECT  * FROM tabhisto GROUP BY magasin";
        Cursor crsr = sqliteDB.rawQuery(sql, null);
        crsr.moveToFirst();
        for(int i = 0; i < crsr.getCount(); i++)
        {
            // Columns go by position into the histo constructor, so this needs the tabhisto column
            // order to match its telephone-to-type parameter order.
            histo s = new histo(crsr.getString(0), crsr.getString(1),
                    crsr.getString(2),crsr.getString(3),crsr.getString(4),crsr.getString(5),
                    crsr.getString(6),crsr.getString(7),crsr.getString(8),crsr.getString(9),
                    crsr.getString(10),crsr.getString(11),crsr.getString(12),crsr.getString(13),
                    crsr.getString(14),crsr.getString(15),crsr.getString(16));

            stocks.add(s);
            crsr.moveToNext();
        }
        crsr.close();
        return stocks;
    }

    /**
     * Returns every line whose magasin equals menu exactly, in table order; only the cursor is
     * closed, and the handle from creattab stays open.
     */
    public ArrayList<histo> getStock(String menu)
    {
        ArrayList<histo> stocks = new ArrayList<histo>();

        SQLiteDatabase sqliteDB = creattab.getReadableDatabase();
        String sql = "SELECT * FROM tabhisto where magasin = ? ";
        Cursor crsr = sqliteDB.rawQuery(sql, new String[] { menu });
        crsr.moveToFirst();
        for(int i = 0; i < crsr.getCount(); i++)
        {
            histo s = new histo(crsr.getString(0), crsr.getString(1),
                    crsr.getString(2),crsr.getString(3),crsr.getString(4),crsr.getString(5),
                    crsr.getString(6),crsr.getString(7),crsr.getString(8),crsr.getString(9),
                    crsr.getString(10),crsr.getString(11),crsr.getString(12),crsr.getString(13),
                    crsr.getString(14),crsr.getString(15),crsr.getString(16));

            stocks.add(s);
            crsr.moveToNext();
        }
        crsr.close();
        return stocks;
    }


    /**
     * Like getStock but also requires date to equal menu1, so it selects the same rows that
     * removecommandeWithID would delete for those two values.
     */
    public ArrayList<histo> getStockk(String menu, String menu1)
    {
        ArrayList<histo> stocks = new ArrayList<histo>();

        SQLiteDatabase sqliteDB = creattab.getReadableDatabase();
        String sql = "SELECT * FROM tabhisto where magasin = ? and date = ?";
        Cursor crsr = sqliteDB.rawQuery(sql, new String[] { menu, menu1 });
        crsr.moveToFirst();
        for(int i = 0; i < crsr.getCount(); i++)
        {
            histo s = new histo(crsr.getString(0), crsr.getString(1),
                    crsr.getString(2),crsr.getString(3),crsr.getString(4),crsr.getString(5),
                    crsr.getString(6),crsr.getString(7),crsr.getString(8),crsr.getString(9),
                    crsr.getString(10),crsr.getString(11),crsr.getString(12),crsr.getString(13),
                    crsr.getString(14),crsr.getString(15),crsr.getString(16));

            stocks.add(s);
            crsr.moveToNext();
        }
        crsr.close();
        return stocks;
    }

    /**
     * Runs a delete on tabhisto with an empty where clause through a fresh writable handle; an
     * SQLException is caught and discarded, so the caller gets no sign of failure.
     */
    public void clear() {

        try {
            SQLiteDatabase db = creattab.getWritableDatabase();
            db.delete("tabhisto", "", null);
        } catch (SQLException e) {

        }
    }


}
