/*
 * Reads an exit ad from a fetched JSON object: five of its string fields go into a map keyed by
 * the JSON names, and the "html" value is also kept in the static html field. Every read precedes
 * every put, so a missing key returns an empty map, though html may already have been overwritten
 * by then.
 */
package com.garlania;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_exit_ads {


    private static String url = "http://203.0.113.16/pushws/list_pubs.php";
	 
    // JSON Node names
    private static final String TAG_APPS = "apps";
    private static final String TAG_COMPAIGN_ID = "compaign_id";
    private static final String TAG_DATA = "data";
    private static final String TAG_ID = "id";
    private static final String TAG_ID_PUB = "id_pub";
    private static final String TAG_MODELE = "modele_pub";
    private static final String TAG_PUB = "pub";
    private static final String TAG_PKG_NAME = "pkg_name_app";
    private static final String TAG_PLAY_URL = "play_url";
    /**
     * Key redirect_url; its value goes into the map under the same name.
     */
    private static final String TAG_URL_OFFER = "redirect_url";
    private static final String TAG_URL_HTML = "html";
    private static final String TAG_URL_HTML_URL = "html_url";
    
    
    
   
    // data JSONObject
    static JSONObject data= null;
    /**
     * Shared by all calls; holds the last html read, even from a call that later failed.
     */
    static String html;
 
    public static HashMap<String, String>  getResultPub(String url) {
    	
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        HashMap<String, String> map = new HashMap<String, String>();
       
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
        // Runs outside the try, so a null json throws NullPointerException from here to the
        // caller.
        Log.e("json_exit_ad", json.toString());
        try {
                // Storing each json item in variable 
        	html = json.getString(TAG_URL_HTML);
        	// url_vdo and html_url both read the html_url key; only html_url is put in the map.
        	String url_vdo = json.getString(TAG_URL_HTML_URL);
        	String html_url = json.getString(TAG_URL_HTML_URL);
	        String redirect_url = json.getString(TAG_URL_OFFER);
	        String pkg_name_app = json.getString(TAG_PKG_NAME);
	        String play_url = json.getString(TAG_PLAY_URL);
	         
	                // adding each child node to HashMap key => value
	        map.put(TAG_PKG_NAME,pkg_name_app );
	        map.put(TAG_PLAY_URL, play_url);
	        map.put(TAG_URL_HTML,html );
	        map.put(TAG_URL_HTML_URL, html_url);
	        map.put(TAG_URL_OFFER, redirect_url);
	         
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
         return map;
    }

}
