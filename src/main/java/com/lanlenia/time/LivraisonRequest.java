/*
 * Collects strings in append-only lists: each setter appends one value and each getter returns the
 * live list, so repeated calls add entries rather than replacing them.
 */
package com.lanlenia.time;

import java.util.ArrayList;

public class LivraisonRequest {
	
	
	
	private ArrayList<String> name = new ArrayList<String>();
	private ArrayList<String> website = new ArrayList<String>();
	private ArrayList<String> category = new ArrayList<String>();

	
	public ArrayList<String> getIdLivraison() {
		return name;
	}

	public void setIdLivraison(String name) {
		this.name.add(name);
	}

	public ArrayList<String> getResponse() {
		return website;
	}

	public void setResponse(String website) {
		this.website.add(website);
	}



}
