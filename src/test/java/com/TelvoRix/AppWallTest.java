/*
 * Drives AppWallAdsActivity against an offer cache that setup fills by running sdkservice. The
 * tests check what the wall shows, what it reports, how it refreshes the cache, what a tap starts,
 * and that a second wall right after the first closes. valide_4min and nb_apparance are static, so
 * building a new activity does not reset them; setup resets them before every test. The helpers
 * records, texts and views are also used by the other test classes.
 */
package com.TelvoRix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrataNia.Exitadds_installed;
import com.android.Starapp.StarappSDK;
import com.android.Starapp.sdkservice;
import com.sqlite.handlerdatabase;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest {

	Application app;

	/** The offer cache filled by sdkservice from the ad server, and a wall allowed. */
	@Before
	public void offersCached() {
		stubs.StandIn.start();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = RuntimeEnvironment.getApplication();
		stubs.host.Device.networkNames(app);
		// Setting valide_4min to true allows a wall. The second test shows that one wall then
		// blocks the next.
		StarappSDK.valide_4min = true;
		AppWallAdsActivity.nb_apparance = 0;
		// init only queues the service start. Building the service from getNextStartedService and
		// running startCommand is what fills the cache.
		sdkservice.init(app, StarappSDK.editeurid, "device");
		Robolectric.buildService(sdkservice.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
	}

	/** Shows the cached offers, reports the showing, refreshes the cache; a tap opens the click page. */
	@Test
	public void wallShowsOffersAndTapOpensClickPage() throws Exception {
		AppWallAdsActivity activity = Robolectric.buildActivity(AppWallAdsActivity.class).setup().get();
		// Idling the main looper lets posted work, such as the icon loads, finish before the views
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup parent = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(6, parent.getChildCount()); // header, the 4 cached offers, skip and privacy
		assertEquals("[Belote Club, La belote en ligne avec vos am...]", texts(parent.getChildAt(1)).toString());
		assertEquals("[Meteo Locale, Le temps chez vous]", texts(parent.getChildAt(2)).toString());
		assertNotNull(((ImageView) ((ViewGroup) parent.getChildAt(1)).getChildAt(0)).getDrawable()); // its icon, from the ad server

		JSONArray seen = records("/starapp_ws/app_wall_seen.php");
		// Only the newest record is read, since earlier tests may have left records for the same
		// page.
		assertEquals("2", seen.getJSONObject(seen.length() - 1).getString("nbre_item"));
		assertEquals(2, new handlerdatabase(app).getwallCount()); // refreshed with the 2 offers asked for
		assertEquals("market://details?id=com.example.cartes", new handlerdatabase(app).getwall_adarray().get(0).get("play_url"));

		// Tapping the first offer row must open a browser on the click page, with the offer URL
		// encoded as redirect_url. It must also start Exitadds_installed with index_sdk 1 and the
		// offer's package to watch for.
		parent.getChildAt(1).performClick();
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// Only the prefix up to the '&' is checked; the parameters after it are not checked here.
		assertTrue(browser.getDataString().startsWith(StarappSDK.adress_ip + "/starapp_ws/app_wall_clic.php?redirect_url="
				+ URLEncoder.encode("http://www.adoffers.example/go?offer=101", "UTF-8") + "&"));
		assertEquals(Exitadds_installed.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(1, Exitadds_installed.index_sdk);
		assertEquals("com.example.cartes", Exitadds_installed.package_name_url);

		List<TextView> skip = new ArrayList<>();
		// trim and equals match the Skip label exactly. views walks the whole tree, so a nested
		// label is found too.
		for (TextView t : views(parent)) if (t.getText().toString().trim().equals("Skip")) skip.add(t);
		skip.get(0).performClick();
		assertTrue(activity.isFinishing());
	}

	/** A wall starts a 4-minute pause: another wall in it closes at once. */
	@Test
	public void secondWallWithinFourMinutesCloses() {
		// The first wall stays open, and a second one built right after it finishes at once.
		assertFalse(Robolectric.buildActivity(AppWallAdsActivity.class).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(AppWallAdsActivity.class).setup().get().isFinishing());
	}

	/**
	 * Collects the non-empty texts in depth-first order, so an offer row reads as [name,
	 * description].
	 */
	static List<String> texts(View row) {
		List<String> texts = new ArrayList<>();
		for (TextView t : views(row)) if (t.length() > 0) texts.add(t.getText().toString());
		return texts;
	}

	/**
	 * Walks depth-first and adds each view before its children, so the results follow layout
	 * order.
	 */
	static List<TextView> views(View v) {
		List<TextView> found = new ArrayList<>();
		if (v instanceof TextView) found.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(views(((ViewGroup) v).getChildAt(i)));
		return found;
	}

	/** What the ad server stand-in recorded for a page. */
	public static JSONArray records(String page) throws Exception {
		// try-with-resources closes the stream. The body is a JSON array of the requests recorded
		// for that page, decoded as UTF-8.
		try (InputStream in = new URL(StarappSDK.adress_ip + "/records?page=" + page).openStream()) {
			return new JSONArray(new String(in.readAllBytes(), "UTF-8"));
		}
	}
}
