/*
 * Fetches a JSON object from a URL through JSONParser and copies six of its values, as strings,
 * into a fixed-order array: device_id, name, url, icone, type and exist at indexes 0 to 5.
 */
package com.garlania;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parsing_test_get_info_shortcut {

	static JSONArray data = null;

	public static String[] get_info_shortcut(String url) {
		// Creating JSON Parser instance
		JSONParser jParser = new JSONParser();

		String tab[] = new String[6];

		// getting JSON string from URL
		JSONObject json = jParser.getJSONFromUrl(url);

		try {
			// Storing each json item in variable

			Log
					.e("insert________********______:",
							"___get_________begin__******____________:"
									+ json.getString(TAG_DEVICE) + ":*:" + json);
			// All six reads run before any slot is written, so a single missing key throws and
			// leaves every slot null; device_id is also read once earlier for the log line.
			String id_device = json.getString(TAG_DEVICE);

			String name = json.getString(TAG_NAME);
			String _url = json.getString(TAG_URL);
			String icone = json.getString(TAG_ICONE);
			String type = json.getString(TAG_TYPE);
			String exist = json.getString(TAG_EXIST);

			tab[0] = id_device;
			tab[1] = name;
			tab[2] = _url;
			tab[3] = icone;
			tab[4] = type;
			tab[5] = exist;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
		// Returned even after a caught failure, so the array itself is never null, only its
		// entries.
		return tab;
	}

	// JSON Node names
	private static final String TAG_DEVICE = "device_id";
	private static final String TAG_NAME = "name";
	private static final String TAG_URL = "url";
	private static final String TAG_ICONE = "icone";
	private static final String TAG_TYPE = "type";
	private static final String TAG_EXIST = "exist";
}
