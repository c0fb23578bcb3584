package com.garlania;

import android.app.ListActivity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the application list from the fixed url when created. Each entry becomes a map keyed by
 * the same tag names as the JSON.
 */
public class AndroidJSONParsingActivity extends ListActivity {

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
    JSONArray data = null;
    
 
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read on its own thread: a network read on the main thread throws.
        new Thread(new Runnable() {
            public void run() {
            	// list of applications
                ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
                // Creating JSON Parser instance
                JSONParser jParser = new JSONParser();
     
                // getting JSON string from URL
                JSONObject json = jParser.getJSONFromUrl(url);
                // null when the page cannot be read: there is nothing to list
                if (json == null) return;
     
                // If data is missing or is not an array, the loop never runs. Entries added before a later
                // failure stay in the list.
                try {
                    // Getting Array of data
                    data = json.getJSONArray(TAG_DATA);
             
                    // looping through all entries
                    for(int i = 0; i < data.length(); i++){
                        JSONObject c = data.getJSONObject(i);
                 
                        // Storing each json item in variable
                        JSONObject application = c.getJSONObject(TAG_APPLICATION);
                        // All four fields are required. getString throws for an absent key, and that stops
                        // the whole loop instead of skipping one entry.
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
            }
        }).start();
         
        
    }
}
