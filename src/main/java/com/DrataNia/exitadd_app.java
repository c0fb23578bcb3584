package com.DrataNia;

/**
 * Holder for one app row: _id, package name, seen flag and device id.
 */
public class exitadd_app {

    String packagename_app,device_id;
    int seen_application;
    
    int _id; 
	 // Empty constructor
    public exitadd_app(){
         
    }
    // constructor
    public exitadd_app(int id, String packagename_app,int seen_application){
        // Only this constructor sets _id. device_id is set only through setdevice_id.
        this._id = id;
        this.packagename_app = packagename_app;
        this.seen_application = seen_application;
    }
     
    // constructor
    public exitadd_app(String packagename_app, int seen_application){

        // With this constructor, _id stays 0 and device_id stays null until their setters are
        // called.
        this.packagename_app = packagename_app;
        this.seen_application = seen_application;
    }
    // getting ID
    public int getID(){
        return this._id;
    }
     
    // setting id
    public void setID(int id){
        this._id = id;
    }
    
    // getting device id
    public String getdevice_id(){
        return this.device_id;
    }
     
    // setting device id
    public void setdevice_id(String device_id){
        this.device_id = device_id;
    }
    
   //getting package name
    public String getpackagename_app(){
        return this.packagename_app;
    }
     
    // setting package name
    public void setpackagename_app(String packagename_app){
        this.packagename_app = packagename_app;
    }
    //getting seen flag
    public int getseen_application(){
        return this.seen_application;
    }
     
    // setting seen flag
    public void setseen_application(int seen_application){
        this.seen_application = seen_application;
    }
    
 
}
