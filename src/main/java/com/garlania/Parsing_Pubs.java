package com.garlania;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_Pubs {

    // All static variables
   
    private static String url = "http://203.0.113.16/pushws/apps_pubs.php";
 
    // JSON Node names
    private static final String TAG_DATA = "data";
    private static final String TAG_ID = "id";
    private static final String TAG_APPLICATION = "application";
    private static final String TAG_PKG_NAME_APP = "pkg_name_app";
    private static final String TAG_COMPAIGN_ID = "compaign_id";
    private static final String TAG_URL_HTML = "url_html";
    private static final String TAG_ID_APP_PUB = "id_app_pub";

   
    // data JSONArray
    static JSONArray data = null;
    
 
    /**
     * Returns one map per entry with the four application fields, keyed by their tag names,
     * fetched from the url argument.
     */
    public static ArrayList<HashMap<String, String>> getResultPubs(String url) {
    	
    	// list of applications
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        // On a JSON error the entries read so far are returned. A null response is not caught here
        // and reaches the caller.
        try {
            // Getting Array of data
            data = json.getJSONArray(TAG_DATA);
             
            // looping through all entries
            for(int i = 0; i < data.length(); i++){
                JSONObject c = data.getJSONObject(i);
                 
                // Storing each json item in variable
                JSONObject application = c.getJSONObject(TAG_APPLICATION);
                // All four keys are required. A missing one ends the loop at that entry.
                String id_app_pub = application.getString(TAG_ID_APP_PUB);
                String pkg_name_app = application.getString(TAG_PKG_NAME_APP);
                String compaign_id = application.getString(TAG_COMPAIGN_ID);
                String url_html = application.getString(TAG_URL_HTML);
                
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                 
                // adding each child node to HashMap key => value
                map.put(TAG_ID_APP_PUB, id_app_pub);
                map.put(TAG_PKG_NAME_APP, pkg_name_app);
                map.put(TAG_COMPAIGN_ID, compaign_id);
                map.put(TAG_URL_HTML, url_html);
                 
                // adding HashList to ArrayList
                applicationList.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
         return applicationList;
    }
}
