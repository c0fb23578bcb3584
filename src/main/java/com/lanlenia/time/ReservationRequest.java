/*
 * Collects reservation strings in lists: each setter appends one value instead of replacing, and
 * each getter returns the field's own list, not a copy.
 */
package com.lanlenia.time;

import java.util.ArrayList;

public class ReservationRequest  {
	private ArrayList<String> name = new ArrayList<String>();
	private ArrayList<String> website = new ArrayList<String>();
	private ArrayList<String> category = new ArrayList<String>();



	

	public ArrayList<String> getIdReservation() {
		return name;
	}

	public void setIdReservation(String name) {
		this.name.add(name);
	}

	public ArrayList<String> getResponse() {
		return website;
	}

	public void setResponse(String website) {
		this.website.add(website);
	}

}
