/*
 * Mutable record of a person's civility, names, two phone numbers, mail, pseudo and password, plus
 * an int id and an int activation value, filled through constructors or setters. clientbdd builds
 * and reads these objects, and its update, delete and lookup calls select rows by the telephone
 * value.
 */
package com.lanlenia.objet;

public class client {
	private String civilite,nom,telephonefixe,prenom,mail,password,telephone,pseudo;
	private int id,activation;
	public client(){}
	/**
	 * Argument order is id, civilite, nom, prenom, telephone, telephonefixe, mail, pseudo,
	 * password; every one but id is a String, so the compiler cannot catch two swapped arguments.
	 * activation keeps its default 0 here.
	 */
	public client(int id,String civilite,String nom,String prenom,String telephone
			,String telephonefixe,String mail,String pseudo,String password) {
		super();
		this.civilite = civilite;
		this.nom = nom;
		this.telephonefixe = telephonefixe;
		this.prenom = prenom;
		this.mail = mail;
		this.password =password;
		this.telephone = telephone;
		this.pseudo = pseudo;
		this.id=id;
	}
	/**
	 * Same order as above with activation appended, so this is the only constructor that sets
	 * every field.
	 */
	public client(int id,String civilite,String nom,String prenom,String telephone
			,String telephonefixe,String mail,String pseudo,String password,int activation) {
		super();
		this.id=id;
		this.civilite = civilite;
		this.nom = nom;
		this.telephonefixe = telephonefixe;
		this.prenom = prenom;
		this.mail = mail;
		this.password =password;
		this.telephone = telephone;
		this.pseudo = pseudo;
		this.activation=activation;
		
		
	}
/**
 * Without an id argument the record keeps id 0 until setId is called.
 */
public client(String civilite,String nom,String prenom,String telephone
,String telephonefixe,String mail,String pseudo,String password,int activation) {
super();
this.civilite = civilite;
this.nom = nom;
this.telephonefixe = telephonefixe;
this.prenom = prenom;
this.mail = mail;
this.password =password;
this.telephone = telephone;
this.pseudo = pseudo;
this.activation=activation;	
}

	public void setCivilite(String civilite) {
		this.civilite = civilite;
	}
	public String getCivilite() {
		return this.civilite;
	}
	public void setNom(String name) {
		this.nom = name;
	}
	public String getNom() {
		return this.nom;
	}
	public void setTelephonefixe(String telefixe) {
		this.telephonefixe = telefixe;
	}
	public String getTelephonefixe() {
		return telephonefixe;
	}
	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}
	public String getPrenom() {
		return prenom;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public String getMail() {
		return mail;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPassword() {
		return password;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setPseudo(String pseudo) {
		this.pseudo = pseudo;
	}
	public String getPseudo() {
		return pseudo;
	}	
	public void setId(int id) {
		this.id=id;
	}
	public int getId() {
		return id;
	}
	/**
	 * activation lives only in memory: clientbdd neither writes this value in insertadress or
	 * updateadress nor reads it back from a cursor.
	 */
	public void setActivation(int activation) {
		this.activation=activation;
	}
	public int getActivation() {
		return activation;
	}	
}
