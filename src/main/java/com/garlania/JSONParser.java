package com.garlania;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * Downloads a URL (GET) and reads its body as one JSON object. Returns null when the page cannot be
 * read or is not a JSON object.
 */
public class JSONParser {

	public JSONObject getJSONFromUrl(String url) {
		try {
			InputStream is = new URL(url).openStream();
			String json = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
			is.close();
			return new JSONObject(json);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
