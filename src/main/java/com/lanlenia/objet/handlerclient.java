/*
 * Stores clients and postal addresses in two SQLite tables, client1 and coordonneeqq, using the
 * Android SQLiteOpenHelper lifecycle: onCreate builds both tables and onUpgrade drops and rebuilds
 * them. Each add method copies an object's getters into ContentValues, inserts the row and writes
 * the generated row id back into the object. Later update and delete calls match on that id, so
 * they reach the same row. The getAll readers fetch rows with SELECT * and read columns by
 * position, so they depend on the column order fixed in onCreate.
 */
package com.lanlenia.objet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class handlerclient extends SQLiteOpenHelper {


    /**
     * Name and version handed to SQLiteOpenHelper; raising DATABASE_VERSION above the version
     * stored on the device makes the helper call onUpgrade, which discards every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "clientsManager";
    private static final String NOM_BDD = "client1.db";
    private static final int VERSION_BDD = 1;
    private static final String KEY_ID = "id";
    private static final String TABLE_CLIENT = "client1";
    private static final String COL_ID = "id";
    private static final String COL_CIVILITE = "civilite";
    private static final String COL_NOM = "nom";
    private static  String COL_PRENOM = "prenom";
    private static  String COL_TELEPHONE = "telephone";
    private static final String COL_TELEPHONE_FIXE = "telephonefixe";
    private static  String COL_MAIL = "mail";
    private static final String COL_PSEUDO = "pseudo";
    private static  String COL_PASSWORD = "password";
    private static  String COL_ACTIVATION = "activation";
    private static final String TABLE_COORDONNEE = "coordonneeqq";
    private static final String COL_APPAR = "appartement";
    private static final String COL_BATIMENT= "batiment";
    private static final String COL_NRUE= "nrue";
    private static  String COL_NOMRUE= "nomrue";
    private static  String COL_BP = "bp";
    private static  String COL_CODE = "code";
    private static  String COL_VILLE = "ville";
    private static  String COL_COMPLEMENT = "complement";
    private static final int NUM_COL_ID = 0;
    private static final int NUM_COL_CIVILITE = 1;
    private static final int NUM_COL_NOM = 2;
    private static final int NUM_COL_PRENOM = 3;
    private static final int NUM_COL_TELEPHONE = 4;
    private static final int NUM_COL_BP= 5;
    private static final int NUM_COL_MAIL = 6;
    private static final int NUM_COL_CODE = 6;
    private static final int NUM_COL_PSEUDO = 7;
    private static final int NUM_COL_COMPLEMENT= 8;
    private static final int NUM_COL_PASSWORD= 8;
    private static final int NUM_COL_VILLE = 7;
    private static final int NUM_COL_TELEPHONE_FIXE = 5;
    private static final int NUM_COL_APPAR = 1;
    private static final int NUM_COL_BATIMENT = 2;
    private static final int NUM_COL_NRUE = 3;
    private static final int NUM_COL_NOMRUE = 4;
    private SQLiteDatabase bdd;


    /**
     * Only records name and version; the database file is opened, and onCreate or onUpgrade run,
     * on the first getWritableDatabase or getReadableDatabase call.
     */
    public handlerclient(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    };

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the positions read by getAllclients (id 0 through activation 9)
        // and getAlladresses (id 0 through activation 8), so adding or reordering a column means
        // changing those getString indices too. id is INTEGER PRIMARY KEY, so SQLite assigns it
        // when an insert leaves it out.
        String CREATE_CLIENT_TABLE = "CREATE TABLE " + TABLE_CLIENT + "("+COL_ID+" INTEGER PRIMARY KEY" + "," + COL_CIVILITE + " TEXT,"
                + COL_NOM + " TEXT," + COL_PRENOM + " TEXT,"
                + COL_TELEPHONE + " TEXT," + COL_TELEPHONE_FIXE + " TEXT,"
                + COL_MAIL + " TEXT," + COL_PSEUDO + " TEXT,"
                +  "password" + " TEXT,"+  "activation" + " TEXT" + ")";
        String CREATE_adresses_TABLE = "CREATE TABLE " + TABLE_COORDONNEE + "("+COL_ID+" INTEGER PRIMARY KEY" + "," + COL_APPAR + " TEXT,"
                + COL_BATIMENT + " TEXT," + COL_NRUE + " TEXT,"
                + COL_NOMRUE + " TEXT,"+ "bp" + " TEXT,"+ "code" + " TEXT,"+ "ville" + " TEXT,"
                +  "activation" + " TEXT" + ")";

        db.execSQL(CREATE_CLIENT_TABLE);
        db.execSQL(CREATE_adresses_TABLE);
    }

    /**
     * Runs when DATABASE_VERSION exceeds the stored version; both tables are dropped and recreated
     * through onCreate, so clients and addresses are lost rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COORDONNEE);

        // Create tables again
        onCreate(db);
    }

    /**
     * Inserts one address without an id so SQLite generates it, then stores that id in cl;
     * SQLiteDatabase.insert returns -1 on failure, which then becomes cl's id. The handle is
     * closed afterwards, so the next call reopens it through the helper.
     */
    public void addadresse(Adresse cl) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COL_APPAR, cl.getAppartement() );
        values.put(COL_BATIMENT, cl.getBatiment());
        values.put(COL_NRUE, cl.getNrue());
        values.put(COL_NOMRUE, cl.getNomrue());
        values.put( "bp", cl.getBP());
        values.put( "code", cl.getCode());
        values.put( "ville", cl.getVille());
        values.put( "activation", cl.getActivation() );

        // Inserting Row
        cl.setId((int) db.insert(TABLE_COORDONNEE, null, values));
        db.close(); // Closing database connection
    }

    // Adds new client
    public void addclient(client cl) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_CIVILITE,cl.getCivilite());
        values.put(COL_NOM, cl.getNom());
        values.put(COL_PRENOM, cl.getPrenom());
        values.put(COL_TELEPHONE, cl.getTelephone());
        values.put(COL_TELEPHONE_FIXE, cl.getTelephonefixe());
        values.put(COL_MAIL, cl.getMail());
        values.put(COL_PSEUDO, cl.getPseudo());
        values.put("password", cl.getPassword());
        values.put("activation", cl.getActivation() );

        // The long rowid is narrowed to int; ids up to Integer.MAX_VALUE keep their value, and a
        // failed insert yields -1.
        cl.setId((int) db.insert(TABLE_CLIENT, null, values));
        db.close(); // Closing database connection
    }

    // Getting single client
    client getclient(int id) {
        // Package-private lookup by primary key that returns null when no row has this id; the
        // query lists its columns explicitly, so indices 0 to 9 below follow this projection.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_CLIENT, new String[]{COL_ID,COL_CIVILITE,
                        COL_NOM, COL_PRENOM, COL_TELEPHONE, COL_TELEPHONE_FIXE, COL_MAIL, COL_PSEUDO ,"password", "activation"}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // id and activation are read as strings and parsed, so a NULL or non-numeric activation
        // makes Integer.parseInt throw NumberFormatException instead of returning a client.
        client cl = new client(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2),cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6),cursor.getString(7),cursor.getString(8), Integer.parseInt(cursor.getString(9)));
        cursor.close();
        // return client
        return cl;
    }

    // Getting all addresses
    public List<Adresse> getAlladresses() {
        // Returns every address in table order; an empty table gives an empty list because
        // moveToFirst returns false and the loop is skipped.
        List<Adresse> hotlooks = new ArrayList<Adresse>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_COORDONNEE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Adresse cl = new Adresse();
                // Indices follow the coordonneeqq order from onCreate; activation at index 8 is
                // parsed as int, so one NULL or non-numeric value throws and no list is returned.
                cl.setId(Integer.parseInt(cursor.getString(0)));
                cl.setAppartement(cursor.getString(1));
                cl.setBatiment(cursor.getString(2));
                cl.setNrue(cursor.getString(3));
                cl.setNomrue(cursor.getString(4));
                cl.setBP(cursor.getString(5));
                cl.setCode(cursor.getString(6));
                cl.setVille(cursor.getString(7));
                cl.setActivation( Integer.parseInt(cursor.getString(8)) );

                // Adding address to list
                hotlooks.add(cl);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return address list
        return hotlooks;
    }

    /**
     * Same scan as getAlladresses over client1, mapping columns 0 to 9 in onCreate order into a
     * client built through its setters; an empty table gives an empty list.
     */
    public List<client> getAllclients() {
        List<client> hotlooks = new ArrayList<client>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CLIENT;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                client cl = new client();
                cl.setId(Integer.parseInt(cursor.getString(0)));
                cl.setCivilite(cursor.getString(1));
                cl.setNom(cursor.getString(2));
                cl.setPrenom(cursor.getString(3));
                cl.setTelephone(cursor.getString(4));
                cl.setTelephonefixe(cursor.getString(5));
                cl.setMail(cursor.getString(6));
                cl.setPseudo(cursor.getString(7));
                cl.setPassword(cursor.getString(8));
                cl.setActivation( Integer.parseInt(cursor.getString(9)) );

                // Adding client to list
                hotlooks.add(cl);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return client list
        return hotlooks;
    }

    // Updating single client
    public int updateclient(client client1) {
        // Rewrites every column of the row whose id equals client1.getId() and returns the number
        // of rows changed: 1 when that id exists, 0 when it does not, for instance for an object
        // holding id -1 after a failed insert. Putting COL_ID with the same value leaves the key
        // as it was.
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put(COL_ID,client1.getId());
        values.put(COL_CIVILITE,client1.getCivilite());
        values.put(COL_NOM, client1.getNom() );
        values.put(COL_PRENOM, client1.getPrenom() );
        values.put(COL_TELEPHONE, client1.getTelephone() );
        values.put(COL_TELEPHONE_FIXE, client1.getTelephonefixe() );
        values.put(COL_MAIL, client1.getMail());
        values.put(COL_PSEUDO, client1.getPseudo());
        values.put("password", client1.getPassword());
        values.put("activation", client1.getActivation() );

        return db.update(TABLE_CLIENT, values, COL_ID + " = ?",
                new String[]{String.valueOf(client1.getId())});
    }

    // Updating single address
    public int updateadresse(Adresse cl) {
        // Same as updateclient for the address table; a result of 0 tells the caller no address
        // has cl.getId().
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put(COL_ID,cl.getId());
        values.put(COL_APPAR,cl.getAppartement());
        values.put(COL_BATIMENT, cl.getBatiment() );
        values.put(COL_NRUE, cl.getNrue() );
        values.put(COL_NOMRUE, cl.getNomrue());
        values.put( "bp", cl.getBP());
        values.put( "code", cl.getCode());
        values.put( "ville", cl.getVille());
        values.put( "activation", cl.getActivation() );

        return db.update(TABLE_COORDONNEE, values, COL_ID + " = ?",
                new String[]{String.valueOf(cl.getId())});
    }

    // Deleting single client
    public void deleteclient(client cl) {
        // Removes only the client1 row with cl.getId(); no address row is touched, and cl keeps
        // its old id.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CLIENT, COL_ID + " = ?",
                new String[]{String.valueOf(cl.getId())});
        db.close();
    }

    // Getting clients count
    public int getclientsCount() {
        // Counts by running SELECT * and taking the cursor's row count, so the result is the
        // number of stored clients, 0 for an empty table.
        String countQuery = "SELECT  * FROM " + TABLE_CLIENT;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        db.close();
        cursor.close();

        // return count
        return count;
    }

}
