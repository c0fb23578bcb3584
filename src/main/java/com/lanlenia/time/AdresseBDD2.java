package com.lanlenia.time;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class AdresseBDD2{													//Accede a la base de donnée

	private static final int VERSION_BDD = 1;								// La version de la base de donnée
	private static final String NOM_BDD = "adres1.db";					//Le nom de la base de donnée

	private static final String TABLE_ADRESSE = "tableas";					//Le nom de la table de la base
	private static final String COL_ID = "ID";								//le nom de la clé primaire
	/**
	 * The NUM_COL_ indexes are valid only while the query in getcommandeWithTitre lists its
	 * columns in this order. getadress also reads SELECT * by position, so it depends on the
	 * table's own column order.
	 */
	private static final int NUM_COL_ID = 0;								//l'index de la colonne ID

	private static final String COL_NOM = "nom";							//les nom des colonnes
	private static final int NUM_COL_NOM = 1;								//les index des colonnes
	private static final String COL_PRENOM = "prenom";
	private static final int NUM_COL_PRENOM = 2;
	private static final String COL_MAIL = "mail";
	private static final int NUM_COL_MAIL = 3;
	private static final String COL_PASSWORD = "password";
	private static final int NUM_COL_PASSWORD = 4;
	private static final String COL_TELEPHONE = "telephone";
	private static final int NUM_COL_TELEPHONE = 5;
	private static final String COL_ville = "ville";
	private static final int NUM_COL_ville = 6;
	private static final String COL_RUE = "rue";
	private static final int NUM_COL_RUE = 7;
	private static final String COL_NRUE = "nrue";
	private static final int NUM_COL_NRUE = 8;
	private static final String COL_ETAGE = "etage";
	private static final int NUM_COL_ETAGE = 9;
	private static final String COL_code = "code";
	private static final int NUM_COL_code = 10;
	private static final String COL_PSEUDO = "pseudo";
	private static final int NUM_COL_PSEUDO = 11;

	private static final String SELECT_STOCKS = "SELECT * FROM " + TABLE_ADRESSE ;

	private SQLiteDatabase bdd;
	private creattab4 creattab;
	public AdresseBDD2(Context context){
		creattab = new creattab4(context, NOM_BDD, null, VERSION_BDD);
	}
	/**
	 * Call this before insertadress, the update methods, removeadressWithID, getcommandeWithTitre
	 * or getBDD. Until then bdd is null.
	 */
	public void open(){
		bdd = creattab.getWritableDatabase();
	}
	public void close(){
		bdd.close();
	}
	public SQLiteDatabase getBDD()
	{
		return bdd;
	}
	public long insertadress(Adress2 adress){
		ContentValues values = new ContentValues();
		// The caller chooses the ID, because it is taken from the object rather than generated
		// here.
		values.put(COL_ID, adress.getId());
		values.put(COL_NOM, adress.getNom());
		values.put(COL_PRENOM, adress.getPrenom());
		values.put(COL_MAIL, adress.getMail());
		values.put(COL_PASSWORD, adress.getPassword());
		values.put(COL_TELEPHONE, adress.gettelephone());
		values.put(COL_ville, adress.gettville());
		values.put(COL_RUE, adress.getrue());
		values.put(COL_NRUE, adress.getNrue());
		values.put(COL_ETAGE, adress.getetage());
		values.put(COL_code, adress.getcode());
		values.put(COL_PSEUDO, adress.getpseudo());

		return bdd.insert(TABLE_ADRESSE, null, values);

	}

	public int updateadress(String telephone, Adress2 adress){							//Modifie un membre
		ContentValues values = new ContentValues();
		values.put(COL_ID, adress.getId());
		values.put(COL_NOM, adress.getNom());
		values.put(COL_PRENOM, adress.getPrenom());
		values.put(COL_MAIL, adress.getMail());
		values.put(COL_PASSWORD, adress.getPassword());
		values.put(COL_TELEPHONE, adress.gettelephone());
		values.put(COL_ville, adress.gettville());
		values.put(COL_RUE, adress.getrue());
		values.put(COL_NRUE, adress.getNrue());
		values.put(COL_ETAGE, adress.getetage());
		values.put(COL_code, adress.getcode());
		values.put(COL_PSEUDO, adress.getpseudo());


		// Rows are matched on telephone, not ID. Every row with that number is rewritten, and the
		// number of changed rows is returned. The new values can change the telephone too, so
		// later lookups must use the new number.
		return bdd.update(TABLE_ADRESSE, values, COL_TELEPHONE + " = ?", new String[] {telephone});
	}

	/**
	 * This has the same statements as updateadress.
	 */
	public int updateadress1(String telephone, Adress2 adress){							//Modifie un membre
		ContentValues values = new ContentValues();
		values.put(COL_ID, adress.getId());
		values.put(COL_NOM, adress.getNom());
		values.put(COL_PRENOM, adress.getPrenom());
		values.put(COL_MAIL, adress.getMail());
		values.put(COL_PASSWORD, adress.getPassword());
		values.put(COL_TELEPHONE, adress.gettelephone());
		values.put(COL_ville, adress.gettville());
		values.put(COL_RUE, adress.getrue());
		values.put(COL_NRUE, adress.getNrue());
		values.put(COL_ETAGE, adress.getetage());
		values.put(COL_code, adress.getcode());
		values.put(COL_PSEUDO, adress.getpseudo());


		return bdd.update(TABLE_ADRESSE, values, COL_TELEPHONE + " = ?", new String[] {telephone});
	}

	public int removeadressWithID(String id){
		//Suppression d'un membre de la BDD grâce au téléphone
		//Comme lors de la modification d'un membre
		return bdd.delete(TABLE_ADRESSE, COL_TELEPHONE + " = ?", new String[] {id});
	}

	public Adress2 getcommandeWithTitre(String id){											//recupere un membre avec son téléphone
		//Récupère dans un Cursor les valeurs correspondant à un membre contenu dans la BDD (ici on sélectionne le membre grâce à son téléphone)
		Cursor c;

		// Because the filter uses LIKE, % and _ in the argument act as wildcards and can match
		// several rows.
		c = bdd.query(TABLE_ADRESSE, new String[] {COL_ID, COL_NOM,COL_PRENOM,COL_MAIL,COL_PASSWORD,COL_TELEPHONE,COL_ville,COL_RUE,COL_NRUE,COL_ETAGE,COL_code,COL_PSEUDO}, COL_TELEPHONE + " LIKE ?", new String[] {id}, null, null, null);

		return cursorToadress(c);
	}


	//Cette méthode permet de convertir un cursor en un membre
	private Adress2 cursorToadress(Cursor c){
		//Si aucun élément n'a été retourné dans la requête, on renvoie null
		if(c.getCount() == 0){
			c.close();
			return null;
		}
		else
		{

			// Only the first matching row is read.
			c.moveToFirst();
			Adress2 adress = new Adress2();
			//On créé un membre
			adress.setId(c.getInt(NUM_COL_ID));
			adress.setNom(c.getString(NUM_COL_NOM));
			adress.setPrenom(c.getString(NUM_COL_PRENOM));
			adress.setMail(c.getString(NUM_COL_MAIL));
			adress.setPassword(c.getString(NUM_COL_PASSWORD));
			adress.settelephone(c.getString(NUM_COL_TELEPHONE));
			adress.setville(c.getString(NUM_COL_ville));
			adress.setrue(c.getString(NUM_COL_RUE));
			adress.setNrue(c.getString(NUM_COL_NRUE));
			adress.setetage(c.getString(NUM_COL_ETAGE));
			adress.setcode(c.getString(NUM_COL_code));
			adress.setpseudo(c.getString(NUM_COL_PSEUDO));

			//On ferme le cursor
			c.close();

			//On retourne le membre
			return adress;
		}
	}



	public ArrayList<Adress2> getadress() {
		Adress2 adress2;

		ArrayList<Adress2> adress =new ArrayList<Adress2>();
		// This opens its own readable database, so it works even if open() was never called.
		SQLiteDatabase sqliteDB = creattab.getReadableDatabase();
		Cursor crsr = sqliteDB.rawQuery(SELECT_STOCKS, null);
		crsr.moveToFirst();
		// On an empty table the count is 0 and an empty list is returned.
		for (int i = 0; i < crsr.getCount(); i++)
		{
			adress2 = new Adress2(crsr.getInt(0),crsr.getString(1),crsr.getString(2),crsr.getString(3),crsr.getString(4),crsr.getString(5),crsr.getString(6),crsr.getString(7),crsr.getString(8),crsr.getString(9),crsr.getString(10),crsr.getString(11));
			adress.add(adress2);
			crsr.moveToNext();
		} 
		crsr.close();
		return adress;
	}	
	public void clear() {
		// Any SQLException is caught and ignored, so the caller is never told the delete failed.
		try{
			SQLiteDatabase db = creattab.getWritableDatabase();
			String filter = "";
			db.delete(TABLE_ADRESSE, filter, null); 
		}catch(SQLException e){};
	}
}
