/*
 * Fetches a JSON object from a URL through JSONParser and returns its device_id and
 * last_install_icone values as a two-slot array, at index 0 and 1.
 */
package com.garlania;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_test_insert_info_shortcut {

	static JSONArray data = null;

	public static String[] insert_info_shortcut(String url) {
		// Creating JSON Parser instance
		JSONParser jParser = new JSONParser();

		String tab[] = new String[2];

		// getting JSON string from URL
		JSONObject json = jParser.getJSONFromUrl(url);

		try {
			// Storing each json item in variable

			Log
					.e("insert______________:",
							"____________begin______________:"
									+ json.getString(TAG_DEVICE) + ":;;;;:"
									+ json);
			// Both reads happen before either slot is set, so a missing key leaves both slots
			// null; the array itself is still returned.
			String id_device = json.getString(TAG_DEVICE);
			String last_install = json.getString(TAG_LAST_INSTALL);

			Log.e("insert______________:",
					"____________end______________"
							+ json.getString(TAG_LAST_INSTALL));

			tab[0] = id_device;
			tab[1] = last_install;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
		return tab;
	}

	// JSON Node names
	private static final String TAG_DEVICE = "device_id";
	private static final String TAG_LAST_INSTALL = "last_install_icone";
}
