/*
 * Data holder for one FAMILLE entry: a long id, nom, description, idd and promo, each with a
 * getter and setter. The constructor sets promo directly, while the other four go through their
 * setters.
 */
package com.lanlenia.objet;

public class FAMILLE {
	private long id;
	private String nom;
	private String description;
	private String idd;
	/**
	 * Public, so other code can read or change it without getpromo or setpromo.
	 */
	public String promo;


	public FAMILLE(long id, String nom, String description, String idd , String promo) {
		super();
		this.setid(id);
		this.setNom(nom);
		this.setDescription(description);
		this.setIdd(idd);
		this.promo = promo;
		
	}

	public FAMILLE() {
		super();
	}

	public void setid(long id) {
		this.id = id;
	}

	public long getid() {
		return id;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}


public void setDescription(String description) {
	this.description = description;
}

public String getDescription() {
	return description;
}
public void setIdd(String idd) {
	this.idd = idd;
}

public String getIdd() {
	return idd;
}	

public void setpromo(String promo) {
	this.promo = promo;
}

public String getpromo() {
	return promo;
}	
}
