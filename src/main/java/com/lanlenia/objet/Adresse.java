/*
 * Value object for a postal address: appartement, batiment, nrue, nomrue, BP, code and ville, plus
 * an int id and an int activation flag. The first constructor takes the id; the second leaves it
 * at 0. The empty constructor leaves every field at its default, for filling through the setters.
 */
package com.lanlenia.objet;

public class Adresse {
	private String appartement;
	private int id;
	private String batiment;
	private String nrue;
	private String nomrue;
	private String BP;
	private String code;
	private String ville;
	private int activation;

	/**
	 * Arguments run id, appartement, batiment, nrue, nomrue, BP, code, ville, activation; every
	 * string is stored as passed, with no check for null.
	 */
	public Adresse(int id,String appartement, String batiment, String nrue,
				 String nomrue, String BP, String code,
				 String ville, int activation) {
		super();
		this.appartement = appartement;
		this.batiment = batiment;
		this.BP = BP;
		this.code = code;
		this.id = id;
		this.nomrue = nomrue;
		this.nrue = nrue;
		this.ville = ville;
		this.activation = activation;
	}


	/**
	 * Same as the full constructor without id, which stays 0 until setId is called.
	 */
	public Adresse(String appartement, String batiment, String nrue,
				   String nomrue, String BP, String code,
				   String ville, int activation) {
		super();
		this.appartement = appartement;
		this.batiment = batiment;
		this.BP = BP;
		this.code = code;
		this.nomrue = nomrue;
		this.nrue = nrue;
		this.ville = ville;
		this.activation = activation;
	}

	/**
	 * All strings stay null and both ints stay 0 until the setters run.
	 */
	public Adresse() {
	}
	public void setAppartement(String appartement) {
		this.appartement = appartement;
	}

	public String getAppartement() {
		return appartement;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setBatiment(String batiment) {
		this.batiment = batiment;
	}

	public String getBatiment() {
		return batiment;
	}

	public void setNrue(String nrue) {
		this.nrue = nrue;
	}

	public String getNrue() {
		return nrue;
	}

	public void setNomrue(String nomrue) {
		this.nomrue = nomrue;
	}

	public String getNomrue() {
		return nomrue;
	}

	public void setBP(String bP) {
		BP = bP;
	}

	public String getBP() {
		return BP;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setVille(String ville) {
		this.ville = ville;
	}

	public String getVille() {
		return ville;
	}
	public void setActivation(int activation) {
		this.activation = activation;
	}

	public int getActivation() {
		return activation;
	}
}
