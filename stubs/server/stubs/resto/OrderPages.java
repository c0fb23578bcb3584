/*
 * Stands in for the restaurant server's ordering pages: a store's families for a service (version3/fam_prod.jsp),
 * a family's products with their price (version3/p_prodprix.jsp), a product's sizes and option lists
 * (version3/ingredient.jsp), a store's tables (menuhub/tables.php), the three order pages
 * (version3/commandelivraison_2.jsp, commandeemporter_2.jsp, commandesurplace_2.jsp), an order's state
 * (f1/reponse.jsp) and the restaurant's side, which reads and answers orders (f1/restaurant.jsp). Orders are kept
 * while the stand-in runs; stores, menus and tables come from stubs/resto.json. Prices are written as the server
 * prints its numbers ("9.5", "0.0").
 */
package stubs.resto;

import java.util.*;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.StandIn.*;

class OrderPages {

	/** Services 41 and 42 ask with 4 (on site); the data's prices and supplements are keyed "1", "2", "4". */
	static String prix(JSONObject parService, String service) throws Exception {
		return String.valueOf(Double.parseDouble(parService.getString(service)));
	}

	static List<JSONObject> items(JSONArray a) throws Exception {
		List<JSONObject> l = new ArrayList<>();
		for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
		return l;
	}

	/** x: store id, y: service; the store's families that have a price for that service. */
	static Answer familles(Request r) throws Exception {
		JSONObject m = RestoServer.magasin(r.get("x"));
		if (m == null) return Answer.notFound("magasin " + r.get("x"));
		StringBuilder b = new StringBuilder();
		for (JSONObject f : items(m.getJSONArray("familles"))) {
			boolean servie = false;
			for (JSONObject p : items(f.getJSONArray("produits")))
				for (JSONObject t : items(p.getJSONArray("tailles"))) servie |= t.getJSONObject("prix").has(r.get("y"));
			if (servie)
				b.append("<familleproduit>").append(RestoServer.el("nom", f.getString("nom"))).append(RestoServer.el("image", f.getString("image")))
						.append(RestoServer.el("idfamille", f.getString("idfamille"))).append(RestoServer.el("promo", f.getString("promo")))
						.append("</familleproduit>\n");
		}
		return RestoServer.xml("familles", b);
	}

	/** x: store id, y: family id, z: service; its products, priced by their first size for that service. */
	static Answer produits(Request r) throws Exception {
		JSONObject m = RestoServer.magasin(r.get("x"));
		if (m == null) return Answer.notFound("magasin " + r.get("x"));
		StringBuilder b = new StringBuilder();
		for (JSONObject f : items(m.getJSONArray("familles")))
			if (f.getString("idfamille").equals(r.get("y")))
				for (JSONObject p : items(f.getJSONArray("produits"))) {
					b.append("<prod>");
					for (String tag : new String[] { "nomprod", "description", "idprod" }) b.append(RestoServer.el(tag, p.getString(tag)));
					b.append(RestoServer.el("dddd", prix(p.getJSONArray("tailles").getJSONObject(0).getJSONObject("prix"), r.get("z"))));
					for (String tag : new String[] { "type", "image", "promo", "sys_promo" }) b.append(RestoServer.el(tag, p.getString(tag)));
					b.append("</prod>\n");
				}
		return RestoServer.xml("produits", b);
	}

	/** The product with this idprod, with its store under "magasin", or null. */
	static JSONObject produit(String idprod) throws Exception {
		for (JSONObject m : items(RestoServer.magasins()))
			for (JSONObject f : items(m.getJSONArray("familles")))
				for (JSONObject p : items(f.getJSONArray("produits")))
					if (p.getString("idprod").equals(idprod)) return new JSONObject(p.toString()).put("magasin", m);
		return null;
	}

	/**
	 * x: product id, y: service; its sizes with the three prices (pxavecliv delivery, pxsansliv take-away, surplace),
	 * then its option lists with the supplement for that service. No whitespace between elements.
	 */
	static Answer ingredient(Request r) throws Exception {
		JSONObject p = produit(r.get("x"));
		if (p == null) return Answer.notFound("produit " + r.get("x"));
		StringBuilder b = new StringBuilder("<prixtaille>");
		for (JSONObject t : items(p.getJSONArray("tailles"))) {
			JSONObject px = t.getJSONObject("prix");
			b.append("<taille>").append(RestoServer.el("idtaille", t.getString("idtaille"))).append(RestoServer.el("quantite", t.getString("quantite")))
					.append(RestoServer.el("pxsansliv", prix(px, "2"))).append(RestoServer.el("pxavecliv", prix(px, "1")))
					.append(RestoServer.el("surplace", prix(px, "4"))).append(RestoServer.el("idtaillep", p.getString("idprod"))).append("</taille>");
		}
		b.append("</prixtaille><ingredient>");
		for (JSONObject l : items(p.getJSONObject("magasin").getJSONArray("listes")))
			if (strings(p.getJSONArray("listes")).contains(l.getString("idliste")))
				b.append("<liste>").append(RestoServer.el("nomlist", l.getString("nomlist")))
						.append(RestoServer.el("supplement", prix(l.getJSONObject("supplement"), r.get("y"))))
						.append(RestoServer.el("nbrmax", l.getString("nbrmax"))).append(RestoServer.el("nomprod", String.join(";", strings(l.getJSONArray("choix")))))
						.append(RestoServer.el("id", l.getString("idliste"))).append(RestoServer.el("idliste", l.getString("idliste")))
						.append(RestoServer.el("type", l.getString("type"))).append("</liste>");
		b.append("</ingredient>");
		return RestoServer.xml("produit", b);
	}

	static List<String> strings(JSONArray a) throws Exception {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < a.length(); i++) l.add(a.getString(i));
		return l;
	}

	/** id_mag: store id; {"data": its tables}. */
	static Answer tables(Request r) throws Exception {
		JSONObject m = RestoServer.magasin(r.get("id_mag"));
		if (m == null) return Answer.notFound("magasin " + r.get("id_mag"));
		return Answer.ok("application/json", new JSONObject().put("data", m.getJSONArray("tables")).toString());
	}

	/** Orders by id, each field by name, in arrival order; "lignes" holds one line per ordered size. */
	static final Map<String, Map<String, String>> COMMANDES = new LinkedHashMap<>();

	/** The restaurant's answer to orders on arrival: "1" (it answers each by hand) until it says otherwise. */
	static String[] repondeur = { "1", "En attente de la réponse du restaurant" };

	static Answer livraison(Request r) throws Exception {
		return commande(r, "livraison", "1", "f", "e", "a", "pseudo", "b", "portable", "i", "creneau", "j", "civilite", "k", "nom",
				"l", "prenom", "m", "fixe", "n", "mail", "p", "appartement", "q", "batiment", "r", "num_rue", "s", "nom_rue", "t", "bp",
				"u", "code_postal", "v", "ville", "w", "complement");
	}

	static Answer emporter(Request r) throws Exception {
		return commande(r, "emporter", "2", "f", "e", "a", "pseudo", "b", "portable", "i", "creneau", "j", "civilite", "k", "nom",
				"l", "prenom", "m", "fixe", "n", "mail");
	}

	static Answer surplace(Request r) throws Exception {
		return commande(r, "surplace", "4", "d", "c", "g", "table");
	}

	/**
	 * Stores an order and answers its id. Lines are "idtaille*quantity*options*0!..."; the restaurant checks them
	 * against its menu and refuses at once an unknown size, a total that isn't the lines' sum at the service's
	 * prices, a delivery under the store's minimum or an unknown table; else the order takes the restaurant's
	 * current answer.
	 */
	static synchronized Answer commande(Request r, String type, String service, String lignes, String total, String... champs)
			throws Exception {
		Map<String, String> c = new LinkedHashMap<>();
		String id = String.valueOf(COMMANDES.size() + 1);
		c.put("id", id);
		c.put("type", type);
		for (int i = 0; i < champs.length; i += 2) c.put(champs[i + 1], r.get(champs[i]));
		c.put("total", r.get(total));
		String refus = null, magasin = null;
		double somme = 0;
		StringBuilder l = new StringBuilder();
		for (String ligne : r.get(lignes).split("!")) {
			String[] f = ligne.split("\\*");
			JSONObject[] t = taille(f[0]);
			if (t == null) { refus = "Produit inconnu : " + f[0]; break; }
			magasin = t[2].getString("idmag");
			somme += Double.parseDouble(f[1]) * Double.parseDouble(prix(t[1].getJSONObject("prix"), service));
			l.append(t[0].getString("nomprod")).append(" ").append(t[1].getString("quantite")).append(" x").append(f[1])
					.append(f[2].isEmpty() ? "" : " (" + f[2] + ")").append("\n");
		}
		c.put("magasin", magasin);
		c.put("lignes", l.toString().trim());
		String attendu = String.format(Locale.ROOT, "%.2f", somme);
		if (refus == null && !(r.get(total).matches("\\d+\\.\\d\\d") && Math.abs(Double.parseDouble(r.get(total)) - somme) < 0.005))
			refus = "Total incorrect : " + r.get(total) + " au lieu de " + attendu;
		JSONObject m = magasin == null ? null : RestoServer.magasin(magasin);
		if (refus == null && type.equals("livraison") && somme < m.getDouble("montantmin"))
			refus = "Minimum de commande en livraison : " + m.getString("montantmin") + " euros";
		boolean table = c.get("table") == null || c.get("table").equals("Comptoir");
		for (int i = 0; refus == null && i < m.getJSONArray("tables").length(); i++)
			table |= m.getJSONArray("tables").getJSONObject(i).getString("nom_table").equals(c.get("table"));
		if (refus == null && !table) refus = "Table inconnue : " + c.get("table");
		c.put("etat", refus == null ? repondeur[0] : "0");
		c.put("cause", refus == null ? repondeur[1] : refus);
		COMMANDES.put(id, c);
		return RestoServer.xml("commande", RestoServer.el("id", id));
	}

	/** The size with this idtaille: {product, size, store}, or null. */
	static JSONObject[] taille(String idtaille) throws Exception {
		for (JSONObject m : items(RestoServer.magasins()))
			for (JSONObject f : items(m.getJSONArray("familles")))
				for (JSONObject p : items(f.getJSONArray("produits")))
					for (JSONObject t : items(p.getJSONArray("tailles")))
						if (t.getString("idtaille").equals(idtaille)) return new JSONObject[] { p, t, m };
		return null;
	}

	/** x: order id; its state: "1" pending, "2" accepted, "0" refused, with the cause. */
	static synchronized Answer reponse(Request r) {
		Map<String, String> c = COMMANDES.get(r.get("x"));
		if (c == null) return Answer.notFound("commande " + r.get("x"));
		return RestoServer.xml("reponse", RestoServer.el("etat", c.get("etat")) + RestoServer.el("cause", c.get("cause")));
	}

	/**
	 * The restaurant's side. x: an order id: answers that order when etat (2 accepted, 0 refused) and cause are given,
	 * and shows it. Without x, etat and cause become the answer given to the orders that arrive next (etat 1: each is
	 * answered by hand again).
	 */
	static synchronized Answer restaurant(Request r) {
		if (r.get("x") == null) {
			repondeur = new String[] { r.get("etat"), r.get("cause") };
			return RestoServer.xml("repondeur", RestoServer.el("etat", repondeur[0]) + RestoServer.el("cause", repondeur[1]));
		}
		Map<String, String> c = COMMANDES.get(r.get("x"));
		if (c == null) return Answer.notFound("commande " + r.get("x"));
		if (r.get("etat") != null) {
			c.put("etat", r.get("etat"));
			c.put("cause", r.get("cause"));
		}
		StringBuilder b = new StringBuilder();
		for (Map.Entry<String, String> e : c.entrySet()) b.append(RestoServer.el(e.getKey(), e.getValue()));
		return RestoServer.xml("commande", b);
	}
}
