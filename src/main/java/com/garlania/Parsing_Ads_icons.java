/*
 * Turns the JSON at a given URL into a list of icon entries, one map per element of the top-level
 * "data" array. getResultIcones fetches the document through JSONParser, opens each element's
 * nested "icone" object and copies eight string fields into a map whose keys are the same JSON
 * names, so callers read values back with those strings. A malformed entry ends parsing but keeps
 * the maps already built. Any other exception, such as the one a null document causes, is
 * swallowed and the list built so far is returned.
 */
package com.garlania;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_Ads_icons {

    // JSON Node names
    private static final String TAG_DATA = "data";
    /**
     * Name of the object nested in every data element; all eight fields are read from it, not from
     * the element itself.
     */
    private static final String TAG_ICONE = "icone";
    private static final String TAG_LIEN = "url_lien_browser";
    private static final String TAG_ID_ADS_ICON = "id_icone";
    private static final String TAG_NAME_ADS_ICON = "name_icone";
    /**
     * Density-named icon URL keys; each is both the JSON key read and the map key written.
     */
    private static final String TAG_ICONE_LDPI = "url_icone_ldpi";
    private static final String TAG_ICONE_MDPI = "url_icone_mdpi";
    private static final String TAG_ICONE_HDPI = "url_icone_hdpi";
    private static final String TAG_ICONE_XHDPI = "url_icone_Xhdpi";
    private static final String TAG_ICONE_THDPI = "url_icone_Thdpi";
    private static final String TAG_ID = "id";
    
    // data JSONArray
 static JSONArray data = null;
    
 
    public static ArrayList<HashMap<String, String>> getResultIcones(String url) {
    	
    	// list of icons
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        // If json is null, the getJSONArray call below throws NullPointerException, which only
        // this outer catch absorbs.
        try {
            // Getting Array of data
            try{
            data = json.getJSONArray(TAG_DATA);
             
            // looping through all entries
            for(int i = 0; i < data.length(); i++){
                JSONObject c = data.getJSONObject(i);
                 
                // Storing each json item in variable
                
                JSONObject application = c.getJSONObject(TAG_ICONE);
                // getString throws on a missing key and ends the loop: with five entries where the
                // third lacks name_icone, two maps are returned.
                String id_icone = application.getString(TAG_ID_ADS_ICON);
                String name_icone = application.getString(TAG_NAME_ADS_ICON);
                String url_icone_ldpi = application.getString(TAG_ICONE_LDPI );
                String url_icone_mdpi = application.getString(TAG_ICONE_MDPI);
                String url_icone_hdpi = application.getString(TAG_ICONE_HDPI);
                String url_icone_Xhdpi = application.getString(TAG_ICONE_XHDPI);
                String url_icone_Thdpi = application.getString(TAG_ICONE_THDPI);
                String url_lien_browser = application.getString(TAG_LIEN);
                
                
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                 
                // adding each child node to HashMap key => value
                map.put(TAG_ID_ADS_ICON, id_icone);
                map.put(TAG_NAME_ADS_ICON, name_icone);
                map.put(TAG_ICONE_LDPI, url_icone_ldpi);
                map.put(TAG_ICONE_MDPI, url_icone_mdpi);
                map.put(TAG_ICONE_HDPI, url_icone_hdpi);
                map.put(TAG_ICONE_XHDPI, url_icone_Xhdpi);
                map.put(TAG_ICONE_THDPI, url_icone_Thdpi);
                map.put(TAG_LIEN, url_lien_browser);
                 
                // adding HashList to ArrayList
                applicationList.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }} catch (Exception ee){ 
        
        }
        
         return applicationList;
    }
}
