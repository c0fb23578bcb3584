/*
 * Holds eight string values and an int id. They are filled either one at a time through setters or
 * all at once through the eight-argument constructor, and each is stored exactly as passed, with
 * no parsing of prix or qantite.
 */
package com.lanlenia.objet;

import android.util.Log;

public class lignecommande {
	private int id;
    private String nomproduit;
    private String taille;
    private String prix;
    private String qantite;
    private String options;
    private String magasin;
    private String adresse;
    private String service;
    
    /**
     * Leaves every string null and id at 0.
     */
    public lignecommande()
    {
    	
    	super();
    }
    
    public lignecommande(String nomproduit, String taille, String prix,
			String qantite, String options, String magasin, String adresse,
			String service) {
		super();
		this.nomproduit = nomproduit;
		this.taille = taille;
		this.prix = prix;
		this.qantite = qantite;
		this.options = options;
		// Logs the magasin argument at error level under the tag "magasin" before storing it.
		Log.e("magasin",magasin);
		this.magasin = magasin;
		this.adresse = adresse;
		this.service = service;
	}
    /**
     * Neither constructor sets id, so it stays 0 until this is called.
     */
    public void setId(int id) {
    		
    		this.id = id;
    	}
    	public int getId() {
    		return id;
    	}
	public void setNomproduit(String nomproduit) {
		this.nomproduit = nomproduit;
	}
	public String getNomproduit() {
		return nomproduit;
	}
	public void setTaille(String taille) {
		this.taille = taille;
	}
	public String getTaille() {
		return taille;
	}
	public void setPrix(String prix) {
		this.prix = prix;
	}
	public String getPrix() {
		return prix;
	}
	public void setQantite(String qantite) {
		this.qantite = qantite;
	}
	public String getQantite() {
		return qantite;
	}
	public void setOptions(String options) {
		this.options = options;
	}
	public String getOptions() {
		return options;
	}
	public void setMagasin(String magasin) {
		this.magasin = magasin;
	}
	public String getMagasin() {
		return magasin;
	}
	public void setAdresse(String adresse) {
		this.adresse = adresse;
	}
	public String getAdresse() {
		return adresse;
	}
	public void setService(String service) {
		this.service = service;
	}
	public String getService() {
		return service;
	}
	
	@Override
	public String toString() {
		return "votre commande est ajoutée au panier";
	}
}
