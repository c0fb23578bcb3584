/*
 * Holds one product as plain fields, with prix and promo kept as strings that listproduitplayer1
 * parses, so prix must be a decimal number and promo a whole number for a row to bind.
 */
package com.lanlenia.objet;

public class produit {
	/**
	 * A long, returned by the adapter as the row id.
	 */
	private long id;
	private String nom;
	private String description;
	private String idd;
	private String prix;
	private String type;
	private String image;
	private String promo;
	private String sys;

	/**
	 * All string arguments are positional, so swapping prix and type or promo and sys compiles but
	 * breaks parsing later.
	 */
	public produit(long id, String nom, String description, String idd,
			String prix, String type,String image,String promo, String sys) {
		super();
		this.setid(id);
		this.setNom(nom);
		this.setDescription(description);
		this.setIdd(idd);
		this.setprix(prix);
		this.setType(type);
		this.setImage(image);
		// Assigns directly; setPromo does the same, so the result is identical.
		this.promo=promo;
		this.setSys(sys);
	}

	/**
	 * Leaves id at 0 and every string null until setters fill them.
	 */
	public produit() {
		super();
	}
	public void setid(long i){
		this.id=i;
	}

	public long getid() {
		return id;
	}
	public void setNom(String nom){
		this.nom=nom;
	}

	public String getNom() {
		return nom;
	} 
	public void setDescription(String nom){
		this.description=nom;
	}

	public String getDescription() {
		return description;
	}
	public void setIdd(String idd){
		this.idd=idd;
	}

	public String getIdd() {
		return idd;
	}
	
	public void setprix(String s){
		this.prix=s;
	}

	public String getprix() {
		return prix;
	} 
	public void setType(String type){
		this.type=type;
	}
	public String getType() {
		return type;
	} 
	
	public void setImage(String type){
		this.image=type;
	}
	public String getImage() {
		return image;
	} 
	
	
	public void setPromo(String type){
		this.promo=type;
	}
	public String getPromo() {
		return promo;
	} 
	
    public void setSys(String s){
    	this.sys=s;
    }
	
	public String getSys() {
		return sys;
	} 
}
