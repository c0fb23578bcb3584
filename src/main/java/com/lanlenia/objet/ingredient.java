/*
 * Collects values into seven string lists. Each setX call appends to its list instead of replacing
 * a value, and each getX returns that list itself. Nothing keeps the lists the same length, so
 * entry k of two lists lines up only if callers call every setter once per entry.
 */
package com.lanlenia.objet;

import java.util.ArrayList;

public class ingredient {
	private  ArrayList<String> nomlist=new ArrayList<String>();
	private  ArrayList<String> supplement=new ArrayList<String>();
	private  ArrayList<String> nbrmax=new ArrayList<String>();
	private  ArrayList<String> id = new ArrayList<String>();
	private  ArrayList<String> nomprod= new ArrayList<String>();
	private  ArrayList<String> idlist= new ArrayList<String>();
	private  ArrayList<String> typee = new ArrayList<String>();
	
	
	public void setNomlist(String nomlist) {
		this.nomlist.add(nomlist);
	}
	/**
	 * The returned list is the object's own, so adding to it or clearing it through this reference
	 * changes what later getters return.
	 */
	public ArrayList<String> getNomlist() {
		return nomlist;
	}
	public void setSupplement(String supplement) {
		this.supplement.add(supplement);
	}
	public ArrayList<String> getSupplement() {
		return supplement;
	}
	public void setNbrmax(String nbrmax) {
		this.nbrmax.add(nbrmax);
	}
	public ArrayList<String> getNbrmax() {
		return nbrmax;
	}
	public void setId(String id) {
		this.id.add(id);
	}
	public ArrayList<String> getId() {
		return id;
	}
	public void setNomprod(String nomprod) {
		this.nomprod.add(nomprod);
	}
	public ArrayList<String> getNomprod() {
		return nomprod;
	}
	public void setIdlist(String idlist) {
		this.idlist.add(idlist);
	}
	public ArrayList<String> getIdlist() {
		return idlist;
	}
	public void setTypee(String typee) {
		this.typee.add(typee);
	}
	public ArrayList<String> getTypee() {
		return typee;
	}
	
	
	public ingredient()
    {
    	super();
    }
	
}
