package com.sqlite;

/**
 * Row of the app_editer table: this app's id at the ad server and its typesdk flags.
 */
public class app_editer {

	String app_id;
	String typesdk;

	public app_editer(String app_id, String typesdk){
		this.app_id = app_id;
		this.typesdk = typesdk;
	}

	public String getapp_id(){
		return this.app_id;
	}

	public String gettypesdk(){
		return this.typesdk;
	}
}
