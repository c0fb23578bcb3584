/*
 * Reads three top-level offer fields from a fetched JSON object into a map keyed by the JSON
 * names.
 */
package com.garlania;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_app_day {

   
    private static String url = "http://203.0.113.16/pushws/list_pubs.php";
	 
    // JSON Node names
    private static final String TAG_URL_OFFER = "offer_url";
    private static final String TAG_IMG_ICONE = "thumbnail_url";
    private static final String TAG_OFFER_NAME = "offer_name";
    
    // data JSONObject
    static JSONObject data = null;
    static String html;
 
    /**
     * Not static, so a Parsing_app_day instance is needed to call it.
     */
    public HashMap<String, String> getResultPub(String url) {
    	
    	HashMap<String, String> map = new HashMap<String, String>();
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
       
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        try {
        		// All three reads precede the puts, so one missing key leaves the map empty rather
        		// than partly filled; a null json throws NullPointerException out of the method.
        		String name = json.getString(TAG_OFFER_NAME);
		        String redirect_url = json.getString(TAG_URL_OFFER);
		        String img_icone = json.getString(TAG_IMG_ICONE);
		       
                // adding each child node to HashMap key => value
		        map.put(TAG_IMG_ICONE, img_icone);
		        map.put(TAG_OFFER_NAME, name);
		        map.put(TAG_URL_OFFER, redirect_url);
		      
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
         return map;
    }
}
