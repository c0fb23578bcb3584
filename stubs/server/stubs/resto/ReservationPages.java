/*
 * Stands in for the restaurant server's table reservations: the app's request (version3/reservation_2.jsp), the
 * app's poll of its state (version3/reponsereservatiion.jsp) and the restaurant's side, which validates a
 * reservation on one of its tables (version3/validationreservation.jsp). Reservations are kept while the stand-in
 * runs; stores and tables come from stubs/resto.json.
 */
package stubs.resto;

import java.util.*;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.StandIn.*;

class ReservationPages {

	/** Reservations by id: magasin, nom, telephone, mail, personnes, date, then table once validated. */
	static final Map<String, Map<String, String>> RESERVATIONS = new LinkedHashMap<>();

	/** x: a store that takes reservations; a..e: the form. Stores it and answers its id. */
	static synchronized Answer reserver(Request r) throws Exception {
		JSONObject m = RestoServer.magasin(r.get("x"));
		if (m == null || !m.getString("reserve").equals("1")) return Answer.notFound("reservations magasin " + r.get("x"));
		String id = String.valueOf(RESERVATIONS.size() + 1);
		Map<String, String> res = new LinkedHashMap<>();
		String[] champs = { "x", "magasin", "a", "nom", "b", "telephone", "c", "mail", "d", "personnes", "e", "date" };
		for (int i = 0; i < champs.length; i += 2) res.put(champs[i + 1], r.get(champs[i]));
		RESERVATIONS.put(id, res);
		return RestoServer.xml("commande", RestoServer.el("id", id));
	}

	/** x: reservation id; etat 1 with its table once the restaurant has validated it, else 0. */
	static synchronized Answer reponse(Request r) {
		Map<String, String> res = RESERVATIONS.get(r.get("x"));
		if (res == null) return Answer.notFound("reservation " + r.get("x"));
		String table = res.get("table");
		return RestoServer.xml("reponse", RestoServer.el("etat", table == null ? "0" : "1")
				+ RestoServer.el("table", table == null ? "aucune" : table)
				+ RestoServer.el("cause", table == null ? "en attente" : "validée"));
	}

	/** The restaurant's side. x: reservation id, t: id_table of its store's tables; answers the validated reservation. */
	static synchronized Answer valider(Request r) throws Exception {
		Map<String, String> res = RESERVATIONS.get(r.get("x"));
		if (res == null) return Answer.notFound("reservation " + r.get("x"));
		JSONArray tables = RestoServer.magasin(res.get("magasin")).getJSONArray("tables");
		for (int i = 0; i < tables.length(); i++)
			if (tables.getJSONObject(i).getString("id_table").equals(r.get("t"))) {
				res.put("table", tables.getJSONObject(i).getString("nom_table"));
				StringBuilder b = new StringBuilder(RestoServer.el("id", r.get("x")));
				for (Map.Entry<String, String> e : res.entrySet()) b.append(RestoServer.el(e.getKey(), e.getValue()));
				return RestoServer.xml("reservation", b);
			}
		return Answer.notFound("table " + r.get("t"));
	}
}
