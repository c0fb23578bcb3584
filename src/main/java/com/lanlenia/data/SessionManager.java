/*
 * Keeps the app's session values in one private SharedPreferences file, so they survive restarts
 * and any screen can read them. The constructor opens the file and creates a single Editor that
 * every put method reuses. Each put writes one key and commits at once; each get reads that key
 * back. A get returns 0 for an int key, or null for a string key, that was never written. An
 * instance must come from the constructor before any put or get, because pref and editor stay null
 * until then.
 */
package com.lanlenia.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    /**
     * Every instance opens the file under this name, so values written through one SessionManager
     * are read back by any other.
     */
    private static final String PREF_NAME = "AndroidHivePref";
    /**
     * Handle on the preferences file, set in the constructor and read by every get method.
     */
    SharedPreferences pref;
    Context _context;
    /**
     * Mode passed to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE, so the file
     * belongs to this app alone.
     */
    int PRIVATE_MODE = 0;
    /**
     * One Editor shared by all put methods; since each put commits right after writing, no change
     * waits on a later call.
     */
    SharedPreferences.Editor editor;

    /**
     * Key names are public so other code can use them directly. Each key must always be stored
     * with the same type, because SharedPreferences throws a ClassCastException when, for example,
     * getInt finds a String under that key.
     */
    public static final String KEY_id_prod = "id_prod";
    public static final String KEY_nom_prod = "nom_prod";

    /**
     * Read and written by putid_commande and getidcommande, so the command id lives under the name
     * "id_reservation".
     */
    public static final String KEY_id_reservation = "id_reservation";
    public static final String KEY_ferm = "ferm";
    public static final String KEY_type = "type";
    public static final String KEY_menu = "menu";
    public static final String KEY_surplace = "surplace";
    public static final String KEY_menu1 = "menu1";
    public static final String KEY_type1 = "type1";
    public static final String KEY_service = "service";
    public static final String KEY_servicesF = "servicesF";
    public static final String KEY_existance = "existance";
    public static final String KEY_position = "position";
    public static final String KEY_sys = "sys";
    public static final String KEY_delai_livraison = "delai_livraison";
    /**
     * Separate from KEY_telephone: puttel and puttelephone store two independent values.
     */
    public static final String KEY_tel = "tel";
    public static final String KEY_distance = "distance";
    public static final String KEY_telephone = "telephone";

    /**
     * Stored as plain strings by putho1, puthf1, putho2 and puthf2; no format is checked, so
     * readers must parse whatever text the caller wrote.
     */
    public static final String KEY_ho1 = "ho1";
    public static final String KEY_hf1 = "hf1";
    public static final String KEY_ho2= "ho2";
    public static final String KEY_hf2 = "hf2";
    public static final String KEY_min = "min";
    /**
     * Latitude and longitude are kept as text, and callers convert them to numbers themselves;
     * getlatitude returns null until putlatitude has run.
     */
    public static final String KEY_latitude = "latitude";
    public static final String KEY_longitude = "longitude";
    public static final String KEY_adresse = "adresse";
    public static final String KEY_activation = "activation";
    public static final String KEY_reglement = "reglement";

    public static final String KEY_name = "name";
    public static final String KEY_code = "code";
    public static final String KEY_var_zones = "var_zones";
    public static final String KEY_idmagasin = "idmagasin";
     public static final String KEY_categorie = "categorie";
    public static final String KEY_service1 ="service1";
    public static final String KEY_promotion = "promotion";
    public static final String KEY_nom = "nom";



    public static final String KEY_ville = "ville";
    public static final String KEY_mail = "mail";
    public static final String KEY_site = "site";
       /**
        * Writes the int under KEY_service and commits synchronously; commit blocks until the write
        * is done and its boolean result is ignored.
        */
       public void putservice(int name) {

        editor.putInt(KEY_service, name);

        editor.commit();
    }
    /**
     * Returns 0 both when KEY_service was never written and when 0 was stored, so callers cannot
     * tell the two apart.
     */
    public  int getservice() {
        int service=pref.getInt(KEY_service, 0);
        return service;
    }
     /**
      * Passing null to putString removes the key, after which getservicesF returns null again.
      */
     public void putservicesF(String name) {

        editor.putString(KEY_servicesF, name);

        editor.commit();
    }
    /**
     * Returns null when nothing has been stored, so callers must check before using the string.
     */
    public  String getservicesF() {
        String service=pref.getString(KEY_servicesF,null);
        return service;
    }
     /**
      * Int flag under KEY_existance, read back by getexistance with 0 as the default.
      */
     public void putexistance(int name) {

        editor.putInt(KEY_existance, name);

        editor.commit();
    }
    public  int getexistance() {
        int service=pref.getInt(KEY_existance, 0);
        return service;
    }
     public void putsurplace(int name) {

        editor.putInt(KEY_surplace, name);

        editor.commit();
    }
    public  int getsurplace() {
        int service=pref.getInt(KEY_surplace, 0);
        return service;
    }
     public void putmenu1(String name) {

        editor.putString(KEY_menu1, name);

        editor.commit();
    }
    public  String getmenu1() {
        String service=pref.getString(KEY_menu1,null);
        return service;
    }
    /**
     * Kept as a String; getidmagasin returns exactly this text, or null when it was never set.
     */
    public void putidmagasin(String name) {

            editor.putString(KEY_idmagasin, name);

            editor.commit();
    }
    public  String getidmagasin() {
        String service=pref.getString(KEY_idmagasin,null);
        return service;
    }
    public void putadresse(String name) {

        editor.putString(KEY_adresse, name);

        editor.commit();
    }
    public  String getadresse() {
        String service=pref.getString(KEY_adresse,null);
        return service;
    }
     /**
      * Stored as an int; getposition returns 0 when unset, which cannot be told apart from a
      * stored 0.
      */
     public void putposition(int name) {

        editor.putInt(KEY_position, name);

        editor.commit();
    }
    public  int getposition() {
        int service=pref.getInt(KEY_position, 0);
        return service;
    }
    public void putlongitude(String name) {

        editor.putString(KEY_longitude, name);

        editor.commit();
    }
    public  String getlongitude() {
        String service=pref.getString(KEY_longitude,null);
        return service;
    }

    public void putlatitude(String name) {

        editor.putString(KEY_latitude, name);

        editor.commit();
    }
    public  String getlatitude() {
        String service=pref.getString(KEY_latitude,null);
        return service;
    }
    public void puttype(String name) {

        editor.putString(KEY_type, name);

        editor.commit();
    }
    public  String gettype() {
        String service=pref.getString(KEY_type,null);
        return service;
    }
    public void putname(String name) {

        editor.putString(KEY_name, name);

        editor.commit();
    }
    public  String getname() {
        String service=pref.getString(KEY_name,null);
        return service;
    }
    public void putnom(String name) {

        editor.putString(KEY_nom, name);

        editor.commit();
    }
    public  String getnom() {
        String service=pref.getString(KEY_nom,null);
        return service;
    }
    public void putcode(String name) {

        editor.putString(KEY_code, name);

        editor.commit();
    }
    public  String getcode() {
        String service=pref.getString(KEY_code,null);
        return service;
    }
    public void putho1(String name) {

        editor.putString(KEY_ho1, name);

        editor.commit();
    }
    public  String getho1() {
        String service=pref.getString(KEY_ho1,null);
        return service;
    }
    public void puthf1(String name) {

        editor.putString(KEY_hf1, name);

        editor.commit();
    }
    public  String gethf1() {
        String service=pref.getString(KEY_hf1,null);
        return service;
    }
    public void putho2(String name) {

        editor.putString(KEY_ho2, name);

        editor.commit();
    }
    public  String getho2() {
        String service=pref.getString(KEY_ho2,null);
        return service;
    }
    public void puthf2(String name) {

        editor.putString(KEY_hf2, name);

        editor.commit();
    }
    public  String gethf2() {
        String service=pref.getString(KEY_hf2,null);
        return service;
    }
    public void putmin(String name) {

        editor.putString(KEY_min, name);

        editor.commit();
    }
    public  String getmin() {
        String service=pref.getString(KEY_min,null);
        return service;
    }
    /**
     * Int under KEY_ferm; getferm falls back to 0 when it was never set.
     */
    public void putferm(int name) {

        editor.putInt(KEY_ferm, name);

        editor.commit();
    }
    public  int getferm() {
        int service=pref.getInt(KEY_ferm,0);
        return service;
    }
    /**
     * Int under KEY_menu; this is a different key from KEY_menu1, which putmenu1 writes as a
     * String.
     */
    public void putmenu(int name) {

        editor.putInt(KEY_menu, name);

        editor.commit();
    }
    public  int getmenu() {
        int service=pref.getInt(KEY_menu, 0);
        return service;
    }
     public void putcategorie(String name) {

        editor.putString(KEY_categorie, name);

        editor.commit();
    }
    public  String getcategorie() {
        String service=pref.getString(KEY_categorie,null);
        return service;
    }
    public void puttype1(String name) {

        editor.putString(KEY_type1, name);

        editor.commit();
    }
    public  String gettype1() {
        String service=pref.getString(KEY_type1,null);
        return service;
    }
     public void putservice1(String name) {

        editor.putString(KEY_service1, name);

        editor.commit();
    }
    public  String getservice1() {
        String service=pref.getString(KEY_service1,null);
        return service;
    }
     public void putpromotion(String name) {

        editor.putString(KEY_promotion, name);

        editor.commit();
    }
    public  String getpromotion() {
        String service=pref.getString(KEY_promotion,null);
        return service;
    }
    public void putville(String name) {

        editor.putString(KEY_ville, name);

        editor.commit();
    }
    public  String getville() {
        String service=pref.getString(KEY_ville,null);
        return service;
    }
    public void putdistance(String name) {

        editor.putString(KEY_distance, name);

        editor.commit();
    }
    public  String getdistance() {
        String service=pref.getString(KEY_distance,null);
        return service;
    }
    public void putreglement(String name) {

        editor.putString(KEY_reglement, name);

        editor.commit();
    }
    public  String getreglement() {
        String service=pref.getString(KEY_reglement,null);
        return service;
    }
    public void putmail(String name) {

        editor.putString(KEY_mail, name);

        editor.commit();
    }
    public  String getmail() {
        String service=pref.getString(KEY_mail,null);
        return service;
    }
    public void putsite(String name) {

        editor.putString(KEY_site, name);

        editor.commit();
    }
    public  String getsite() {
        String service=pref.getString(KEY_site,null);
        return service;
    }
    public void putvar_zones(String name) {

        editor.putString(KEY_var_zones, name);

        editor.commit();
    }
    public  String getvar_zones() {
        String service=pref.getString(KEY_var_zones,null);
        return service;
    }
    /**
     * Stored under KEY_telephone; gettel reads the separate KEY_tel and does not see this value.
     */
    public void puttelephone(String name) {

        editor.putString(KEY_telephone, name);

        editor.commit();
    }
    public  String gettelephone() {
        String service=pref.getString(KEY_telephone,null);
        return service;
    }

    public void puttel(String name) {

        editor.putString(KEY_tel, name);

        editor.commit();
    }
    public  String gettel() {
        String service=pref.getString(KEY_tel,null);
        return service;
    }
    public void putidprod(String name) {

        editor.putString(KEY_id_prod, name);

        editor.commit();
    }
    public  String getidprod() {
        String service=pref.getString(KEY_id_prod,null);
        return service;
    }

    /**
     * Paired with the id written by putidprod, but the two are committed separately, so a reader
     * between the two calls can see a new id with the old name.
     */
    public void putnomprod(String name) {

        editor.putString(KEY_nom_prod, name);

        editor.commit();
    }
    public  String getnomprod() {
        String service=pref.getString(KEY_nom_prod,null);
        return service;
    }
    public void putsys(String name) {

        editor.putString(KEY_sys, name);

        editor.commit();
    }
    public  String getsys() {
        String service=pref.getString(KEY_sys,null);
        return service;
    }
    /**
     * Writes to KEY_id_reservation; getidcommande reads the same key back.
     */
    public void putid_commande(String name) {

        editor.putString(KEY_id_reservation, name);

        editor.commit();
    }
    public  String getidcommande() {
        String service=pref.getString(KEY_id_reservation,null);
        return service;
    }
    public void putactivation(String name) {

        editor.putString(KEY_activation, name);

        editor.commit();
    }
    public  String getactivation() {
        String service=pref.getString(KEY_activation,null);
        return service;
    }

    /**
     * Int under KEY_delai_livraison; getdelailivraison returns 0 when it is unset.
     */
    public void putdelailivraison(int name) {

        editor.putInt(KEY_delai_livraison, name);

        editor.commit();
    }
    public  int getdelailivraison() {
        int service=pref.getInt(KEY_delai_livraison,0);
        return service;
    }
    /**
     * Opens the preferences file and creates the shared editor; _context is stored but only used
     * here.
     */
    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }
}
