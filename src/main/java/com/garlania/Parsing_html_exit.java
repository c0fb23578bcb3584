/*
 * Fetches a JSON object and returns its "html" string, storing it in the static html field first.
 */
package com.garlania;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_html_exit {

	
	private static String url = "http://203.0.113.16/pushws/list_pubs.php";
	 
    // JSON Node names
    private static final String TAG_DATA = "data";
    private static final String TAG_ID = "id";
    private static final String TAG_PUB = "pub";
    private static final String TAG_APPS = "apps";
    private static final String TAG_MODELE = "modele_pub";
    private static final String TAG_ID_PUB = "id_pub";
    private static final String TAG_COMPAIGN_ID = "compaign_id";
    private static final String TAG_URL_HTML = "urlhtml";
    
   
    // data JSONObject
    static JSONObject data= null;
    /**
     * Shared across calls; the method returns this field, not a local.
     */
    static String html;
 
    public static String getResultPub(String url) {
    	
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        try {
                // Storing each json item in variable 
                 html = json.getString("html");
            
        } catch (JSONException e) {
            // After a JSONException the field keeps its earlier value, so the method returns the
            // html of a previous successful call, or null if none has succeeded. A null json is
            // not caught.
            e.printStackTrace();
        }
        
         return html;
    }
}
