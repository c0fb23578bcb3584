/*
 * Maps each ad id in the "data" array of a fetched JSON document to the package names listed under
 * that ad's "apps" array. Each package becomes its own single-entry map keyed "pkg_name_app". The
 * id_pub is read straight from the array element, not from a nested object.
 */
package com.garlania;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_Pub_appwall {
	
	private static String url = "http://203.0.113.16/pushws/list_pubs.php";
	 
    // JSON Node names
    private static final String TAG_DATA = "data";
    private static final String TAG_ID = "id";
    private static final String TAG_PUB = "apps";
    private static final String TAG_APPS = "apps";
    private static final String TAG_MODELE = "modele_pub";
    private static final String TAG_ID_PUB = "id_pub";
    private static final String TAG_COMPAIGN_ID = "compaign_id";
    private static final String TAG_URL_HTML = "urlhtml";
    private static final String TAG_PKG_NAME = "pkg_name_app";
    
   
    // data JSONArray
 static JSONArray data = null;
    
 
    public static  HashMap<String, ArrayList<HashMap<String, String>>> getResultPub(String url) {
    	
    	// package names per ad id
        HashMap<String, ArrayList<HashMap<String, String>>> pubList = new HashMap<String, ArrayList<HashMap<String, String>>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        // Only JSONException is caught; a null json throws NullPointerException to the caller.
        try {
            // Getting Array of data
            data = json.getJSONArray(TAG_DATA);
             
            // looping through all ads
            for(int i = 0; i < data.length(); i++){
            	ArrayList<HashMap<String, String>> applist = new ArrayList<HashMap<String, String>>();
                JSONObject c = data.getJSONObject(i);
                String id_pub = c.getString(TAG_ID_PUB);
                // Example: {id_pub "7", apps [{pkg_name_app "a.b"}, {pkg_name_app "c.d"}]} yields
                // "7" mapped to a list of two one-key maps.
                JSONArray apps = c.getJSONArray(TAG_APPS);
                
                for(int k=0; k < apps.length();k++){
                JSONObject data_ = apps.getJSONObject(k);
                HashMap<String, String> map = new HashMap<String, String>();
                String pkg_name = data_.getString(TAG_PKG_NAME);
                map.put(TAG_PKG_NAME, pkg_name);
                applist.add(map);
                }
                // The list is stored only after its inner loop ends, so a failure inside one ad
                // leaves that ad out while earlier ads stay; a repeated id_pub replaces the
                // earlier list.
                pubList.put(id_pub, applist);
            	}
                         
                
                
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
         return pubList;
    }

}
