/*
 * Stands in for the restaurant's server (http://203.0.113.10:8080/...) and its web hosts (*.example: phone relay,
 * tables list, images). Pages are found by path in the table below; each computes its answer from the request and
 * the one data file stubs/resto.json (stores with their hours, zones, news, reviews, tables, menus).
 */
package stubs.resto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.StandIn.*;

public class RestoServer implements Site {

	/** Pages by path, one line each. */
	static final Map<String, Site> PAGES = new HashMap<>();
	static {
		PAGES.put("/version4/dismagper_1.jsp", StorePages::magasins);
		PAGES.put("/version3/horaire.jsp", StorePages::horaire);
		PAGES.put("/version3/zones.jsp", StorePages::zones);
		PAGES.put("/version3/actualite.jsp", StorePages::actualites);
		PAGES.put("/version3/avis.jsp", StorePages::avis);
		PAGES.put("/version3/reservation_2.jsp", ReservationPages::reserver);
		PAGES.put("/version3/reponsereservatiion.jsp", ReservationPages::reponse);
		PAGES.put("/version3/validationreservation.jsp", ReservationPages::valider);
		PAGES.put("/portal/phoneNumberResto.php", StorePages::relais);
		PAGES.put("/123resto/phoneNumberResto.php", StorePages::relais);
		PAGES.put("/version3/fam_prod.jsp", OrderPages::familles);
		PAGES.put("/version3/p_prodprix.jsp", OrderPages::produits);
		PAGES.put("/version3/ingredient.jsp", OrderPages::ingredient);
		PAGES.put("/menuhub/tables.php", OrderPages::tables);
		PAGES.put("/version3/commandelivraison_2.jsp", OrderPages::livraison);
		PAGES.put("/version3/commandeemporter_2.jsp", OrderPages::emporter);
		PAGES.put("/version3/commandesurplace_2.jsp", OrderPages::surplace);
		PAGES.put("/f1/reponse.jsp", OrderPages::reponse);
		PAGES.put("/f1/restaurant.jsp", OrderPages::restaurant);
	}

	private static JSONObject data;

	/** The data file: {"magasins": [store, ...]}. */
	public static synchronized JSONObject data() throws Exception {
		if (data == null)
			data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/resto.json")), StandardCharsets.UTF_8));
		return data;
	}

	public static JSONArray magasins() throws Exception {
		return data().getJSONArray("magasins");
	}

	/** The store with this idmag, or null. */
	public static JSONObject magasin(String id) throws Exception {
		for (int i = 0; i < magasins().length(); i++)
			if (magasins().getJSONObject(i).getString("idmag").equals(id)) return magasins().getJSONObject(i);
		return null;
	}

	/** An XML answer in ISO-8859-1, as the app reads it: body holds the elements inside the root. */
	public static Answer xml(String root, CharSequence body) {
		String s = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<" + root + ">" + body + "</" + root + ">\n";
		return Answer.bytes("text/xml; charset=ISO-8859-1", s.getBytes(StandardCharsets.ISO_8859_1));
	}

	/** One element <tag>text</tag>, text escaped. */
	public static String el(String tag, Object text) {
		return "<" + tag + ">" + String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;") + "</" + tag + ">";
	}

	public Answer serve(Request r) throws Exception {
		Site page = PAGES.get(r.path);
		if (page == null && r.path.matches(".*/image_[^/]*\\.png")) page = RestoServer::image;
		return page == null ? Answer.notFound(r.host + r.path) : page.serve(r);
	}

	/** The image names of the data: stores' Images lists and logos, families' and products' image_<name>.png. */
	static Set<String> images() throws Exception {
		Set<String> names = new HashSet<>();
		for (int i = 0; i < magasins().length(); i++) {
			JSONObject m = magasins().getJSONObject(i);
			names.addAll(Arrays.asList(m.getString("Images").split("!")));
			names.add(m.getString("logo"));
			JSONArray f = m.getJSONArray("familles");
			for (int j = 0; j < f.length(); j++) {
				names.add(f.getJSONObject(j).getString("image").replaceAll(".*/image_|\\.png$", ""));
				JSONArray p = f.getJSONObject(j).getJSONArray("produits");
				for (int k = 0; k < p.length(); k++)
					names.add(p.getJSONObject(k).getString("image").replaceAll(".*/image_|\\.png$", ""));
			}
		}
		return names;
	}

	/** Images by name (.../image_<name>.png): a small PNG of one colour per name, for the names the data holds. */
	static Answer image(Request r) throws Exception {
		String name = r.path.substring(r.path.lastIndexOf("/image_") + 7, r.path.length() - 4);
		if (!images().contains(name)) return Answer.notFound(r.path);
		int rgb = name.hashCode() & 0xffffff;
		int w = 24;
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < w; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8 & 255); raw.write(rgb & 255); }
		}
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
		chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
		chunk(png, "IDAT", z.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return Answer.bytes("image/png", png.toByteArray());
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] b) throws Exception {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(b);
		for (int s = 24; s >= 0; s -= 8) out.write(b.length >> s);
		out.write(t);
		out.write(b);
		long c = crc.getValue();
		for (int s = 24; s >= 0; s -= 8) out.write((int) (c >> s));
	}
}
