/*
 * Stands in for the restaurant server's store pages: the store list by distance (version4/dismagper_1.jsp), a
 * store's week (version3/horaire.jsp), its zones, news and reviews, and the phone relay (phoneNumberResto.php).
 * Computed from the request and stubs/resto.json.
 */
package stubs.resto;

import java.util.*;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.StandIn.*;

class StorePages {

	/** The <res> fields of a store, as the data holds them; distance is computed. */
	static final String[] RES = { "nommagasin", "service", "latitude", "longitude", "idmag", "description", "TYPE",
			"adresse", "houv1", "houv2", "hferme1", "hferme2", "telephone", "ville", "montantmin", "existance", "ouvferm",
			"presentation_menu", "promo", "logo", "zone", "categorie", "FAX", "site", "MAIL", "jourferm", "Images",
			"vacances", "reglement", "surplace", "reserve", "delaiemportation", "delailivraison", "video", "text",
			"activation" };

	/** x, y: the user's position; z: '!'-list of store ids, kept in distance order; one id: that store first, then the others. */
	static Answer magasins(Request r) throws Exception {
		double x = Double.parseDouble(r.get("x")), y = Double.parseDouble(r.get("y"));
		List<String> z = new ArrayList<>(Arrays.asList(r.get("z").split("!")));
		z.remove("");
		List<JSONObject> list = new ArrayList<>();
		JSONArray all = RestoServer.magasins();
		for (int i = 0; i < all.length(); i++)
			if (z.size() == 1 || z.contains(all.getJSONObject(i).getString("idmag"))) list.add(all.getJSONObject(i));
		list.sort(Comparator.comparing((JSONObject m) -> !(z.size() == 1 && z.get(0).equals(m.optString("idmag"))))
				.thenComparingDouble(m -> km(x, y, m)));
		StringBuilder b = new StringBuilder();
		for (JSONObject m : list) {
			b.append("<res>");
			for (String tag : RES) b.append(RestoServer.el(tag, m.getString(tag)));
			b.append(RestoServer.el("distance", String.format(Locale.ROOT, "%.1f", km(x, y, m)))).append("</res>\n");
		}
		return RestoServer.xml("magasins", b);
	}

	static double km(double x, double y, JSONObject m) {
		double la = Math.toRadians(m.optDouble("latitude")), lo = Math.toRadians(m.optDouble("longitude"));
		double a = Math.pow(Math.sin((la - Math.toRadians(x)) / 2), 2)
				+ Math.cos(la) * Math.cos(Math.toRadians(x)) * Math.pow(Math.sin((lo - Math.toRadians(y)) / 2), 2);
		return 6371 * 2 * Math.asin(Math.sqrt(a));
	}

	/** x: store id; its seven days, Sunday first and Monday last, as the app indexes them. */
	static Answer horaire(Request r) throws Exception {
		JSONObject m = RestoServer.magasin(r.get("x"));
		if (m == null) return Answer.notFound("magasin " + r.get("x"));
		JSONArray week = m.getJSONArray("horaires");
		StringBuilder b = new StringBuilder();
		for (int i = week.length() - 1; i >= 0; i--) {
			JSONObject j = week.getJSONObject(i);
			b.append("<jour>");
			for (String tag : new String[] { "id", "houv1", "hfer1", "houv2", "hfer2", "jferm", "hliv1", "hliv2", "hliv3", "hliv4" })
				b.append(RestoServer.el(tag, j.getString(tag)));
			b.append("</jour>\n");
		}
		return RestoServer.xml("horaires", b);
	}

	/** x: store id; its delivery zones, one '!'-list. */
	static Answer zones(Request r) throws Exception {
		JSONObject m = RestoServer.magasin(r.get("x"));
		if (m == null) return Answer.notFound("magasin " + r.get("x"));
		return RestoServer.xml("zones", RestoServer.el("zone", m.getString("zone")));
	}

	/** x: store id; its news. */
	static Answer actualites(Request r) throws Exception {
		return liste(r, "news", "actualites", "actualite", "titre", "texte", "date");
	}

	/** x: store id; its reviews. */
	static Answer avis(Request r) throws Exception {
		return liste(r, "avis", "listeavis", "avis", "id", "note", "texte", "pseudo", "date");
	}

	/** The store's list "key", one element "item" per entry with the given fields. */
	static Answer liste(Request r, String key, String root, String item, String... tags) throws Exception {
		JSONObject m = RestoServer.magasin(r.get("x"));
		if (m == null) return Answer.notFound("magasin " + r.get("x"));
		JSONArray a = m.getJSONArray(key);
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < a.length(); i++) {
			b.append("<" + item + ">");
			for (String tag : tags) b.append(RestoServer.el(tag, a.getJSONObject(i).getString(tag)));
			b.append("</" + item + ">\n");
		}
		return RestoServer.xml(root, b);
	}

	/** phoneNumber: a store's phone; answers {"tel": its relay number}. */
	static Answer relais(Request r) throws Exception {
		JSONArray all = RestoServer.magasins();
		for (int i = 0; i < all.length(); i++)
			if (all.getJSONObject(i).getString("telephone").equals(r.get("phoneNumber")))
				return Answer.ok("application/json", new JSONObject().put("tel", all.getJSONObject(i).getString("relais")).toString());
		return Answer.notFound("telephone " + r.get("phoneNumber"));
	}
}
