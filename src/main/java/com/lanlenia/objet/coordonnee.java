/*
 * Holds one address of the coordonneeqq table in nine plain fields whose getters and setters store
 * and return values unchanged, without checks. coordonnebdd fills it from a cursor, either through
 * the nine-argument constructor or through the empty one plus setters, and reads it through the
 * getters to build its insert and update values.
 */
package com.lanlenia.objet;

public class coordonnee {

	 
    private String appartement;
    private String batiment;
    private String nrue;
    private String nomrue;
    private String BP;
    private String code;
    /**
     * Stays 0 until set, since int fields default to zero; it is written to the id column, which
     * has no uniqueness rule.
     */
    private int id;
    private String ville;
    private String complement;
 
    /**
     * Parameter order follows the table's columns, id first and complement last, which is what
     * getadress relies on when it passes cursor columns 0 to 8 in turn.
     */
    public coordonnee(int id, String appartement,String batiment,String nrue,String nomrue,String BP, String code, String ville, String complement) {
    	this.appartement=appartement;
    	this.batiment=batiment;
    	this.BP=BP;
    	this.code=code;
    	this.complement=complement;
    	this.id=id;
    	this.nomrue=nomrue;
    	this.nrue=nrue;
    	this.ville=ville;
    	
    }
    
    public coordonnee() {
 
    }
    
    public void setAppartement(String appartement) {
		this.appartement =appartement;
    }
    public String getAppartement() {
        return appartement;
    }
    public void setId(int id) {
		this.id =id;
    }
    public int getId() {
        return id;
    }
    public void setBatiment(String batiment) {
		this.batiment =batiment;
    }
    public String getBatiment() {
        return batiment;
    }
    public void setNrue(String nrue) {
		this.nrue =nrue;
    }
    public String getNrue() {
        return nrue;
    }
    public void setNomrue(String nomrue) {
		this.nomrue =nomrue;
    }
    public String getNomrue() {
        return nomrue;
    }
    public void setBP(String BP) {
		this.BP =BP;
    }
    public String getBP() {
        return BP;
    }
    public void setCode(String code) {
		this.code =code;
    }
    public String getCode() {
        return code;
    }
    public void setVille(String ville) {
		this.ville =ville;
    }
    public String getVille() {
        return ville;
    }

    public void setComplement(String complement) {
		this.complement =complement;
    }
    public String getComplement() {
        return complement;
    }

}
