/*
 * Stores client records in a local SQLite table and converts between rows and client objects. The
 * constructor only builds the helper; open() must run before insertadress, updateadress,
 * removeadressWithID, getcommandeWithTitre, commit and close, because all of them use the bdd
 * field that open() sets. getadress and clear get their own handle from the helper instead.
 * Updates, deletes and single lookups find rows through the telephone column.
 */
package com.lanlenia.objet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class clientbdd {
	/**
	 * Column positions used by cursorToadress. They must match the projection order in
	 * getcommandeWithTitre, and getadress reads the same positions from the table's own column
	 * order.
	 */
	private static final int NUM_COL_ID = 0;
	private static final int NUM_COL_CIVILITE = 1;
	private static final int NUM_COL_NOM = 2;
	private static final int NUM_COL_PRENOM = 3;
	private static final int NUM_COL_TELEPHONE = 4;
	private static final int NUM_COL_TELEPHONE_FIXE = 5;
	private static final int NUM_COL_MAIL = 6;
	private static final int NUM_COL_PSEUDO = 7;
	private static final int NUM_COL_PASSWORD = 8;
	private static final int VERSION_BDD = 1;
	private static final String NOM_BDD = "client1.db";
	private static final String TABLE_CLIENT = "client1";
	private static final String COL_ID = "id";
	private static final String COL_CIVILITE = "civilite";
	private static final String COL_NOM = "nom";
	private static String COL_PRENOM = "prenom";
	private static String COL_TELEPHONE = "telephone";
	private static final String COL_TELEPHONE_FIXE = "telephonefixe";
	private static String COL_MAIL = "mail";
	private static final String COL_PSEUDO = "pseudo";
	private static String COL_PASSWORD = "password";

	
	
	private creattab7 creattab;
	private SQLiteDatabase bdd;
	/**
	 * Selects every column in table order, which is why getadress can read columns by fixed index.
	 */
	private static final String SELECT_STOCKS = "SELECT * FROM "
			+ TABLE_CLIENT;
	private Cursor crsr;
	private long insertedId;
	
	public clientbdd(Context context) {
		// On crée la BDD et sa table
		creattab = new creattab7(context, NOM_BDD, null, VERSION_BDD);
	}

	public void open() {
		// on ouvre la table en lecture/écriture
		bdd = creattab.getWritableDatabase();
	}

	public void close() {
		// on ferme l'accès à la BDD
		bdd.close();
	}

	public SQLiteDatabase getBDD() {
		return bdd;
	}

	/**
	 * Writes nine columns, including the id carried by cl, and returns the new row id. Android's
	 * insert returns -1 when the row cannot be written.
	 */
	public long insertadress(client cl) {
		ContentValues values = new ContentValues();
		values.put(COL_ID,cl.getId());
		values.put(COL_CIVILITE,cl.getCivilite());
		values.put(COL_NOM,cl.getNom());
		values.put(COL_PRENOM, cl.getPrenom());
		values.put(COL_TELEPHONE,cl.getTelephone());
		values.put(COL_TELEPHONE_FIXE,cl.getTelephonefixe());
		values.put(COL_MAIL,cl.getMail());
		values.put(COL_PSEUDO,cl.getPseudo());
		values.put( COL_PASSWORD,cl.getPassword());
	  insertedId = bdd.insert(TABLE_CLIENT, null, values);
		return insertedId;

	}

	public int updateadress(String titre, client cl) {
		// la méthode update prend un String classique comme argument
		ContentValues values = new ContentValues();
	values.put(COL_ID,cl.getId());
	values.put(COL_CIVILITE,cl.getCivilite());
	values.put(COL_NOM,cl.getNom());
	values.put(COL_PRENOM, cl.getPrenom());
	values.put(COL_TELEPHONE,cl.getTelephone());
	values.put(COL_TELEPHONE_FIXE,cl.getTelephonefixe());
	values.put(COL_MAIL,cl.getMail());
	values.put(COL_PSEUDO,cl.getPseudo());
	values.put( COL_PASSWORD,cl.getPassword());
		
		// Every row whose telephone equals titre is overwritten, id included. The result is the
		// number of rows changed, which is 0 when nothing matched.
		return bdd.update(TABLE_CLIENT, values, COL_TELEPHONE + " = ?", new String[] {String.valueOf(titre)});
	}
	public int removeadressWithID(String titre) {
		// Deletes by telephone, not by id, and returns the number of rows removed.
		return bdd.delete(TABLE_CLIENT, COL_TELEPHONE + " = ?", new String[] {String.valueOf(titre)});
	}

	public client getcommandeWithTitre(String titre) {
		// récupère dans un Cursor le client dont le téléphone correspond
		
		Cursor c = bdd.query(TABLE_CLIENT, new String[] {COL_ID, COL_CIVILITE,COL_NOM,COL_PRENOM, COL_TELEPHONE,  COL_TELEPHONE_FIXE, COL_MAIL,COL_PSEUDO,COL_PASSWORD },
				COL_TELEPHONE + " LIKE ?", new String[] {String.valueOf(titre)}, null, null, null);
		// The filter uses LIKE, so % and _ in titre act as wildcards and several rows can match;
		// only the first of them becomes a client.
		return cursorToadress(c);
	}
	
//Cette méthode permet de convertir un cursor en un client
			private client cursorToadress(Cursor c) {
				// si aucun élément n'a été retourné dans la requête, on renvoie
				// null
				if (c.getCount() == 0) {
					c.close();
					return null;}
				else{
				// Sinon on se place sur le premier élément
				c.moveToFirst();
				// On crée un client
				client adress = new client();
				adress.setId(c.getInt(NUM_COL_ID));
				adress.setCivilite(c.getString(NUM_COL_CIVILITE));
				adress.setNom(c.getString(NUM_COL_NOM));
				adress.setPrenom(c.getString(NUM_COL_PRENOM));
				adress.setTelephone(c.getString(NUM_COL_TELEPHONE));
				adress.setTelephonefixe(c.getString(NUM_COL_TELEPHONE_FIXE));
				adress.setMail(c.getString(NUM_COL_MAIL));
				adress.setPseudo(c.getString(NUM_COL_PSEUDO));
				adress.setPassword(c.getString(NUM_COL_PASSWORD));
				// On ferme le curseur
				c.close();
				// On retourne le client
				return adress;}
			
				
			}
		
	public ArrayList<client> getadress() {
		int i = 0;
		// on ouvre la base et on lit
		ArrayList<client> adress = new ArrayList<client>();
		// Uses a readable handle obtained separately from the helper, so this method works without
		// open().
		SQLiteDatabase sqliteDB = creattab.getReadableDatabase();
		sqliteDB.beginTransaction();
		crsr = sqliteDB.rawQuery(SELECT_STOCKS,null);
		crsr.moveToFirst();
		// Visits each row once. Rows with a null id are skipped, but the cursor still advances
		// past them.
		for ( ; i<crsr.getCount(); i++){
			if (! crsr.isNull(NUM_COL_ID)){
				adress.add(new client(
						crsr.getInt(0),
						crsr.getString(1),
						crsr.getString(2),
						crsr.getString(3),
						crsr.getString(4),
						crsr.getString(5),
						crsr.getString(6),crsr.getString(8),crsr.getString(7)
						) 
						);
			}
			crsr.moveToNext();
		}
		sqliteDB.setTransactionSuccessful();
		crsr.close();
		sqliteDB.endTransaction();
		return adress;
	}
	
	/**
	 * Deletes rows of the client table inside its own transaction on a writable handle. An
	 * SQLException is caught and dropped, so the caller gets no signal that it failed.
	 */
	public void clear(){
		try {
		// Open the database. 
		SQLiteDatabase sqlite = creattab.getWritableDatabase();

		sqlite.beginTransaction();

		// Delete the values. 
		sqlite.delete(TABLE_CLIENT, "", null);

		sqlite.setTransactionSuccessful();
		sqlite.endTransaction();
		}
		catch (SQLException e){
		}
	}
	
	public void commit(){
		// Runs a raw commit statement on the handle from open(), so open() must have been called
		// first.
		this.bdd.execSQL("commit;");
	}
}
