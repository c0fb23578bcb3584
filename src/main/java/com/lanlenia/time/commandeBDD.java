/*
 * Stores order lines (lignecommande) in one SQLite table reached through a creattab helper. open()
 * must run before insertLivre, updateLivre, removecommandeWithID and getcommandeWithTitre, which
 * use the bdd field it sets, and close() works only after open(). getStock, getStocks and clear
 * ask the helper for a database themselves. Reads turn cursor rows into lignecommande objects
 * using the fixed NUM_COL_* indexes.
 */
package com.lanlenia.time;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanlenia.objet.creattab;
import com.lanlenia.objet.lignecommande;

import java.util.ArrayList;

public class commandeBDD {
	
	private static final int VERSION_BDD = 1;
    
	private static final String NOM_BDD = "comande.db";
 
    private static final String TABLE_COMMANDE = "tablecommande";

    private static final String COL_ID = "ID";
    /**
     * The NUM_COL_* indexes are also used on SELECT * results in getStock and getStocks, so they
     * hold only while the table's columns stay in this order: ID, taille, nomproduit, prix,
     * qantite, options, magasin, adresse, service.
     */
    private static final int NUM_COL_ID = 0;

    private static final String COL_taille = "taille";
    private static final int NUM_COL_taille = 1;

    private static final String COL_PROD = "nomproduit";
    private static final int NUM_COL_PROD = 2;

    private static final String COL_PRIX = "prix";
    private static final int NUM_COL_PRIX = 3;

    private static final String COL_QUANTITE = "qantite";
    private static final int NUM_COL_QUANTITE = 4;

    private static final String COL_OPTIONS = "options";
    private static final int NUM_COL_OPTIONS = 5;

    private static final String COL_MAGASIN = "magasin";
    private static final int NUM_COL_MAGASIN = 6; 
    
    private static final String COL_ADRESSE = "adresse";
    private static final int NUM_COL_ADRESSE = 7; 
    
    private static final String COL_SERVICE = "service";
    private static final int NUM_COL_SERVICE = 8; 
    
   private static final String SELECT_STOCKS = "SELECT * FROM "+TABLE_COMMANDE;
	
    private creattab creattab;
    private SQLiteDatabase bdd;
    /**
     * The ? is bound to the value passed to getStock and compared with the product name column.
     */
    private String SELECT_STOCK = "SELECT * FROM " + TABLE_COMMANDE + " where " + COL_PROD + " = ? ";
    
    

 
    /**
     * Only builds the helper; no database is opened until open() is called.
     */
    public commandeBDD(Context context){
        creattab = new creattab(context, NOM_BDD, null, VERSION_BDD);
    }
 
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
     * Copies every field except the id; returns the new row id, or -1 when SQLite rejects the
     * insert.
     */
    public long insertLivre(lignecommande commande){
        
        ContentValues values = new ContentValues();
        
        values.put(COL_PROD, commande.getNomproduit());
        values.put(COL_taille, commande.getTaille());
        values.put(COL_PRIX, commande.getPrix());
        values.put(COL_QUANTITE, commande.getQantite());
        values.put(COL_OPTIONS, commande.getOptions());
        values.put(COL_MAGASIN, commande.getMagasin());
        values.put(COL_ADRESSE, commande.getAdresse());     
        values.put(COL_SERVICE, commande.getService()); 
        return bdd.insert(TABLE_COMMANDE, null, values);
    }
 
    public int updateLivre(int id, lignecommande commande){
        
        ContentValues values = new ContentValues();
        values.put(COL_PROD, commande.getNomproduit());
        values.put(COL_taille, commande.getTaille());
        values.put(COL_PRIX, commande.getPrix());
        values.put(COL_QUANTITE, commande.getQantite());
        values.put(COL_OPTIONS, commande.getOptions());
        values.put(COL_MAGASIN, commande.getMagasin());
        values.put(COL_ADRESSE, commande.getAdresse());
        values.put(COL_SERVICE, commande.getService());
        // The id is joined straight into the where clause as a number; the result is the count of
        // rows changed, 0 when no row has that id.
        return bdd.update(TABLE_COMMANDE, values, COL_ID + " = " +id, null);
    }
 
    /**
     * Deletes the row whose ID equals id, and returns 1 whatever the count.
     */
    public int removecommandeWithID(String id){ 

        bdd.delete(TABLE_COMMANDE, COL_ID+" =?", new String[]{id});
        return 1;
    }
 
    /**
     * Matches the product name with LIKE, so % and _ in title act as wildcards; only the first
     * matching row is returned, or null when none matches.
     */
    public lignecommande getcommandeWithTitre(String title){
    	
        // Column order matches the NUM_COL_* indexes read in cursorToLivre
        Cursor c =  bdd.query(TABLE_COMMANDE, new String[] {COL_ID, COL_taille, COL_PROD, COL_PRIX ,COL_QUANTITE ,COL_OPTIONS , COL_MAGASIN,COL_ADRESSE,COL_SERVICE}, COL_PROD + " LIKE ?", new String[] {title}, null, null, null, null);        
        return cursorToLivre(c);

    }
    
    

    
 
    private lignecommande cursorToLivre(Cursor c){
       
        // An empty result closes the cursor and gives null, so callers must check for null.
        if (c.getCount() == 0){
            c.close();
            return null;
        }

        // Only the first row is read, and the cursor is closed before returning.
        c.moveToFirst(); 
        lignecommande livre = new lignecommande();
        livre.setId(c.getInt(NUM_COL_ID));
        livre.setNomproduit(c.getString(NUM_COL_PROD));
        livre.setTaille(c.getString(NUM_COL_taille));
        livre.setPrix(c.getString(NUM_COL_PRIX));
        livre.setQantite(c.getString(NUM_COL_QUANTITE));
        livre.setOptions(c.getString(NUM_COL_OPTIONS));
        livre.setMagasin(c.getString(NUM_COL_MAGASIN));
        livre.setAdresse(c.getString(NUM_COL_ADRESSE));
        livre.setService(c.getString(NUM_COL_SERVICE));
        c.close();
         
        return livre;
    }
    
	/**
	 * The argument is matched against the nomproduit column, not ID. Unlike getStocks, the objects
	 * built here get no id set from the row.
	 */
	public ArrayList<lignecommande> getStock(String id){
		ArrayList<lignecommande> stocks = new ArrayList<lignecommande>();
		SQLiteDatabase sqliteDB = creattab.getReadableDatabase(); 
		Cursor crsr = sqliteDB.rawQuery(SELECT_STOCK, new String[] {id} );
		// On an empty result moveToFirst finds no row and the loop runs zero times, giving an
		// empty list.
		crsr.moveToFirst();

		for( int i = 0; i < crsr.getCount(); i++){
			stocks.add( new lignecommande(crsr.getString(NUM_COL_taille), crsr.getString(NUM_COL_PROD),crsr.getString(NUM_COL_PRIX), crsr.getString(NUM_COL_QUANTITE), crsr.getString(NUM_COL_OPTIONS), crsr.getString(NUM_COL_MAGASIN), crsr.getString(NUM_COL_ADRESSE), crsr.getString(NUM_COL_SERVICE)));
			crsr.moveToNext();
		}
		
		crsr.close();
		return stocks;
	}
	
	
	public ArrayList<lignecommande> getStocks(){
		ArrayList<lignecommande> stocks = new ArrayList<lignecommande>();
		SQLiteDatabase sqliteDB = creattab.getReadableDatabase(); 
		Cursor crsr = sqliteDB.rawQuery(SELECT_STOCKS, null);
		crsr.moveToFirst();

		for( int i = 0; i < crsr.getCount(); i++){
			stocks.add( new lignecommande(crsr.getString(NUM_COL_taille), crsr.getString(NUM_COL_PROD),crsr.getString(NUM_COL_PRIX), crsr.getString(NUM_COL_QUANTITE), crsr.getString(NUM_COL_OPTIONS), crsr.getString(NUM_COL_MAGASIN), crsr.getString(NUM_COL_ADRESSE), crsr.getString(NUM_COL_SERVICE)));
			// stocks.get(i) is the object added just above, since one object is added per row, in
			// cursor order.
			stocks.get(i).setId(crsr.getInt(NUM_COL_ID));
			crsr.moveToNext();
		}
		
		crsr.close();
		return stocks;
	}
	
	
	
	public void clear(){
		SQLiteDatabase sd;
		
		try{
			sd = creattab.getWritableDatabase();
			// Deletes the table's rows through a separately obtained writable database; an
			// SQLException is caught and dropped, so a failure goes unreported.
			sd.delete(TABLE_COMMANDE, "", null);
		}catch(SQLException e){
			//doit avoir jamais lieux
		}
		
	
	}
 
}
