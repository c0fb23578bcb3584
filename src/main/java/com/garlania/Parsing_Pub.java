/*
 * Fetches a JSON document from a URL and lists the ads in its "data" array whose model field is
 * "1". For each element, getResultPub reads five strings from the nested "pub" object and keeps
 * them in a map keyed by the same JSON names; other models are read but discarded. A JSONException
 * ends the loop with the maps kept so far, while a null document is not caught.
 */
package com.garlania;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_Pub {
	
	/**
	 * The method parameter of the same name shadows this field, so requests go to the caller's
	 * URL.
	 */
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
    
   
    // data JSONArray
 static JSONArray data = null;
    
 
    public static  ArrayList<HashMap<String, String>> getResultPub(String url) {
    	
    	// list of ads
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        try {
            // Getting Array of data
            data = json.getJSONArray(TAG_DATA);
             
            // looping through all entries
            for(int i = 0; i < data.length(); i++){
                JSONObject c = data.getJSONObject(i);
                 
                // Storing each json item in variable
                JSONObject application = c.getJSONObject(TAG_PUB);
                // All five reads come before the model check, so an entry of any model that lacks
                // one of these keys still ends the loop.
                String id_pub = application.getString(TAG_ID_PUB);
                String modele = application.getString(TAG_MODELE);
                String compaign_id = application.getString(TAG_COMPAIGN_ID );
                String url_html = application.getString(TAG_URL_HTML);
                String apps = application.getString(TAG_APPS);
                
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                
                
                // only ads of model "1" are kept
                if(modele.equals("1")){
                // Example: models "1", "2", "1" in that order give a list of two maps, the first
                // and third.
                map.put(TAG_ID_PUB, id_pub);
                map.put(TAG_MODELE, modele);
                map.put(TAG_COMPAIGN_ID, compaign_id);
                map.put(TAG_URL_HTML, url_html);
                map.put(TAG_APPS, apps);
                
                // adding HashList to ArrayList
                applicationList.add(map);}
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
         return applicationList;
    }

}
