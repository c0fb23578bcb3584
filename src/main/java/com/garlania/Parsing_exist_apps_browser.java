/*
 * Returns the "exist_apps_browser" string of a fetched JSON object, or "0" when it cannot be read.
 */
package com.garlania;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_exist_apps_browser {

    private static final String TAG_EXIST = "exist_apps_browser";
   
    
    
    // data JSONArray
 static JSONArray data = null;
    
 
    public static String getexistresult(String url) {
    	
    	// Returned when the key is missing or json is null; the outer catch absorbs the
    	// NullPointerException of the latter.
    	String exist ="0";
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        try{
        	try {
                exist = json.getString(TAG_EXIST);
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
        	}catch(Exception e){}
        
         
        
         return exist;
    }
}
