/*
 * Holds one person's record as plain fields: an int id plus eleven strings for last name, first
 * name, mail, password, phone, city, street, street number, floor, postal code and pseudo. Each
 * getter and setter reads or writes one field. The full constructor routes every argument through
 * its setter, while the empty one leaves every string null and id at 0, so the caller can fill the
 * fields one by one afterwards.
 */
package com.lanlenia.time;

public class Adress2 {


	String nom ;
	String prenom;
	String mail;
	String password;
	String téléphone;
	String ville;
	String rue;
	String Nrue;
	String étage;
	String pseudo;
	String code;
    int id;
	/**
	 * The parameter order puts code before pseudo, the reverse of the field declarations, so
	 * callers that build positionally must pass the postal code eleventh and the pseudo twelfth.
	 */
	public Adress2 (int id,String nom,String prenom,String mail, String password, String téléphone,String ville,String rue,String Nrue,String étage,String code,String pseudo){
		//Adress2(id(utile dans la bdd);nom;prenom;mail;password;téléphone;ville;rue;numéro rue;étage;code postal;pseudo)
		this.setNom( nom) ;
		this.setPrenom( prenom) ;
		this.setMail( mail) ;
		this.setPassword( password) ;
		this.settelephone( téléphone) ;
		this.setville(ville);
		this.setrue(rue);
		this.setNrue(Nrue);
		this.setetage(étage);
		this.setpseudo(pseudo);
		this.setcode(code);
		this.setId(id);
	}
		/**
		 * Used when the fields are set one by one after construction, and id stays 0 until setId
		 * is called.
		 */
		public Adress2(){
			
		}
		
	

	
	
	public String getNom() {
		return nom;
	}




	public void setNom(String nom) {
		this.nom = nom;
	}




	public String getPrenom() {
		return prenom;
	}




	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}




	public String getMail() {
		return mail;
	}




	public void setMail(String mail) {
		this.mail = mail;
	}




	public String getPassword() {
		return password;
	}




	public void setPassword(String password) {
		this.password = password;
	}




	public String gettelephone() {
		return téléphone;
	}




	public void settelephone(String téléphone) {
		this.téléphone = téléphone;
	}




	public String gettville() {
		return ville;
	}




	public void setville(String ville) {
		this.ville = ville;
	}




	public String getrue() {
		return rue;
	}




	public void setrue(String rue) {
		this.rue = rue;
	}




	public String getNrue() {
		return Nrue;
	}




	/**
	 * No this prefix is needed here, because the parameter nrue differs in case from the field
	 * Nrue.
	 */
	public void setNrue(String nrue) {
		Nrue = nrue;
	}




	public String getetage() {
		return étage;
	}




	public void setetage(String étage) {
		this.étage = étage;
	}




	public String getpseudo() {
		return pseudo;
	}




	public void setpseudo(String pseudo) {
		this.pseudo = pseudo;
	}




	public int getId() {
		return id;
	}




	public void setId(int id) {
		this.id = id;
	}




	public String getcode() {
		return code;
	}




	public void setcode(String code) {
		this.code = code;
	}


}
