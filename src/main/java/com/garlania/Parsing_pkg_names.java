/*
 * Lists offers from the "apps" array of a fetched JSON document whose package is not installed as
 * a non-system app on the device. Each kept offer becomes a map with its package name and offer
 * URL under the JSON key names. For every offer, the installed applications are queried through
 * the package manager and scanned; a match with a system app does not count.
 */
package com.garlania;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_pkg_names {

    private static final String TAG_APPS = "apps";
    private static final String TAG_ID = "id";
    private static final String TAG_PKG_NAME = "pkg_name_app";
    private static final String TAG__URL_REDIRECT = "offer_url";
    
   
    // data JSONArray
 static JSONArray data = null;
 
 
    public static ArrayList<HashMap<String, String>> getResultpkgnames(String url,Context context) {
    	// list of apps not yet installed
        ArrayList<HashMap<String, String>> applicationList = new ArrayList<HashMap<String, String>>();
 
        // Creating JSON Parser instance
        JSONParser jParser = new JSONParser();
     
        // getting JSON string from URL
        JSONObject json = jParser.getJSONFromUrl(url);
     
        try {
            // Getting Array of apps
            data = json.getJSONArray(TAG_APPS);
             
            // looping through all apps
            for(int i = 0; i < data.length(); i++){
                JSONObject c = data.getJSONObject(i);
                 
                // Storing each json item in variable
                
                String pkg_name = c.getString(TAG_PKG_NAME );
                String url_redirect = c.getString(TAG__URL_REDIRECT);
               
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                // The installed list is fetched again for each offer, so n offers mean n queries.
                PackageManager pm = context.getPackageManager();
                List<ApplicationInfo> packages;
                
               
                packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
                Boolean existapp = false;
                // only non-system apps count as already installed
                for (ApplicationInfo packageInfo : packages) {
                	
                	// FLAG_SYSTEM is bit 0, so comparing the masked flags with 1 is true exactly
                	// for system apps, which are passed over.
                	if((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1){
                		
                	}else{	
                		if(pkg_name.equals(packageInfo.packageName)){
                			existapp = true;
                			break;
                		}
                	}
                	
                }
                 // Example: offers for a.b and c.d with c.d installed by the user give one map,
                 // for a.b; if c.d were only a system app, both would be listed.
                 if(!existapp){
                // adding each child node to HashMap key => value
                map.put(TAG_PKG_NAME, pkg_name);
                map.put(TAG__URL_REDIRECT, url_redirect);
                
                // adding HashList to ArrayList
                applicationList.add(map);
                 }
                
            }
        } catch (JSONException e) {
            // A JSONException ends the loop with the offers kept so far; a null json is not
            // caught.
            e.printStackTrace();
        }
        
         for(int k=0;k<applicationList.size();k++){
        	 
         }
         return applicationList;
    }
}
