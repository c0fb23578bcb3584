package com.sqlite;

/**
 * Row of the wall_ad table: one cached offer of the app wall.
 */
public class wall_ad_data {

	String package_name;
	String name;
	String offer_url;
	String play_url;
	String thumbnail_url;
	String description;
	String market_rating;

	public wall_ad_data(String package_name, String name, String offer_url, String play_url, String thumbnail_url, String description, String market_rating){
		this.package_name = package_name;
		this.name = name;
		this.offer_url = offer_url;
		this.play_url = play_url;
		this.thumbnail_url = thumbnail_url;
		this.description = description;
		this.market_rating = market_rating;
	}
}
