/*
 * Stands in for the bundled ad SDK's server (http://203.0.113.16/...): the app wall's offers, the seen, click and
 * install reports, the package behind an offer's link, the GCM registrations, the offers' icons (one plain
 * square of the offer's colour) and the rating stars of www.sdk-images.example (a gold bar as long as the
 * rating). The offers come from the data file stubs/ads-offers.json; every report is
 * recorded, and /records?page=<path> gives them back as JSON.
 */
package stubs.ads;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import org.json.*;
import stubs.StandIn.*;

public class AdServer implements Site {

	static final String[] RECORDED = {"/starapp_ws/app_wall_seen.php", "/starapp_ws/appwall_install.php",
			"/starapp_ws/push_install.php", "/starapp_ws/exit_ad_install.php", "/starapp_ws/notif_push_seen.php",
			"/starapp_ws/app_wall_clic.php", "/starapp_ws/notif_push_clic.php", "/gcm_ws/register.php",
			"/gcm_ws/unregister.php"};

	final List<JSONObject> records = new ArrayList<>();

	public synchronized Answer serve(Request r) throws Exception {
		if (r.path.equals("/records")) {
			JSONArray list = new JSONArray();
			for (JSONObject o : records) if (o.getString("page").equals(r.get("page"))) list.put(o);
			return Answer.ok("application/json", list.toString());
		}
		if (r.path.equals("/api/offers_appwall.php")) {
			JSONArray offers = offers(), list = new JSONArray();
			for (int i = 0; i < Math.min(Integer.parseInt(r.get("nbre_item")), offers.length()); i++) list.put(offers.get(i));
			return Answer.ok("application/json", new JSONObject().put("offers", list).toString());
		}
		if (r.path.equals("/starapp_ws/exit_ad_package_url.php")) {
			JSONObject offer = offer("offer_url", r.get("redirect_url"));
			return offer == null ? Answer.notFound(r.get("redirect_url"))
					: Answer.ok("application/json", new JSONObject().put("packagename", offer.getString("package_name")).toString());
		}
		if (r.path.startsWith("/icons/")) {
			JSONObject offer = offer("thumbnail_url", "http://" + r.host + r.path);
			if (offer == null) return Answer.notFound(r.path);
			return png(48, 48, Integer.parseInt(offer.getString("icon_color").substring(1), 16));
		}
		if (r.path.matches("/images/star[0-5]\\.png")) return png(16 * (r.path.charAt(12) - '0'), 16, 0xFFC107);
		if (!Arrays.asList(RECORDED).contains(r.path)) return Answer.notFound(r.host + r.path);
		JSONObject record = new JSONObject(r.params).put("page", r.path).put("method", r.method);
		if (r.path.endsWith("_clic.php")) {
			JSONObject offer = offer("offer_url", r.get("redirect_url"));
			if (offer == null) return Answer.notFound(r.get("redirect_url"));
			records.add(record);
			return Answer.redirect(offer.getString("offer_url"));
		}
		records.add(record);
		int n = 0;
		for (JSONObject o : records) if (o.getString("page").equals(r.path)) n++;
		return Answer.ok("application/json", new JSONObject().put("success", 1).put("recorded", n).toString());
	}

	static Answer png(int width, int height, int rgb) throws Exception {
		BufferedImage image = new BufferedImage(Math.max(width, 1), height, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < image.getWidth() * height; i++) image.setRGB(i % image.getWidth(), i / image.getWidth(), rgb);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return Answer.bytes("image/png", png.toByteArray());
	}

	static JSONArray offers() throws Exception {
		return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/ads-offers.json")), "UTF-8")).getJSONArray("offers");
	}

	/** The offer whose field key is value, or null. */
	static JSONObject offer(String key, String value) throws Exception {
		JSONArray offers = offers();
		for (int i = 0; i < offers.length(); i++)
			if (offers.getJSONObject(i).getString(key).equals(value)) return offers.getJSONObject(i);
		return null;
	}
}
