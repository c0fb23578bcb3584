/*
 * Accumulates response values in three append-only lists: state, table and cause. Setters append
 * and getters return the live lists; the delivery-response receiver reads index 0 of state and
 * cause.
 */
package com.lanlenia.time;

import java.util.ArrayList;

public class LivraisonResponse {
	
	
	
	private ArrayList<String> ETAT = new ArrayList<String>();
	private ArrayList<String> tablee = new ArrayList<String>();
	private ArrayList<String> cause = new ArrayList<String>();

	
	public ArrayList<String> getEtat() {
		return ETAT;
	}

	public void setEtat(String ETAT) {
		this.ETAT.add(ETAT);
	}

	public ArrayList<String> getTablee() {
		return tablee;
	}

	public void setTablee(String tablee) {
		this.tablee.add(tablee);
	}
	
	public ArrayList<String> getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause.add(cause);
	}



}
