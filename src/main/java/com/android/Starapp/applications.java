/*
 * Plain holder for one application record, with an id, package name, app name, device id and an
 * installed_sdk int, plus a get/set pair for each field.
 */
package com.android.Starapp;

public class applications {
	
	
	int _id;
	String packagename;
	String appname;
	String device_id;
	int installed_sdk;
	
	// empty constructor
	public applications(){
		
	}
	/**
	 * Full constructor, used when the record's id is already known.
	 */
	public applications(int id, String packagename,String appname,String device_id, int installed_sdk){
		this._id = id;
		this.packagename = packagename;
		this.appname = appname;
		this.device_id = device_id;
		this.installed_sdk = installed_sdk;
	}
	
	// constructor
	public applications(String packagename, String appname, String device_id, int installed_sdk){
		// This constructor leaves _id at 0 until setID is called.
		this.packagename = packagename;
		this.appname = appname;
		this.device_id = device_id;
		this.installed_sdk = installed_sdk;
	}
	
	/**
	 * Returns whatever id the constructor or setID gave; 0 if neither did.
	 */
	public int getID(){
		return this._id;
	}
	public void setID(int id){
		this._id = id;
	}
	
	public String getpackagename(){
		return this.packagename;
	}
	public void setpackagename(String packagename){
		this.packagename = packagename;
	}
	
	public String getappname(){
		return this.appname;
	}
	public void setappname(String appname){
		this.appname = appname;
	}
	
	public String getdevice_id(){
		return this.device_id;
	}
	public void setdevice_id(String device_id){
		this.device_id = device_id;
	}
	
	/**
	 * Returned as stored; the meaning of its values is not checked here.
	 */
	public int getinstalled_sdk(){
		return this.installed_sdk;
	}
	public void setinstalled_sdk(int installed_sdk){
		this.installed_sdk = installed_sdk;
	}
	
 	
}
