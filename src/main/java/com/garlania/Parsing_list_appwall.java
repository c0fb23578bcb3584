/*
 * Lists the offers in the "offers" array of a fetched JSON document, copying eight string fields
 * of each offer into a map whose keys are the JSON names, such as "package_name" and
 * "thumbnail_url". Offers are kept in array order. The first offer missing any key ends the loop,
 * keeping the maps already added, and a null document is absorbed by the outer catch, so both
 * failures return the list built so far.
 */
package com.garlania;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_list_appwall {

    /**
     * Top-level key of the offer array; the other constants are keys inside each offer.
     */
    private static final String TAG_LIST_APPWALL = "offers";
    private static final String TAG_ID = "id";
    private static final String TAG_REDIRECT_URL = "offer_url";
    private static final String TAG_PKG_NAME = "package_name";
    private static final String TAG_PLAY_URL = "preview_url";
    private static final String TAG_APP_NAME = "name";
    private static final String TAG_APP_ICONE = "thumbnail_url";
    private static final String TAG_RATING = "market_rating";
    private static final String TAG_DESCRIPTION = "description";
    
   
    // data JSONArray
 static JSONArray data = null;
    
 
    public static  ArrayList<HashMap<String, String>> getResultPub(String url) {
    	
    	// list of offers
        ArrayList<HashMap<String, String>> pubList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        try{
        	try {
                // Getting Array of offers
                data = json.getJSONArray(TAG_LIST_APPWALL);
                 
                // looping through all offers
                for(int i = 0; i < data.length(); i++){
                	// A fresh map per offer; it is added only after all eight puts, so a failing
                	// offer never appears half-filled.
                	HashMap<String, String> map = new HashMap<String, String>();
                    JSONObject c = data.getJSONObject(i);
                     
                    // Storing each json item in variable
                   
                    String pkg_name = c.getString(TAG_PKG_NAME );
                    // Example: three offers where the second lacks description give a one-map
                    // list, since the JSONException stops the loop before the third.
                    String id = c.getString(TAG_ID);
                    String redirect_url = c.getString(TAG_REDIRECT_URL);
                    String play_url = c.getString(TAG_PLAY_URL);
                    String app_name = c.getString(TAG_APP_NAME);
                    String app_icone = c.getString(TAG_APP_ICONE);
                    String description = c.getString(TAG_DESCRIPTION);
                    String rating = c.getString(TAG_RATING);
                    
                    // adding each child node to HashMap key => value
                    map.put(TAG_ID, id);
                    map.put(TAG_REDIRECT_URL, redirect_url);
                    map.put(TAG_PKG_NAME, pkg_name);
                    map.put(TAG_PLAY_URL, play_url);
                    map.put(TAG_APP_NAME, app_name);
                    map.put(TAG_APP_ICONE, app_icone);
                    map.put(TAG_DESCRIPTION, description);
                    map.put(TAG_RATING, rating);
                    // adding HashList to ArrayList
                    pubList.add(map);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        	}catch(Exception e){}
        
         
        
         // Never null when returned: it is created at the top and only appended to.
         return pubList;
    }
}
