package com.garlania;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_app_jour {

    // JSON Node names
    private static final String TAG_PKGNAME = "pkgname";
    private static final String TAG_ICONE = "icone";
    private static final String TAG_ID = "id";
    private static final String TAG_APPNAME = "appname";
    private static final String TAG_DATA = "appjour";
    
    // data JSONArray
 static JSONArray data = null;
 
   
    /**
     * Reads the appjour array. Each item supplies a package name, an icon and an app name
     * directly, with no nested object.
     */
    public static ArrayList<HashMap<String, String>> getResultIcones(String url) {
    	
    	// list of applications of the day
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        // Non-JSON exceptions, such as a null response, are swallowed, so a list is always
        // returned.
        try {
            // Getting Array of data
        	try{
            data = json.getJSONArray(TAG_DATA);
             
            // looping through all entries
            for(int i = 0; i < data.length(); i++){
                JSONObject c = data.getJSONObject(i);
                 
                // Storing each json item in variable
                
                
                String pkgname = c.getString(TAG_PKGNAME);
                String icone = c.getString(TAG_ICONE);
                String appname = c.getString(TAG_APPNAME);
                
                
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                 
                // adding each child node to HashMap key => value
                map.put(TAG_PKGNAME, pkgname);
                map.put(TAG_ICONE, icone);
                map.put(TAG_APPNAME, appname);
                 
                // adding HashList to ArrayList
                applicationList.add(map);
            	}
        		} catch (JSONException e) {
            e.printStackTrace();
        	}
        
          }catch (Exception e) {
        	  
          }
         return applicationList;
    }
}
