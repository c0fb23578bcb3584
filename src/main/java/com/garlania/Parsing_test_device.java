/*
 * Reads the "id_device" and "mise_a_zero" strings of a fetched JSON object into a two-element
 * array, in that order.
 */
package com.garlania;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_test_device {

    private static final String TAG_DEVICE = "id_device";
    private static final String TAG_MISE_JOUR = "mise_a_zero";
    
    
    // data JSONArray
 static JSONArray data = null;
    
 
    public static String[] getexistdevice(String url) {
    	
    	String[] tab = null;
    	tab = new String[2];
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        try{
        	try {
               
        		// Both reads precede the stores, so on a missing key or a null json (absorbed by
        		// the outer catch) both elements stay null; the array is returned either way.
        		String exist = json.getString(TAG_DEVICE);
        		String misajour = json.getString(TAG_MISE_JOUR);
                 
                tab[0] = exist;
                tab[1] = misajour;
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
        	}catch(Exception e){}
        
         
        
         return tab;
    }
}
