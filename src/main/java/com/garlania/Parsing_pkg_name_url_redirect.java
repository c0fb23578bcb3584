/*
 * Fetches a JSON object and returns its "packagename" string, keeping it in the static pkgname
 * field.
 */
package com.garlania;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_pkg_name_url_redirect {

    private static final String TAG_APPS = "apps";
    private static final String TAG_ID = "id";
    private static final String TAG_PKG_NAME = "packagename";
    private static final String TAG__URL_REDIRECT = "offer_url";
    
   
    // data JSONArray
 static JSONArray data = null;
 /**
  * Shared by all calls; after a JSONException the method returns the value left by the last call
  * that succeeded, or null if none has.
  */
 static String pkgname;
 
 
    public static String getResultpkgnames(String url,Context context) {
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        // Only JSONException is caught; a null json throws NullPointerException to the caller.
        try {
                // Storing each json item in variable
        	pkgname = json.getString(TAG_PKG_NAME);
	                 
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
         
         return pkgname;
    }
}
