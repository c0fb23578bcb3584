/*
 * Holds shop data as twenty parallel string lists, one per field. Each set method appends its
 * argument, so repeated calls grow the list, and each get method returns the stored list itself.
 * MyXMLHandler fills it from endElement as closing tags arrive. Several names differ from what
 * that handler stores: name holds latitude, website holds longitude, and category holds the idmag
 * value, which also goes into idmagasin.
 */
package com.lanlenia.objet;

import java.util.ArrayList;

public class SitesList {
	
	/**
	 * Lists are created when the object is built, so getters return an empty list for a field that
	 * never arrived rather than null.
	 */
	private ArrayList<String> name = new ArrayList<String>();
	private ArrayList<String> website = new ArrayList<String>();
	private ArrayList<String> category = new ArrayList<String>();
	private ArrayList<String> type= new ArrayList<String>();
	private ArrayList<String> service= new ArrayList<String>();
	private ArrayList<String> nommag= new ArrayList<String>();
	private ArrayList<String> description= new ArrayList<String>();
	private ArrayList<String> houv1= new ArrayList<String>();
	private ArrayList<String> houv2= new ArrayList<String>();
	private ArrayList<String> hferme1= new ArrayList<String>();
	private ArrayList<String> hferme2= new ArrayList<String>();
	private ArrayList<String> telephone= new ArrayList<String>();
	private ArrayList<String> idmagasin= new ArrayList<String>();
	private ArrayList<String> adresse= new ArrayList<String>();
	private ArrayList<String> ville= new ArrayList<String>();
	private ArrayList<String> montant= new ArrayList<String>();
	private ArrayList<String> ferm= new ArrayList<String>();
	private ArrayList<String> existance= new ArrayList<String>();
	private ArrayList<String> menu= new ArrayList<String>();
	private ArrayList<String> logo= new ArrayList<String>();
	/**
	 * A reader of record i takes index i from each list. This lines up only if every record
	 * supplied every field; otherwise a shorter list throws IndexOutOfBoundsException or returns
	 * another record's value.
	 */
	public ArrayList<String> getName() {
		return name;
	}

	public void setName(String name) {
		
		
			this.name.add(name);
		
	}

	public ArrayList<String> getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		
			this.website.add(website);
			
	}
	public ArrayList<String> getCategory() {
		return category;
	}

	public void setCategory(String category) {
		
			this.category.add(category);
			
	}
	
	public void setService(String service){
			
			this.service.add(service);
			
	}
public ArrayList<String> getService() {
		
		return service;
		
}
public void setType(String type){
	
	this.type.add(type);
	
}
public ArrayList<String> getType() {
	
	return type;
	
}

public void setNommag(String nommag){
	
	this.nommag.add(nommag);
	
}
public ArrayList<String> getNommag() {
	
	return nommag;
	
}
public void setDescription(String description){
	
	this.description.add(description);
	
}
public ArrayList<String> getDescription() {
	
	return description;
	
}
public void setHouv1(String houv1){
	
	this.houv1.add(houv1);
	
}
public ArrayList<String> getHouv1() {
	
	return houv1;
	
}

public void setHouv2(String houv2){
	
	this.houv2.add(houv2);
	
}
public ArrayList<String> getHouv2() {
	
	return houv2;
	
}
public void setHferme1(String hferme1){
	
	this.hferme1.add(hferme1);
	
}
public ArrayList<String> getHferme1() {
	
	return hferme1;
	
}

public void setHferme2(String hferme2){
	
	this.hferme2.add(hferme2);
	
}
public ArrayList<String> getHferme2() {
	
	return hferme2;
	
}

public void setTelephone(String telephone){
	
	this.telephone.add(telephone);
	
}
public ArrayList<String> getTelephone() {
	
	return telephone;
	
}

/**
 * Receives the same values as category, since both setters are called for idmag.
 */
public void setIdmagasin(String idmagasin){
	
	this.idmagasin.add(idmagasin);
	
}
public ArrayList<String> getIdmagasin() {
	
	return idmagasin;
	
}

public void setAdresse(String adresse){
	
	this.adresse.add(adresse);
	
}
public ArrayList<String> getAdresse() {
	
	return adresse;
	
}
public void setVille(String ville){
	
	this.ville.add(ville);
	
}
public ArrayList<String> getVille() {
	
	return ville;
	
}
public void setExistance(String existance){
	
	this.existance.add(existance);
	
}
public ArrayList<String> getExistance() {
	
	return existance;
	
}
public void setMontant(String montant){
	
	this.montant.add(montant);
	
}
public ArrayList<String> getMontant() {
	
	return montant;
	
}
public void setFerm(String ferm){
	
	this.ferm.add(ferm);
	
}
public ArrayList<String> getFerm() {
	
	return ferm;
	
}
/**
 * Filled from the presentation_menu element by MyXMLHandler.
 */
public void setMenu(String menu){
	
	this.menu.add(menu);
	
}
public ArrayList<String> getMenu() {
	
	return menu;
	
}
public void setLogo(String logo){
	
	this.logo.add(logo);
	
}
public ArrayList<String> getLogo() {
	
	return logo;
	
}
}
