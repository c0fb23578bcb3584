package com.sqlite;

/**
 * Row of the localisation table: a latitude and a longitude.
 */
public class localisation {

	String lat;
	String longit;

	public localisation(String lat, String longit){
		this.lat = lat;
		this.longit = longit;
	}

	public String getlat(){
		return this.lat;
	}

	public String getlongit(){
		return this.longit;
	}
}
