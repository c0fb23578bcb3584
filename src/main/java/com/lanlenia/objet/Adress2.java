/*
 * Plain data holder for a person's account and address details: nom, prenom, mail, password,
 * telephone, ville, rue, Nrue, étage, code and pseudo, plus an int id. Fields are package-private
 * with getters and setters, and the full constructor assigns each one through its setter.
 */
package com.lanlenia.objet;

public class Adress2 {
	int id;
	String code;
	String nom;
	String prenom;
	String mail;
	String password;
	String telephone;
	String ville;
	String rue;
	String Nrue;
	/**
	 * Read and written only through getetage and setetage, whose names lack the accent.
	 */
	String étage;
	String pseudo;


	/**
	 * Argument order differs from field order: id comes first, and etage, code and pseudo come
	 * last, so callers must pass code before pseudo.
	 */
	public Adress2(int id,String nom, String prenom, String mail, String password,
			String telephone, String ville, String rue, String Nrue,
			String etage,String code,String pseudo) {
		super();
		this.setNom(nom);
		this.setPrenom(prenom);
		this.setMail(mail);
		this.setPassword(password);
		this.settelephone(telephone);
		this.setville(ville);
		this.setrue(rue);
		this.setNrue(Nrue);
		this.setetage(etage);
		this.setpseudo(pseudo);
		this.setcode(code);
		this.setId(id);
	}

	public Adress2() {
		super();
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
		return telephone;
	}

	public void settelephone(String telephone) {
		this.telephone = telephone;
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
	 * The parameter differs from the field only in case, so the assignment reaches the field
	 * without this.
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
