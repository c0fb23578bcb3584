/*
 * Fetches a JSON object from a URL through JSONParser and returns the string under its result key.
 */
package com.garlania;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class get_opt_out_statut {

	static JSONArray data = null;

	/**
	 * Static, so when a later lookup throws JSONException the value from the previous successful
	 * call is returned, or null if none succeeded.
	 */
	static String statut;

	public static String getstatut(String url) {
		// Creating JSON Parser instance
		JSONParser jParser = new JSONParser();

		// getting JSON string from URL
		JSONObject json = jParser.getJSONFromUrl(url);

		try {

			statut = json.getString(TAG_STATUT);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return statut;
	}

	// JSON Node names
	private static final String TAG_STATUT = "result";
	private static final String TAG_ID = "id";
	private static final String TAG_APPS = "apps";
	private static final String TAG__URL_REDIRECT = "offer_url";
}
