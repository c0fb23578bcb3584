/*
 * Reads the "existdevice" and "installgosearch" strings of a fetched JSON object into a map under
 * those same keys.
 */
package com.garlania;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_exist_gosearch {

    private static final String TAG_EXIST_DEVICE = "existdevice";
    private static final String TAG_INSTALL_GOSEARCH ="installgosearch";
    
    // data JSONArray
 static JSONArray data = null;
    
 
    public static HashMap<String, String>  getexistresult(String url) {
    	
    	String exist ="0",install="0";
        HashMap<String, String> map = new HashMap<String, String>();
        JSONParser jParser = new JSONParser();
        JSONObject json = jParser.getJSONFromUrl(url);
     
        
        try {       	
        	
        	try{
            // Logs the whole document at error level, printing "json:null" when nothing came back;
            // the next line then throws and the outer catch takes over.
            Log.e("gosearchparse_json", "json:"+json);
        	 exist = json.getString(TAG_EXIST_DEVICE);
        	 install = json.getString(TAG_INSTALL_GOSEARCH);   
             // Both reads come first, so the map holds both keys or, on any failure, none.
             map.put(TAG_EXIST_DEVICE, exist);
             map.put(TAG_INSTALL_GOSEARCH, install);
        	}catch (JSONException e) {
                e.printStackTrace();
            }
        }catch(Exception e){}
       
         return map;
    }
}
