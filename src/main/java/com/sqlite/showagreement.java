package com.sqlite;

/**
 * Row of the showagreement table: 1 once the advertising terms were shown.
 */
public class showagreement {

	int agreement;

	public showagreement(int agreement){
		this.agreement = agreement;
	}
}
