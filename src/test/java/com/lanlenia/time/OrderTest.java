/*
 * Runs the app's order screens end to end under Robolectric against local test servers: the
 * Commander button, families, products, one product's sizes and options, the cart, then sending
 * delivery, take-away and on-site orders and showing the restaurant's answers. setUp starts the
 * servers, runs AsyncTask work inline, sets the device's networks, clears the cached store list
 * and makes the restaurant answer "pending" by default. Each test then places the phone, starts
 * screens with start() and follows the Intent each screen launched through started(). Screens
 * share state through the SessionManager (service, store, family, order id), feedplayer1's static
 * store list and the commandeBDD cart table, which tests also fill and read directly.
 */
package com.lanlenia.time;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.Adresse;
import com.lanlenia.objet.MyXHandler;
import com.lanlenia.objet.client;
import com.lanlenia.objet.commandeadapter;
import com.lanlenia.objet.commandeadapter2;
import com.lanlenia.objet.commandeadapter3;
import com.lanlenia.objet.handlerclient;
import com.lanlenia.objet.lignecommande;
import com.lanlenia.objet.listproduitview3;
import com.lanlenia.objet.note;
import com.lanlenia.objet.produit;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.xml.sax.InputSource;

import stubs.host.Device;

/**
 * The order path on the stand-in's stores, a French phone: Commander, families, products, product, cart, the three
 * kinds of order and the restaurant's answers. Stores: Pizza Bellecour (Lyon), Chez Tonio (Villeurbanne), Napoli
 * Express (Paris).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class OrderTest {

	/**
	 * Latitude and longitude pairs, read as at[0] and at[1] by home(); the position decides which
	 * store the screens use, as the differing store ids sent in LYON and PARIS orders show.
	 */
	static final double[] LYON = { 45.76, 4.84 }, VILLEURBANNE = { 45.772, 4.89 }, PARIS = { 48.86, 2.34 };
	Application app;
	/**
	 * A second SessionManager on the same Application, used to read what the activities wrote
	 * (service, family id, order id) and to force a store or order id.
	 */
	SessionManager session;

	@Before
	public void setUp() throws Exception {
		stubs.StandIn.start();
		// With Runnable::run as executor, doInBackground runs at once on the calling thread and
		// only the result delivery waits on the main looper, so idle() is enough to finish a
		// screen's network load.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = RuntimeEnvironment.getApplication();
		Device.networkNames(app);
		session = new SessionManager(app);
		// The store list is static, so clearing it makes each test's home screen load stores for
		// its own position instead of reusing a list left by an earlier test.
		feedplayer1.allmagasin = null;
		// Resets the default answer to state 1, so an order stays pending unless the test calls
		// restaurant() again with state 2 (accepted) or 0 (refused) before sending.
		restaurant("etat=1&cause=En+attente");
	}

	/**
	 * The position is set before the launcher is built, so the store lookup done while it starts
	 * already sees it.
	 */
	feedplayer1 home(double[] at) {
		Device.position(app, at[0], at[1]);
		return start(feedplayer1.class, null);
	}

	/**
	 * Runs every task queued on the paused main looper, such as posted AsyncTask results, dialog
	 * clicks and spinner selection callbacks.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup() takes the activity through create, start, resume and visible; the idle() afterwards
	 * lets loads posted during start finish before any assertion.
	 */
	static <T extends Activity> T start(Class<T> c, Intent i) {
		T a = Robolectric.buildActivity(c, i).setup().get();
		idle();
		return a;
	}

	/**
	 * Removes and returns the oldest Intent the activity started, or null when none is left, so
	 * each call consumes one launch.
	 */
	static Intent started(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Looks the id up in an Activity, a Dialog or otherwise a View; the found view must be a
	 * TextView or the cast fails.
	 */
	static String text(Object in, int id) {
		View v = in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	/**
	 * Builds the row directly with no recycled view and no layout pass; position must be below the
	 * adapter's count.
	 */
	static View item(AdapterView<?> list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The restaurant's side of the stand-in (f1/restaurant.jsp): shows or answers an order. */
	static String restaurant(String query) throws IOException {
		// The query decides the call: "etat=...&cause=..." sets the default answer, "x=<id>"
		// returns the stored order as XML, and "x=<id>&etat=..." answers that one order.
		try (InputStream in = new URL("http://203.0.113.10:8080/f1/restaurant.jsp?" + query).openStream()) {
			// ISO-8859-1 maps each byte to one char, so accented texts in the reply compare as
			// single characters.
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}

	List<lignecommande> cart() {
		return new commandeBDD(app).getStocks();
	}

	/**
	 * Fills one cart row without the product screens; for example cart("Margherita", "102",
	 * "12.5", "2", "1") is two units at 12.5 for service 1, with the fifth to seventh fields set
	 * to "", "0" and "".
	 */
	void cart(String produit, String idtaille, String prix, String quantite, String service) {
		commandeBDD bdd = new commandeBDD(app);
		bdd.open();
		bdd.insertLivre(new lignecommande(produit, idtaille, prix, quantite, "", "0", "", service));
		bdd.close();
	}

	/** Home at a place, Commander's button for a service, then the family at that position of the grid. */
	produitplayer products(double[] at, int serviceButton, int family) {
		feedplayer1 h = home(at);
		// button9 opens the service choice dialog; the clicked service button both stores the
		// service and starts the families screen.
		h.findViewById(R.id.button9).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(serviceButton).performClick();
		// Families are started with the exact Intent the home screen launched, then the products
		// screen with the one the families screen launched.
		familleplayer f = start(familleplayer.class, started(h));
		((AdapterView<?>) f.findViewById(R.id.gridView1)).performItemClick(null, family, 0);
		return start(produitplayer.class, started(f));
	}

	/** Napoli Express offers delivery and take-away only; the choice goes to the session and opens the families. */
	@Test
	public void commanderOffersTheStoreServices() {
		feedplayer1 h = home(PARIS);
		h.findViewById(R.id.button9).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Expected visibility, index by index, of the buttons below: delivery and take-away shown,
		// on site and booking hidden for this store.
		int[] shown = { View.VISIBLE, View.VISIBLE, View.GONE, View.GONE };
		int[] buttons = { R.id.liv, R.id.commande, R.id.surtable, R.id.reserver };
		for (int i = 0; i < 4; i++) assertEquals(shown[i], d.findViewById(buttons[i]).getVisibility());
		d.findViewById(R.id.commande).performClick();
		assertEquals(2, session.getservice());
		// Choosing from the home screen keeps it open, whereas the same choice from the cart below
		// finishes the cart.
		assertFalse(h.isFinishing());
		assertEquals(familleplayer.class.getName(), started(h).getComponent().getClassName());

		// No lines are inserted in this test; from this cart, widget4 offers the same service
		// buttons, and delivery sets service 1.
		PanierClassF p = start(PanierClassF.class, null);
		p.findViewById(R.id.widget4).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.liv).performClick();
		assertEquals(1, session.getservice());
		assertTrue(p.isFinishing());
		assertEquals(familleplayer.class.getName(), started(p).getComponent().getClassName());

		// The families screen has its own way to the dialog through button9n, and changing the
		// service there relaunches families.
		familleplayer f = start(familleplayer.class, null);
		f.findViewById(R.id.button9n).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.commande).performClick();
		assertEquals(2, session.getservice());
		assertEquals(familleplayer.class.getName(), started(f).getComponent().getClassName());
	}

	@Test
	public void familiesOfTheStoreForTheService() {
		feedplayer1 h = home(LYON);
		h.findViewById(R.id.button9).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.liv).performClick();
		familleplayer f = start(familleplayer.class, started(h));
		// The families header reflects the chosen service, delivery here.
		assertEquals("à livrer", text(f, R.id.widgetm));
		AdapterView<?> grid = f.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Pizzas", text(item(grid, 0), R.id.title));
		assertEquals("Boissons", text(item(grid, 1), R.id.title));
		grid.performItemClick(null, 1, 0);
		// Clicking grid position 1 stores that family's id, 8, in the session before families
		// finishes and opens products.
		assertEquals("8", session.getidprod());
		assertTrue(f.isFinishing());
		assertEquals(produitplayer.class.getName(), started(f).getComponent().getClassName());
	}

	@Test
	public void productsWithPricesAndPromotion() {
		produitplayer p = products(LYON, R.id.liv, 0);
		AdapterView<?> list = p.findViewById(R.id.listFeed);
		assertEquals(2, list.getAdapter().getCount());
		View m = item(list, 0), r = item(list, 1);
		assertEquals("Margherita", text(m, R.id.creator));
		// Prices use € in place of the decimal point with two decimals, so a price of 9.5 shows as
		// "9€50".
		assertEquals("9€50", text(m, R.id.icon5));
		assertEquals("1 produit offert pour 3 produits achetés", text(m, R.id.pub_date));
		assertEquals("Reine", text(r, R.id.creator));
		assertEquals("10€50", text(r, R.id.icon5));
		assertEquals("", text(r, R.id.pub_date));
		assertNotNull(((ImageView) m.findViewById(R.id.promo)).getDrawable());
		// Row 1 is rebuilt into row 0's view, so this checks that a row without a promotion clears
		// the promo image left by a recycled row.
		assertNull(((ImageView) list.getAdapter().getView(1, m, list).findViewById(R.id.promo)).getDrawable());
		list.performItemClick(r, 1, 0);
		Intent i = started(p);
		assertEquals(XMLParsingExampl.class.getName(), i.getComponent().getClassName());
		assertEquals("Reine", i.getStringExtra("nomproduit"));
		// The product screen gets the name and id as string extras but the service as an int, 1
		// being delivery here.
		assertEquals("43", i.getStringExtra("idproduit"));
		assertEquals(1, i.getIntExtra("service", 0));

		// a store the server no longer has: its error is told, not an empty list nor a crash
		session.putidmagasin("999");
		start(familleplayer.class, null);
		// With store 999 every load fails, and each screen reports it with this toast instead of
		// showing an empty grid or list.
		assertEquals("Verifiez votre connexion internet", ShadowToast.getTextOfLatestToast());
		start(produitplayer.class, null);
		// Two toasts in all means the families and products screens each showed exactly one.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Verifiez votre connexion internet", ShadowToast.getTextOfLatestToast());
	}

	/** A phone whose decimal separator is a point still shows euros; a bundled image name shows its own picture. */
	@Test
	@Config(qualifiers = "en-rUS")
	public void productRowOnAnEnglishPhoneWithABundledImage() {
		ListView list = new ListView(app);
		ArrayList<produit> produits = new ArrayList<>(List.of(new produit(1, "Plateau", "", "", "1234.5", "", "810.png", "0", "")));
		list.setAdapter(new listproduitview3(app, produits));
		View p = item(list, 0);
		// Under en-US, "1234.5" still becomes "1234€50", so the formatting does not depend on the
		// phone's decimal separator.
		assertEquals("1234€50", text(p, R.id.icon5));
		// The image name "810.png" resolves to the bundled drawable j10 instead of being fetched.
		assertEquals(R.drawable.j10, shadowOf(((ImageView) p.findViewById(R.id.icon12)).getDrawable()).getCreatedFromResId());
	}

	/** Chez Tonio serves its coffee only on site: priced 0.0 for take-away, it can't be chosen. */
	@Test
	public void productPricedZeroCantBeChosen() {
		produitplayer p = products(VILLEURBANNE, R.id.commande, 1);
		AdapterView<?> list = p.findViewById(R.id.listFeed);
		assertEquals("Café", text(item(list, 1), R.id.creator));
		assertEquals("0€00", text(item(list, 1), R.id.icon5));
		list.performItemClick(null, 1, 0);
		assertEquals("vous ne pouvez pas choisir ce produit", ShadowToast.getTextOfLatestToast());
		// A product at 0.0 only shows the toast; started() returns null because no activity was
		// launched.
		assertNull(started(p));
	}

	@Test
	public void productSizesOptionsQuantityNoteIntoTheCart() {
		produitplayer p = products(LYON, R.id.liv, 0);
		((AdapterView<?>) p.findViewById(R.id.listFeed)).performItemClick(null, 0, 0);
		// The Intent is kept and reused below for a product id the server does not know.
		Intent margherita = started(p);
		XMLParsingExampl x = start(XMLParsingExampl.class, margherita);
		Spinner sizes = x.findViewById(R.id.Spinner01);
		assertEquals("Junior", sizes.getItemAtPosition(0));
		assertEquals("Senior", sizes.getItemAtPosition(1));
		assertEquals("9€50", text(x, R.id.widget28));
		sizes.setSelection(1);
		// The price label only changes once the spinner's selection callback runs, which idle()
		// triggers: 9€50 for the first size, 12€50 for the second.
		idle();
		assertEquals("12€50", text(x, R.id.widget28));
		LinearLayout options = x.findViewById(R.id.ll1);
		// Each option list adds three children in turn: a "name:max choix:n" title, its supplement
		// price and a ListView, which is single choice when the maximum is 1; the last child is
		// the note field.
		assertEquals("Sauce:max choix:1", ((TextView) options.getChildAt(0)).getText().toString());
		assertEquals("supplement +0€00", ((TextView) options.getChildAt(1)).getText().toString());
		assertEquals(ListView.CHOICE_MODE_SINGLE, ((ListView) options.getChildAt(2)).getChoiceMode());
		assertEquals("Crème", ((ListView) options.getChildAt(2)).getItemAtPosition(1));
		assertEquals("Suppléments:max choix:3", ((TextView) options.getChildAt(3)).getText().toString());
		assertEquals("supplement +1€00", ((TextView) options.getChildAt(4)).getText().toString());
		assertEquals(3, ((ListView) options.getChildAt(5)).getCount());
		((EditText) x.findViewById(R.id.widget55)).setText("2");
		((EditText) options.getChildAt(options.getChildCount() - 1)).setText("sans basilic");
		// Adding to the cart writes the line and finishes the product screen.
		x.findViewById(R.id.ajout_panier).performClick();
		assertTrue(x.isFinishing());
		lignecommande l = cart().get(0);
		// The saved line keeps the chosen size's id 102 and price 12.5, quantity 2, the note as
		// its options text, and service 1.
		assertEquals("Margherita 102 12.5 2 sans basilic 1", l.getNomproduit() + " " + l.getTaille() + " " + l.getPrix() + " "
				+ l.getQantite() + " " + l.getOptions() + " " + l.getService());

		// a product the server no longer has: no sizes, not those of the last product
		x = start(XMLParsingExampl.class, margherita.putExtra("idproduit", "999"));
		assertEquals(0, ((Spinner) x.findViewById(R.id.Spinner01)).getCount());
	}

	/** A product's sizes and options read whole: a text with an entity, empty size and supplement. */
	@Test
	public void sizesAndOptionsKeepWholeAndEmptyTexts() throws Exception {
		String xml = "<produit><prixtaille><taille><idtaille>101</idtaille><quantite></quantite></taille></prixtaille><ingredient><liste>"
				+ "<nomlist>Sauce</nomlist><supplement></supplement><nomprod>Tomate;Crème &amp; ail</nomprod></liste></ingredient></produit>";
		// MyXHandler keeps its results in static fields, read below after parsing.
		SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), new MyXHandler());
		// An empty element still yields an entry, the empty string, rather than no entry.
		assertEquals("", MyXHandler.sitesList.getName().get(0));
		assertEquals("", MyXHandler.ingredient.getSupplement().get(0));
		// SAX may split the text around the &amp; entity into several characters() calls, so the
		// handler has to join them for the whole text to come back.
		assertEquals("Tomate;Crème & ail", MyXHandler.ingredient.getNomprod().get(0));
	}

	@Test
	public void cartListsLinesAndTotalAndRemovesOne() {
		home(LYON);
		cart("Margherita", "102", "12.5", "2", "1");
		cart("Limonade", "105", "2.5", "1", "1");
		commandeadapter c = new commandeadapter(app, 0, cart());
		commandeadapter2 c2 = new commandeadapter2(app, 0, cart());
		commandeadapter3 c3 = new commandeadapter3(app, 0, cart());
		// Each total() is called once before the compared calls, so the same 27.5 on the second
		// call shows totals do not add up across calls: 12.5 × 2 + 2.5 × 1 = 27.5.
		c.total(); c2.total(); c3.total();
		assertEquals("27.5 27.5 27.5", c.total() + " " + c2.total() + " " + c3.total());
		PanierClassF p = start(PanierClassF.class, null);
		AdapterView<?> list = p.findViewById(R.id.list1);
		View m = item(list, 0);
		assertEquals("Margherita 12€50 2", text(m, R.id.rowId) + " " + text(m, R.id.rowDesc) + " " + text(m, R.id.rowpri));
		assertEquals("Limonade", text(item(list, 1), R.id.rowId));
		assertEquals("27€50", text(p, R.id.am));
		// The cart screen's own adapter is commandeadapter1, with the same total.
		assertEquals(27.5, ((commandeadapter1) list.getAdapter()).total(), 0);
		// The row's icon removes the line from the list, the total label and the cart table at
		// once.
		m.findViewById(R.id.icon).performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Limonade", text(item(list, 0), R.id.rowId));
		assertEquals("2€50", text(p, R.id.am));
		assertEquals(1, cart().size());
	}

	/** Two sizes of one product: removing one keeps the other, and the next order sends what the screen shows. */
	@Test
	public void removingOneSizeKeepsTheOtherAndTheOrderSendsTheNewTotal() throws Exception {
		home(LYON);
		cart("Margherita", "101", "8.5", "1", "2");
		cart("Margherita", "102", "11.5", "1", "2");
		restaurant("etat=2&cause=Merci");
		PanierClassF p = start(PanierClassF.class, null);
		// Row 1 holds size 102 at 11.5; removing it leaves size 101 at 8.5 in the table and on
		// screen.
		item(p.findViewById(R.id.list1), 1).findViewById(R.id.icon).performClick();
		assertEquals("8€50", text(p, R.id.am));
		assertEquals("101", cart().get(0).getTaille());
		p.findViewById(R.id.widget4).performClick();
		// widget4 opens the order form once the cart has lines; validebutton sends the order, and
		// idle() delivers the server's answer.
		ShadowDialog.getLatestDialog().findViewById(R.id.validebutton).performClick();
		idle();
		String c = restaurant("x=" + session.getidcommande());
		// The order sends the screen's total with two decimals and names the remaining size as the
		// server describes it.
		assertTrue(c, c.contains("<total>8.50</total><magasin>5132</magasin><lignes>Margherita Junior x1</lignes><etat>2</etat>"));
	}

	/** Delivery: the active account and address fill the form, the slot comes from the store's delivery hours. */
	@Test
	public void deliveryOrderAccepted() throws Exception {
		feedplayer1 h = home(LYON);
		handlerclient db = new handlerclient(app);
		db.addclient(new client("Mr", "Petit", "Jean", "0600000000", "", "jp@mail.example", "jpetit", "x", 0));
		// The final argument differs between the two accounts (0 and 1), and the form is expected
		// to fill from the second.
		db.addclient(new client("Mme", "Durand", "Léa", "0611223344", "0478112233", "lea@mail.example", "lead", "secret", 1));
		db.addadresse(new Adresse("3", "B", "14", "rue Mercière", "", "69002", "Lyon", 1));
		cart("Margherita", "102", "12.5", "2", "1");
		h.findViewById(R.id.button9).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.liv).performClick();
		restaurant("etat=2&cause=Merci");
		PanierClassF p = start(PanierClassF.class, null);
		p.findViewById(R.id.widget4).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(((RadioButton) d.findViewById(R.id.radio_button_Mme)).isChecked());
		assertEquals("Durand Léa rue Mercière 69002", text(d, R.id.editnom) + " " + text(d, R.id.editprenom) + " "
				+ text(d, R.id.editnom_rue) + " " + text(d, R.id.editcode_postale));
		// The first delivery slot shown; its last five characters must end the creneau the order
		// sends.
		String slot = text(d.findViewById(R.id.l1), R.id.date_name);
		d.findViewById(R.id.validebutton).performClick();
		idle();
		String c = restaurant("x=" + session.getidcommande());
		assertTrue(c, c.contains("<type>livraison</type><pseudo>lead</pseudo><portable>0611223344</portable>"));
		assertTrue(c, c.contains(slot.substring(slot.length() - 5) + "</creneau><civilite>Mme</civilite><nom>Durand</nom>"));
		assertTrue(c, c.contains("<num_rue>14</num_rue><nom_rue>rue Mercière</nom_rue>"));
		// 12.5 × 2 gives the 25.00 total sent.
		assertTrue(c, c.contains("<total>25.00</total><magasin>5132</magasin><lignes>Margherita Senior x2</lignes><etat>2</etat>"));
		assertEquals("Forno Rosso vous remercie pour votre commande. Celle-ci sera livrée. ",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(0, cart().size());
		// Once accepted, the cart is emptied and the total label shows zero as "00€00".
		assertEquals("00€00", text(p, R.id.am));
	}

	@Test
	public void takeAwayOrderRefusedWithItsCause() throws Exception {
		home(PARIS);
		cart("Napolitaine", "302", "16.0", "1", "2");
		restaurant("etat=0&cause=Plus+de+mozzarella");
		PanierClassF p = start(PanierClassF.class, null);
		p.findViewById(R.id.widget4).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.editnom)).setText("Martin");
		d.findViewById(R.id.validebutton).performClick();
		idle();
		String c = restaurant("x=" + session.getidcommande());
		assertTrue(c, c.contains("<type>emporter</type>"));
		assertTrue(c, c.contains("<nom>Martin</nom>"));
		assertTrue(c, c.contains("<total>16.00</total><magasin>20050</magasin><lignes>Napolitaine Mega x1</lignes><etat>0</etat>"));
		// A refusal shows the restaurant's cause as the dialog message, and the cart is emptied
		// all the same.
		assertEquals("Plus de mozzarella", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(0, cart().size());
	}

	/** On site at a table: pending, the cart empties; the screen asks again every 30 s and notifies the answer. */
	@Test
	public void onSiteOrderPendingThenAnsweredNotifies() throws Exception {
		feedplayer1 h = home(LYON);
		h.findViewById(R.id.button9).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.surtable).performClick();
		// Two units at 12.0 give the 24.00 total checked below.
		cart("Reine", "104", "12.0", "2", "41");
		PanierClassF p = start(PanierClassF.class, null);
		p.findViewById(R.id.widget4).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		View tables = d.findViewById(R.id.l1);
		// The table picker starts at "Comptoir" and changes by swiping.
		assertEquals("Comptoir", text(tables, R.id.date_name));
		long t = SystemClock.uptimeMillis();
		// Down at x 300, move at 200 and up at 100: a 200 px swipe to the left, 10 ms apart, which
		// moves the picker to "Table 1".
		for (int i = 0; i < 3; i++)
			tables.onTouchEvent(MotionEvent.obtain(t, t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 1 ? MotionEvent.ACTION_MOVE
					: MotionEvent.ACTION_UP, 300 - 100 * i, 10, 0));
		assertEquals("Table 1", text(tables, R.id.date_name));
		d.findViewById(R.id.validebutton).performClick();
		idle();
		String id = session.getidcommande();
		String c = restaurant("x=" + id);
		assertTrue(c, c.contains("<type>surplace</type><table>Table 1</table><total>24.00</total><magasin>5132</magasin>"));
		// The order is still pending because setUp's default answer is state 1.
		assertTrue(c, c.contains("<etat>1</etat>"));
		assertEquals("Votre Commande est en cours de traitement", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(0, cart().size());

		// Answers this order afterwards, so only the screen's repeated check can see the change.
		restaurant("x=" + id + "&etat=2&cause=Bon+appetit");
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		// Waits up to 400 × 100 ms = 40 s, idling each round so the screen's posted checks run,
		// until notification 1 appears.
		for (int i = 0; i < 400 && shadowOf(nm).getNotification(1) == null; i++) {
			Thread.sleep(100);
			idle();
		}
		assertEquals("Forno Rosso vous remercie pour votre commande. Celle-ci sera livrée. ",
				shadowOf(shadowOf(nm).getNotification(1)).getContentText());
	}

	/**
	 * The status receiver reads the session's order and notifies its answer under the NotifyCount id; an order the
	 * server doesn't know gives no notification.
	 */
	@Test
	public void statusReceiverNotifiesTheSessionOrder() throws Exception {
		String id;
		// Creates an order directly through the take-away endpoint; (?s) lets .* span line breaks,
		// so the whole reply collapses to the id inside <id>.
		try (InputStream in = new URL("http://203.0.113.10:8080/version3/commandeemporter_2.jsp?a=&e=5.00&f=105*2**0!").openStream()) {
			id = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).replaceAll("(?s).*<id>(\\d+)</id>.*", "$1");
		}
		restaurant("x=" + id + "&etat=0&cause=Fermeture+exceptionnelle");
		session.putid_commande(id);
		// NotifyCount is passed as a string, and "7" becomes notification id 7.
		app.sendBroadcast(new Intent(app, LivraisonResponseCallback.class).putExtra("NotifyCount", "7"));
		idle();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		// The receiver's text is its refusal message followed by the cause set above.
		assertEquals("Votre livraison n'est validé Fermeture exceptionnelle", shadowOf(shadowOf(nm).getNotification(7)).getContentText());
		// Order id "0" is unknown to the server, so no notification 8 is posted.
		session.putid_commande("0");
		app.sendBroadcast(new Intent(app, LivraisonResponseCallback.class).putExtra("NotifyCount", "8"));
		idle();
		assertNull(shadowOf(nm).getNotification(8));
	}

	/** sqlite puts the line its extras describe into the cart and opens the families. */
	@Test
	public void sqliteAddsItsLineAndOpensFamilies() {
		home(LYON);
		// The keys must match the activity's, including the accented "quantité"; the service is an
		// int extra.
		sqlite s = start(sqlite.class, new Intent(app, sqlite.class).putExtra("nomprod", "Limonade").putExtra("taille", "105")
				.putExtra("quantité", "3").putExtra("prix", "2.0").putExtra("options", "").putExtra("idtaille", "0")
				.putExtra("idprodpromo", "").putExtra("service", 2));
		assertEquals(familleplayer.class.getName(), started(s).getComponent().getClassName());
		lignecommande l = cart().get(0);
		// The int service 2 is stored in the line as the text "2".
		assertEquals("Limonade 105 2.0 3 2", l.getNomproduit() + " " + l.getTaille() + " " + l.getPrix() + " " + l.getQantite() + " " + l.getService());
	}

	@Test
	public void noteShowsTheOrderSummary() {
		// "ligne" holds the summary rows separated by '!', and the total is a double shown as
		// 27€25.
		note n = start(note.class, new Intent(app, note.class).putExtra("ligne", "Margherita Senior x2!Limonade x1!").putExtra("total", 27.25)
				.putExtra("nommag", "Pizza Bellecour").putExtra("tel", "0478000001").putExtra("reponse", "Acceptée")
				.putExtra("adresse", "12 place Bellecour-Lyon"));
		ListView l = n.findViewById(R.id.list1);
		assertEquals("Limonade x1", text(item(l, 1), R.id.titre));
		assertEquals("27€25 Pizza Bellecour 0478000001 Acceptée 12 place Bellecour-Lyon", text(n, R.id.am) + " " + text(n, R.id.am4) + " "
				+ text(n, R.id.am5) + " " + text(n, R.id.am6) + " " + text(n, R.id.am7));
	}
}
