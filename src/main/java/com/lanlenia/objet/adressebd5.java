/*
 * Reads and writes client rows in the client table of client.db through the creattab5 helper. open
 * must run before insertadress, updateadress, removeadressWithID, getcommandeWithTitre and commit,
 * which use the connection stored in bdd; close releases it. getadress and clear fetch a database
 * from the helper themselves. Update, delete and lookup are all keyed on the telephone column.
 */
package com.lanlenia.objet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class adressebd5 {

	private static final String NOM_BDD = "client.db";


	private static final int VERSION_BDD = 1;

	private long insertedId;
	private static final String TABLE_CLIENT = "client";
	private static final String COL_ID = "id";
	/**
	 * getadress reads SELECT * by these fixed indexes, so the code assumes the table's columns
	 * follow this order.
	 */
	private static final int NUM_COL_ID = 0;
	private static final String COL_CIVILITE = "civilite";
	private static final int NUM_COL_CIVILITE = 1;
	private static final String COL_NOM = "nom";
	private static final int NUM_COL_NOM = 2;
	private static String COL_PRENOM = "prenom";
	private static final int NUM_COL_PRENOM = 3;
	private static String COL_TELEPHONE = "telephone";
	private static final int NUM_COL_TELEPHONE = 4;
	private static final String COL_TELEPHONE_FIXE = "telephonefixe";
	private static final int NUM_COL_TELEPHONE_FIXE = 5;
	private static  String COL_MAIL = "mail";
	private static final int NUM_COL_MAIL = 6;
	private static final String COL_PSEUDO = "pseudo";
	private static final int NUM_COL_PSEUDO = 7;
	private static String COL_PASSWORD = "password";
	private static final int NUM_COL_PASSWORD = 8;
	private static final String SELECT_STOCKS = "SELECT * FROM " + TABLE_CLIENT;
	private Cursor crsr;
	private SQLiteDatabase bdd;

	private creattab5 creattab;

	public adressebd5(Context context){

		creattab = new creattab5(context, NOM_BDD,null, VERSION_BDD);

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

	public long insertadress(client adress){
		ContentValues values = new ContentValues();
		// The id comes from the client object. insert returns the new row id, or -1 when SQLite
		// reports an error, and the value is also kept in insertedId.
		values.put(COL_ID, adress.getId());
		values.put(COL_CIVILITE, adress.getCivilite());
		values.put(COL_NOM, adress.getNom());
		values.put(COL_PRENOM, adress.getPrenom());
		values.put(COL_TELEPHONE, adress.getTelephone());
		values.put(COL_TELEPHONE_FIXE, adress.getTelephonefixe());
		values.put(COL_MAIL, adress.getMail());
		values.put(COL_PSEUDO, adress.getPseudo());
		values.put(COL_PASSWORD, adress.getPassword());
		insertedId = bdd.insert(TABLE_CLIENT, null, values);
		return insertedId;
	}
	

	public int updateadress(String id, client adress){
		ContentValues values = new ContentValues();
		values.put(COL_ID, adress.getId());
		values.put(COL_CIVILITE, adress.getCivilite());
		values.put(COL_NOM, adress.getNom());
		values.put(COL_PRENOM, adress.getPrenom());
		values.put(COL_TELEPHONE, adress.getTelephone());
		values.put(COL_TELEPHONE_FIXE, adress.getTelephonefixe());
		values.put(COL_MAIL, adress.getMail());
		values.put(COL_PSEUDO, adress.getPseudo());
		values.put(COL_PASSWORD, adress.getPassword());
		// Rows are selected by telephone: a numeric row id matches nothing unless it equals a
		// stored telephone. All nine columns, including id, are overwritten, and the count of
		// changed rows is returned.
		return bdd.update(TABLE_CLIENT, values, COL_TELEPHONE + " = ?", new String[] {String.valueOf(id)});
	}

	public int removeadressWithID(String id){
		
		// Returns how many rows had this telephone; 0 means no match.
		return bdd.delete(TABLE_CLIENT, COL_TELEPHONE + " = ?", new String[] {String.valueOf(id)});
	}

	public client getcommandeWithTitre(String id){
		// column order must match the NUM_COL_* indexes read in cursorToadress
		Cursor c = bdd.query(TABLE_CLIENT, new String[] {COL_ID,COL_CIVILITE,COL_NOM,
				COL_PRENOM,COL_TELEPHONE,COL_TELEPHONE_FIXE, COL_MAIL , COL_PSEUDO ,COL_PASSWORD
				}, COL_TELEPHONE + " LIKE ?", new String[] {String.valueOf(id)}, null, null, null);
		// LIKE treats % and _ in the argument as wildcards, so several rows may match; only the
		// first is turned into a client.
		return cursorToadress(c);
	}

	private client cursorToadress(Cursor c){
		// An empty result gives null, so callers must check for it; the cursor is closed on both
		// paths.
		if (c.getCount() == 0) {
			c.close();
			return null;
		}

		c.moveToFirst();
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
			
		c.close();
		return adress;
	} 

	public ArrayList<client> getadress(){
		ArrayList<client> adress = new ArrayList<client>();
		crsr = creattab.getReadableDatabase().rawQuery(SELECT_STOCKS, null);
		crsr.moveToFirst();
		// Runs getCount times, advancing after each read; an empty table yields an empty list.
		for (int i = 0; i<crsr.getCount(); i++){
			adress.add(new client(crsr.getInt(NUM_COL_ID), crsr.getString(NUM_COL_CIVILITE), crsr.getString(NUM_COL_NOM),
					crsr.getString(NUM_COL_PRENOM),crsr.getString(NUM_COL_TELEPHONE),crsr.getString(NUM_COL_TELEPHONE_FIXE),
					crsr.getString(NUM_COL_MAIL),crsr.getString(crsr.getColumnIndex(COL_PSEUDO)),crsr.getString(crsr.getColumnIndex(COL_PASSWORD))));
			
			crsr.moveToNext();
		}
		crsr.close();
		return adress;
	}
	public void clear() {

		SQLiteDatabase db;

		// The delete runs in its own transaction; an SQLException is caught and ignored, so clear
		// returns normally even on failure.
		try {

			db = creattab.getWritableDatabase();
			db.beginTransaction();
			db.delete(TABLE_CLIENT, "", null);
			db.setTransactionSuccessful();
			db.endTransaction();

		}

		catch (SQLException e) {

		}

	}
	public void commit(){
		
		// Sends a raw COMMIT on the connection opened by open.
		bdd.execSQL("commit;");
		
	}

}
