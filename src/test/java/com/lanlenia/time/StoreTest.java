/*
 * Runs the store screens under Robolectric against the local server that StandIn starts. Before
 * each test, inParis prepares the app and the position, and clears the static store list. Each
 * test then opens the home screen through home() and checks what the screens left behind: the
 * values saved in SessionManager, the static fields of feedplayer1, and the intents or dialogs the
 * screens started. Tests that open InfoClass or LocalisationActivity call home() first, so the
 * session already holds a store for those screens to show. The start, text and idle helpers come
 * from OrderTest.
 */
package com.lanlenia.time;

import static org.junit.Assert.*;
import static com.lanlenia.time.OrderTest.idle;
import static com.lanlenia.time.OrderTest.start;
import static com.lanlenia.time.OrderTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.googlemapsv2.LocalisationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.MyXMLHandler;
import com.lanlenia.objet.lignecommande;
import com.lanlenia.objet.magasin;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.xml.sax.InputSource;

import stubs.host.Device;

/** The store screens on the stand-in's stores, the user standing in Paris (nearest: Napoli Express, 20050). */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	Application app;
	/**
	 * Built on the application context before any screen runs; the assertions read through it what
	 * the screens saved.
	 */
	SessionManager session;

	@Before
	public void inParis() {
		// Starts the local SOCKS and HTTP listener only once per JVM, because a system property
		// guards repeat calls, so later tests reuse the same listener.
		stubs.StandIn.start();
		// Runs each AsyncTask's background work at once on the calling thread instead of handing
		// it to a pool.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = RuntimeEnvironment.getApplication();
		Device.networkNames(app);
		Device.position(app, 48.86, 2.34);
		session = new SessionManager(app);
		// allmagasin is a static field, so without this line the previous test's store list would
		// carry into this test.
		feedplayer1.allmagasin = null;
	}

	feedplayer1 home() {
		return start(feedplayer1.class, null);
	}

	@Test
	public void homeLoadsNearestStoreAndItsData() {
		feedplayer1 a = home();
		assertEquals("20050", session.getidmagasin());
		assertEquals("Napoli Express;logo_20050", session.getname());
		assertEquals("40 rue de Rivoli-Paris", session.getadresse());
		// The packed telephone value holds ';'-separated fields: two numbers, the site, the mail,
		// the zones joined by '!', then three more; var_zones repeats those zones with ',' in
		// place of '!'.
		assertEquals("0140000003;0140000093;http://www.napoli.example;napoli@express.example;75001!75004;0;00000000001111111111;20050a",
				session.gettelephone());
		assertEquals("75001,75004", session.getvar_zones());
		// Three stores come back from the server, along with seven opening-hours entries.
		assertEquals(3, feedplayer1.allmagasin.size());
		assertEquals(7, feedplayer1.horaire.size());
		assertEquals("claire", feedplayer1.avis_feed.get(0).getpseudo());

		// getNextStartedActivity takes intents off the queue in order, so each assertion sees only
		// the screen its click has just started.
		a.findViewById(R.id.button3).performClick();
		assertEquals(InfoClass.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.button4).performClick();
		assertEquals(AvisClass.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.iter).performClick();
		assertEquals(LocalisationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.button9).performClick();
		// Unlike the three buttons before it, button9 starts no screen; it opens a dialog titled
		// Commander.
		assertEquals("Commander", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	/** Without a network: only the connection dialog, no store is loaded. */
	@Test
	public void homeWithoutNetworkOnlyAsksForSettings() {
		// Marks each network that the shadow ConnectivityManager reports as disconnected, so the
		// home screen finds no connection.
		for (NetworkInfo n : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo())
			shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		home();
		assertEquals("Paramètres de connexion", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Robolectric gives each test fresh preferences, so null here means the home screen saved
		// no store id.
		assertNull(session.getidmagasin());
	}

	/** A shop keeps its minimum order and menu; a shop's name with an entity is read whole. */
	@Test
	public void shopKeepsItsMinimumMenuAndWholeName() throws Exception {
		magasin m = new magasin(1, "5132", "Pizza Bellecour", "45.757", "4.832", "", "0.5", "1", "", "", "12 place Bellecour",
				"0478000001", "1", "15", "Lyon", "0", "1", "", "", "", "", "", "", "", "", "", "", "", null);
		// 15 appears in only one argument, the one after the phone number, so a field read from
		// the wrong position would fail this check.
		assertEquals("15", m.getMontant());
		assertEquals("1", m.getMenu());
		String xml = "<magasins><magasin><nommagasin>Pizza &amp; Pasta</nommagasin><montantmin>15</montantmin></magasin></magasins>";
		// SAX may deliver text around an entity in several characters() calls; expecting the whole
		// name checks that the handler joins those pieces. The result is read through the static
		// sitesList.
		SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), new MyXMLHandler());
		assertEquals("Pizza & Pasta", MyXMLHandler.sitesList.getNommag().get(0));
	}

	@Test
	public void infoShowsContactsHoursPaymentsZonesImagesAndOpensMailAndSite() {
		home();
		// Started after home(), so the session already holds store 20050's address, numbers and
		// hours.
		InfoClass a = start(InfoClass.class, null);
		assertEquals("40 rue de Rivoli-Paris", text(a, R.id.t1));
		assertEquals("0140000003", text(a, R.id.t2));
		assertEquals("napoli@express.example", text(a, R.id.t3));
		a.findViewById(R.id.t3).performClick();
		Intent mail = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:napoli@express.example", mail.getDataString());
		a.findViewById(R.id.t4).performClick();
		Intent site = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.napoli.example", site.getDataString());
		assertEquals("De 11:00 à 14:30  et De 18:00 à 23:00", text(a, R.id.t6)); // lundi, opening
		assertEquals("De 11:30 à 14:00  et De 18:30 à 22:30", text(a, R.id.t661)); // dimanche, delivery
		// Each service type is a heading followed by its payment methods; the first two types have
		// none, which leaves only blank lines.
		assertEquals("Sur Place : \n\n\nRéservation : \n\n\nà emporter : \nCarte bancaire,Chèque,Espèces,Ticket restaurant,Paiement en ligne"
				+ "\n\nlivraison : \nCarte bancaire,Chèque,Espèces,Ticket restaurant,Paiement en ligne", text(a, R.id.listreglements));
		assertEquals("75001,75004", text(a, R.id.t88));
		// The HorizontalListView's first child is its row, whose child count equals the adapter's
		// item count, so one image is expected here.
		assertEquals(1, ((ViewGroup) ((ViewGroup) a.findViewById(R.id.hlistview)).getChildAt(0)).getChildCount());
	}

	@Test
	public void callAsksRelayThenDialsIt() {
		feedplayer1 a = home();
		a.findViewById(R.id.button6).performClick();
		idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("voulez vous vraiment appeler ce restaurant?", shadowOf(d).getMessage());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent call = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The dialled number differs from the store's own 0140000003: the confirmed call dials the
		// number that comes back from the server, not the stored one.
		assertEquals("tel:0899000003", call.getDataString());

		// a number the relay doesn't know: no call is offered
		session.puttelephone(session.gettelephone().replace("0140000003", "0140000099"));
		InfoClass i = start(InfoClass.class, null);
		i.findViewById(R.id.button5n).performClick();
		idle();
		// The latest dialog is still the earlier one, closed by its OK click, so false means no
		// new dialog appeared.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(i).getNextStartedActivity());
	}

	/** Red marker for the store, azure for the others; a tap on another makes it the store, and home reloads on it. */
	@Test
	public void mapTapSwitchesStore() {
		home();
		LocalisationActivity a = start(LocalisationActivity.class, null);
		// The fragment keeps a single GoogleMap, so this is the map the activity filled with
		// markers.
		GoogleMap map = ((MapFragment) a.getFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(3, map.getMarkers().size());
		// Markers are listed in the order the activity added them, so indexes 0 and 2 follow the
		// store list's order.
		Marker lyon = map.getMarkers().get(0);
		assertEquals("Pizza Bellecour(Lyon)", lyon.getTitle());
		// A delta of 0 requires the exact hue.
		assertEquals(BitmapDescriptorFactory.HUE_AZURE, lyon.getIcon().getHue(), 0);
		assertEquals("Napoli Express(Paris)", map.getMarkers().get(2).getTitle());
		assertEquals(BitmapDescriptorFactory.HUE_RED, map.getMarkers().get(2).getIcon().getHue(), 0);
		// clickMarker passes the tap to the activity's listener, which saves the tapped store,
		// finishes the home activity held in feedplayer1.act and starts home again.
		map.clickMarker(lyon);
		assertEquals("5132", session.getidmagasin());
		assertTrue(feedplayer1.act.isFinishing());
		assertEquals(feedplayer1.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		home();
		// The second home() loads the saved id, so the name now ends in logo_5132.
		assertEquals("Pizza Bellecour;logo_5132", session.getname());
	}

	/** With a cart, the map asks first; OK empties the cart before switching. */
	@Test
	public void mapTapWithCartAsksThenEmptiesIt() {
		home();
		commandeBDD cart = new commandeBDD(app);
		cart.open();
		// One line for store 20050 in the local order database is enough for the map to see a
		// non-empty cart.
		cart.insertLivre(new lignecommande("Napolitaine", "Senior", "12.00", "1", "", "20050", "", "2"));
		cart.close();
		LocalisationActivity a = start(LocalisationActivity.class, null);
		GoogleMap map = ((MapFragment) a.getFragmentManager().findFragmentById(R.id.map)).getMap();
		map.clickMarker(map.getMarkers().get(1));
		// Marker 1 is the third store; while the dialog waits, the session still holds 20050.
		assertEquals("20050", session.getidmagasin());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Attention!", shadowOf(d).getTitle());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		cart.open();
		assertEquals(0, cart.getStocks().size());
		// After OK, the cart is empty and the tapped store, 11176, is saved.
		assertEquals("11176", session.getidmagasin());
	}

	/** The drawer opens info, reviews, account, cart, order, call; the top bar's back closes the screen. */
	@Test
	public void drawerAndTopBar() {
		home();
		session.putadresse("40 rue de Rivoli-"); // a store whose city is empty
		int[] buttons = { R.id.button3n, R.id.button4n, R.id.button11n, R.id.button12n };
		Class<?>[] screens = { InfoClass.class, AvisClass.class, CompteClassF.class, PanierClassF.class };
		// Each round starts a fresh InfoClass, because every click finishes the screen it came
		// from.
		for (int i = 0; i < buttons.length; i++) {
			InfoClass a = start(InfoClass.class, null);
			a.findViewById(buttons[i]).performClick();
			assertTrue(a.isFinishing());
			assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
		InfoClass a = start(InfoClass.class, null);
		a.findViewById(R.id.button9n).performClick();
		assertEquals("Commander", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		a.findViewById(R.id.button5n).performClick();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The same number comes back as in callAsksRelayThenDialsIt, now reached from the drawer's
		// call button.
		assertEquals("tel:0899000003", shadowOf(a).getNextStartedActivity().getDataString());
		a.findViewById(R.id.buttonretour).performClick();
		assertTrue(a.isFinishing());
	}
}
