/*
 * Holds one private method, which only constructs a JSONParser.
 */
package com.ixnevex.places;

import android.content.Context;

import com.garlania.JSONParser;

public class ParsingGooglePlacesApi {
	
	private void ShowRestoDetails(Context ctx,String webadress){
		
		// Creating JSON Parser instance
		JSONParser jParser = new JSONParser();
	}
	
}
