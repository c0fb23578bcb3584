/*
 * Mutable holder for one string value, set through the constructor or the setter and read back
 * with getChalendize.
 */
package com.lanlenia.objet;

public class chalendize {
	private String chalendize;

	public chalendize(String chalendize) {
		super();
		this.chalendize = chalendize;
	}

	public chalendize() {
		super();
	}

	public void setChalendize(String chalendize) {
		this.chalendize = chalendize;
	}

	public String getChalendize() {
		return chalendize;
	}
}
