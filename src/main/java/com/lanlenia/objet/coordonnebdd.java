package com.lanlenia.objet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads and writes the coordonneeqq table in coordonesa.db. open() must run before any method that
 * uses bdd, because bdd is only assigned there.
 */
public class coordonnebdd {
	   
    private static final String TABLE_COORDONNEE = "coordonneeqq";
    private static final String COL_APPAR = "appartement";
    /**
     * These indexes must match both the column order in cordonnee11's CREATE statement and the
     * projection order in getcommandeWithTitre: id 0, appartement 1, batiment 2, nrue 3, nomrue 4,
     * bp 5, code 6, ville 7, complement 8. If one order changes and the other does not, fields are
     * read into the wrong setters.
     */
    private static final int NUM_COL_APPAR = 1;
    private static final String COL_ID = "id";
    private static final int NUM_COL_ID = 0;
    private static String COL_NOMRUE = "nomrue";
    private static final int NUM_COL_NOMRUE = 4;
    private static String COL_BP = "bp";
    private static final int NUM_COL_BP = 5;
    private static String COL_CODE = "code";
    private static final int NUM_COL_CODE = 6;
    private static final String COL_BATIMENT = "batiment";
    private static final int NUM_COL_BATIMENT = 2;
    private static final String COL_NRUE = "nrue";
    private static final int NUM_COL_NRUE = 3;
    private static String COL_VILLE= "ville";
    private static final int NUM_COL_VILLE = 7;
    private static String COL_COMPLEMENT= "complement";
    private static final int NUM_COL_COMPLEMENT = 8;
 
    private static final String NOM_BDD = "coordonesa.db";
 
    private static final int VERSION_BDD = 1;
    private cordonnee11 creattab;
    private SQLiteDatabase bdd;
    private Cursor cursor;
    private long lastRowId;

 
    /**
     * Only the helper is built here. The database file is created or opened on the first
     * get…Database call.
     */
    public coordonnebdd(Context context){
        //On crée la BDD et sa table
        creattab = new cordonnee11(context, NOM_BDD, null, VERSION_BDD);
    }
 
    public void open(){
        //on ouvre la BDD en écriture
        bdd = creattab.getWritableDatabase();
    }
 
    public void close(){
        //on ferme l'accès à la BDD
        bdd.close();
    }
 
    public SQLiteDatabase getBDD(){
        return bdd;
    }
    
     
    /**
     * The id comes from the object, not from SQLite. The column has no key, so duplicate ids are
     * stored as separate rows. Returns the new row id, or -1 if the insert fails.
     */
    public long insertadress(coordonnee adress){
        //Création d'un ContentValues (fonctionne comme une HashMap)
        ContentValues values = new ContentValues();
        //on lui ajoute une valeur associée à une clé (qui est le nom de la colonne dans laquelle on veut mettre la valeur)
        values.put(COL_ID, adress.getId());
        values.put(COL_APPAR, adress.getAppartement());
        values.put(COL_BATIMENT, adress.getBatiment());
        values.put(COL_NRUE, adress.getNrue());
        values.put(COL_NOMRUE, adress.getNomrue());
        values.put(COL_BP, adress.getBP());
        values.put(COL_CODE, adress.getCode());
        values.put(COL_VILLE, adress.getVille());
        values.put(COL_COMPLEMENT, adress.getComplement());
        //on insère l'objet dans la BDD via le ContentValues
         lastRowId = bdd.insert(TABLE_COORDONNEE, null, values);
		return lastRowId;
    }
     
  
    /**
     * Rows are matched by appartement, not by id. Every row with that appartement is overwritten,
     * id included. The value returned is the number of rows changed, not a row id.
     */
    public long updateadress(String adres, coordonnee adress){
        //La mise à jour d'une adresse dans la BDD fonctionne plus ou moins comme une insertion
    	ContentValues values = new ContentValues();
        values.put(COL_ID, adress.getId());
        values.put(COL_APPAR, adress.getAppartement());
        values.put(COL_BATIMENT, adress.getBatiment());
        values.put(COL_NRUE, adress.getNrue());
        values.put(COL_NOMRUE, adress.getNomrue());
        values.put(COL_BP, adress.getBP());
        values.put(COL_CODE, adress.getCode());
        values.put(COL_VILLE, adress.getVille());
        values.put(COL_COMPLEMENT, adress.getComplement());
        
        //on met à jour les lignes dont l'appartement correspond, via le ContentValues
         lastRowId = bdd.update(TABLE_COORDONNEE, values, COL_APPAR + " = ?", new String[] {adres});
		return lastRowId;
    }
 
    /**
     * Despite the name, this deletes every row whose appartement equals the argument. It returns
     * how many rows were removed, which is 0 when none match.
     */
    public int removeadressWithID(String adres){
        //Suppression des adresses de la BDD grâce à l'appartement
        return bdd.delete(TABLE_COORDONNEE, COL_APPAR + " = ?", new String[] {adres});
        
    }
 
    /**
     * LIKE makes % and _ in code act as wildcards, and SQLite matches ASCII letters without regard
     * to case. With several matches only the first row is returned. Returns null when nothing
     * matches.
     */
    public coordonnee getcommandeWithTitre(String code){
        //Récupère dans un Cursor les valeurs de l'adresse correspondant au code donné
        Cursor c = bdd.query(TABLE_COORDONNEE, new String[] {COL_ID, COL_APPAR, COL_BATIMENT, COL_NRUE, COL_NOMRUE, COL_BP, COL_CODE, COL_VILLE,COL_COMPLEMENT}, COL_CODE + " LIKE ?", new String[] {code}, null, null, null);
        return cursorToadress(c);
    }
 
    //Cette méthode permet de convertir un cursor en une adresse
    private coordonnee cursorToadress(Cursor c){
        //si aucun élément n'a été retourné dans la requête, on renvoie null
        if (c.getCount() == 0) {
            c.close();
            return null; 
            }
        
 
        //Sinon on se place sur le premier élément
        c.moveToFirst();
        //On crée une adresse
        coordonnee adress = new coordonnee();
        //on lui affecte toutes les infos grâce aux infos contenues dans le Cursor
        adress.setId(c.getInt(NUM_COL_ID));
        adress.setAppartement(c.getString(NUM_COL_APPAR));
        adress.setBatiment(c.getString(NUM_COL_BATIMENT));
        adress.setNrue(c.getString(NUM_COL_NRUE));
        adress.setNomrue(c.getString(NUM_COL_NOMRUE));
        adress.setBP(c.getString(NUM_COL_BP));
        adress.setCode(c.getString(NUM_COL_CODE));
        adress.setVille(c.getString(NUM_COL_VILLE));
        adress.setComplement(c.getString(NUM_COL_COMPLEMENT));
        //On ferme le cursor
        c.close();
 
        //On retourne l'adresse
        return adress ;
    }
    
    /**
     * This uses its own readable handle from the helper, not bdd, so it works without open().
     * SELECT * returns the columns in the CREATE order, which is why positions 0 to 8 line up with
     * the coordonnee constructor. An empty table gives an empty list.
     */
    public ArrayList<coordonnee> getadress() {
 		ArrayList<coordonnee> adress = new ArrayList<coordonnee>();
 		SQLiteDatabase SqliteDB = creattab.getReadableDatabase(); 
 		SqliteDB.beginTransaction();
 		cursor = SqliteDB.rawQuery(SELECT_STOCKS, null);
 		cursor.moveToFirst();
 		for (int i = 0; i < cursor.getCount(); i++) { //parcourt toutes les lignes
 			coordonnee adres = new coordonnee(cursor.getInt(0),cursor.getString(1),
 					cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7),cursor.getString(8));
 			adress.add(adres);
 			cursor.moveToNext();
 			}
 		SqliteDB.setTransactionSuccessful();
 		cursor.close();
 		SqliteDB.endTransaction();
 		return adress; 
 	}
 
      /**
       * This is a compile-time constant, so it is already set when getadress runs, even though it
       * is declared after it.
       */
      private static final String SELECT_STOCKS = "SELECT * FROM " + TABLE_COORDONNEE ;
 
       /**
        * A failing delete is caught here and never reaches the caller.
        */
       public void clear() {
 		 try {
 		 SQLiteDatabase sqlite =creattab.getWritableDatabase();
 		 sqlite.beginTransaction();
 		 // An empty where clause with no arguments deletes every row in the table.
 		 sqlite.delete(TABLE_COORDONNEE, "",null);
 		 sqlite.setTransactionSuccessful();
 		 sqlite.endTransaction();
 		 } catch (SQLException e) {
 			 }
 		 }
 		        public void commit() {
 		         bdd.execSQL("commit;");
 		        }
 
   
}
