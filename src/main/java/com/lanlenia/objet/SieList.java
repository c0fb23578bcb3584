/*
 * Stores values as parallel string lists. Each set method appends to its list rather than
 * replacing a value, and each get method returns the list object itself, so callers see later
 * additions and can modify the lists. MyXHandler fills it through setName, setCategory,
 * setAveclivrai, setidtaille, setIdprod and setSurplace.
 */
package com.lanlenia.objet;

import java.util.ArrayList;

public class SieList {
	
	/**
	 * Index i of each list refers to the same entry only when every entry supplied every field; a
	 * missing element leaves that list shorter, and later values sit at lower indexes.
	 */
	private ArrayList<String> nommagasin = new ArrayList<String>();
	private ArrayList<String> longitude= new ArrayList<String>();
	private ArrayList<String> aveclivrai= new ArrayList<String>();
	private ArrayList<String> idtaille= new ArrayList<String>();
	private ArrayList<String> prod= new ArrayList<String>();
	private ArrayList<String> idprod= new ArrayList<String>();
	private ArrayList<String> surplace= new ArrayList<String>();
	public ArrayList<String> getName() {
		return nommagasin;
	}

	public void setName(String nommagasin) {
		
		
			this.nommagasin.add(nommagasin);
		
	}
	public ArrayList<String> getCategory() {
		return longitude;
	}

	public void setCategory(String longitude) {
		
			this.longitude.add(longitude);
			
	}
	
	public void setAveclivrai(String aveclivrai){
			
			this.aveclivrai.add(aveclivrai);
			
	}
public ArrayList<String> getAveclivrai() {
		
		return aveclivrai;
		
}
public void setidtaille(String idtaille){
	
	this.idtaille.add(idtaille);
	
}
public ArrayList<String> getidtaille() {
	
	return idtaille;
	
}

public void setProd(String prod){
	
	this.prod.add(prod);
	
}
public ArrayList<String> getProd() {
	
	return prod;
	
}

public void setIdprod(String idprod){
	
	this.idprod.add(idprod);
	
}
public ArrayList<String> getIdprod() {
	
	return idprod;
	
}

public void setSurplace(String surplace){
	
	this.surplace.add(surplace);
	
}
public ArrayList<String> getSurplace() {
	
	return surplace;
	
}
}
