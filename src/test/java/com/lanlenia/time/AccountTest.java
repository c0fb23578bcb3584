/*
 * Exercises the restaurant app's account hub, the account and address lists, the older stores, the
 * reviews, table reservation with its polling alarm, and the photo slideshow. Most tests first
 * start the home screen so that the store it loads is in place. The helpers next, row and add
 * drive screens as a user would: next follows the last started activity, row renders one list row,
 * and add fills an add dialog. The reservation tests read reservationActivity's static pi, times
 * and reservation_editText, and SessionManager's order id, which the alarm polls with.
 */
package com.lanlenia.time;

import static org.junit.Assert.*;
import static com.lanlenia.time.OrderTest.idle;
import static com.lanlenia.time.OrderTest.start;
import static com.lanlenia.time.OrderTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.Adresse;
import com.lanlenia.objet.adressebd5;
import com.lanlenia.objet.client;
import com.lanlenia.objet.clientbdd;
import com.lanlenia.objet.coordonnebdd;
import com.lanlenia.objet.coordonnee;
import com.lanlenia.objet.handlerclient;
import com.lanlenia.objet.lignecommande;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;

/** Account hub, accounts, addresses, reviews, table reservation and slideshow, the user in Lyon (Pizza Bellecour, 5132). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	Application app;

	@Before
	public void inLyon() {
		stubs.StandIn.start();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = RuntimeEnvironment.getApplication();
		Device.networkNames(app);
		// Fixes the position so every test gets the same store. allmagasin is static, so it is
		// cleared to keep an earlier test's stores from carrying over.
		Device.position(app, 45.76, 4.84);
		feedplayer1.allmagasin = null;
	}

	/**
	 * Later screens, and feedplayer1.act used by the reviews test, depend on this screen having
	 * been started first.
	 */
	feedplayer1 home() {
		return start(feedplayer1.class, null);
	}

	/** Starts the screen that a's last startActivity named. */
	static Activity next(Activity a) {
		// Builds the activity from the very intent a started, so its extras reach it.
		// Class.forName resolves the component name, and a class that cannot be found fails the
		// test as an AssertionError.
		Intent i = shadowOf(a).getNextStartedActivity();
		try {
			Activity b = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
					.setup().get();
			idle();
			return b;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static View row(Activity a, int position) {
		// Asks the adapter for a fresh view of that position rather than a laid-out child, so the
		// row shows the adapter's current data even if the list has not redrawn.
		ListView list = a.findViewById(R.id.listView1);
		return list.getAdapter().getView(position, null, list);
	}

	/** Opens the screen's add dialog, fills its first values.length fields (a radio button is tapped), then validates. */
	static void add(Activity a, int[] ids, String... values) {
		a.findViewById(R.id.addbutton).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// Only the first values.length ids are used. A radio button is clicked whatever the value
		// string says, so passing "Mme" only means that a sixth value was given.
		for (int i = 0; i < values.length; i++)
			if (d.findViewById(ids[i]) instanceof RadioButton) d.findViewById(ids[i]).performClick();
			else ((TextView) d.findViewById(ids[i])).setText(values[i]);
		d.findViewById(R.id.validebutton).performClick();
		// The dialog must have closed once validate was tapped.
		assertFalse(d.isShowing());
	}

	@Test
	public void hubOpensAccountsAddressesAndInfos() {
		home();
		// icon1 must open the accounts list, icon6 the addresses, and icon5 an info dialog whose
		// two text views join into the version line.
		CompteClassF c = Robolectric.buildActivity(CompteClassF.class).setup().get();
		c.findViewById(R.id.icon1).performClick();
		assertEquals(clientt.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		c.findViewById(R.id.icon6).performClick();
		assertEquals(AdressesActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		c.findViewById(R.id.icon5).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		ViewGroup infos = (ViewGroup) shadowOf(d).getView();
		assertEquals("PizzaTime Version 1.0", ((TextView) infos.getChildAt(0)).getText() + " " + ((TextView) infos.getChildAt(1)).getText());
		assertEquals("Annuler", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// The dismissal arrives through a posted message, so the looper is idled before isShowing
		// is checked.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(d.isShowing());
	}

	/**
	 * Field ids in dialog order. The last one is a radio button, tapped only when a sixth value is
	 * passed.
	 */
	static final int[] COMPTE = { R.id.editnom, R.id.editprenom, R.id.editnumportable, R.id.editmail, R.id.editpseudo,
			R.id.radio_button_Mme };

	@Test
	public void accountsAreStoredAndTheToggledOneIsTheOnlyActive() {
		home();
		clientt a = Robolectric.buildActivity(clientt.class).setup().get();
		// The first account passes five values, so no civility is tapped. The second passes a
		// sixth value, so Mme is tapped.
		add(a, COMPTE, "Martin", "Paul", "0601020304", "paul@mail.example", "paulo");
		add(a, COMPTE, "Durand", "Anne", "0605060708", "anne@mail.example", "annie", "Mme");
		// The first account added starts active and the second does not.
		assertEquals("paulo", text(row(a, 0), R.id.title));
		assertTrue(((ToggleButton) row(a, 0).findViewById(R.id.toggleButton1)).isChecked());
		assertFalse(((ToggleButton) row(a, 1).findViewById(R.id.toggleButton1)).isChecked());
		// the row just added, before any reload of the list
		row(a, 1).findViewById(R.id.toggleButton1).performClick();
		// After the toggle, the stored rows show the second account as the only active one: the
		// first drops to 0 and the second holds 1.
		List<client> stored = new handlerclient(a).getAllclients();
		assertEquals(0, stored.get(0).getActivation());
		assertEquals(1, stored.get(1).getActivation());
		assertEquals("Mme", stored.get(1).getCivilite());
		assertEquals("0605060708", stored.get(1).getTelephone());
		// Rows re-rendered from the adapter after the toggle must show the new state too.
		assertFalse(((ToggleButton) row(a, 0).findViewById(R.id.toggleButton1)).isChecked());
		assertTrue(((ToggleButton) row(a, 1).findViewById(R.id.toggleButton1)).isChecked());
	}

	/**
	 * Five text fields, so every value is typed in.
	 */
	static final int[] ADRESSE = { R.id.editville, R.id.editcode_postale, R.id.editnom_rue, R.id.editnum_rue, R.id.editapartement };

	@Test
	public void addressesAreStoredAndTheToggledOneIsTheOnlyActive() {
		home();
		AdressesActivity a = Robolectric.buildActivity(AdressesActivity.class).setup().get();
		add(a, ADRESSE, "Lyon", "69002", "rue Mercière", "8", "Apt 3");
		add(a, ADRESSE, "Lyon", "69001", "rue de la Martinière", "21", "Apt 12");
		// An address row is titled by its apartment field.
		assertEquals("Apt 12", text(row(a, 1), R.id.title));
		row(a, 1).findViewById(R.id.toggleButton1).performClick();
		List<Adresse> stored = new handlerclient(a).getAlladresses();
		assertEquals(0, stored.get(0).getActivation());
		assertEquals(1, stored.get(1).getActivation());
		assertEquals("rue de la Martinière", stored.get(1).getNomrue());
		assertTrue(((ToggleButton) row(a, 1).findViewById(R.id.toggleButton1)).isChecked());
	}

	/** The older account and address stores list every row as stored, then empty on clear. */
	@Test
	public void olderStoresListTheirRowsThenClear() {
		// Each older store is opened before use and tested the same way: insert, read back, clear,
		// then read back empty.
		clientbdd c = new clientbdd(app);
		c.open();
		c.insertadress(new client(1, "Mr", "Martin", "Paul", "0601020304", "", "paul@mail.example", "paulo", "secret"));
		// insert accepts a null civility.
		c.insertadress(new client(2, null, "Durand", "Anne", "0605060708", "", "anne@mail.example", "annie", "motdepasse"));
		List<client> clients = c.getadress();
		assertEquals(2, clients.size());
		assertEquals("annie motdepasse", clients.get(1).getPseudo() + " " + clients.get(1).getPassword());
		c.clear();
		assertEquals(0, c.getadress().size());
		adressebd5 b = new adressebd5(app);
		b.open();
		// adressebd5 takes the same client type as clientbdd, so a row read back from clientbdd is
		// reused here.
		b.insertadress(clients.get(0));
		assertEquals("paulo", b.getadress().get(0).getPseudo());
		b.clear();
		assertEquals(0, b.getadress().size());
		coordonnebdd d = new coordonnebdd(app);
		d.open();
		d.insertadress(new coordonnee(1, "Apt 3", "B", "8", "rue Mercière", "", "69002", "Lyon", ""));
		assertEquals("rue Mercière", d.getadress().get(0).getNomrue());
		d.clear();
		assertEquals(0, d.getadress().size());
	}

	@Test
	public void reviewsShowTheStoresReviews() {
		// button4 starts the reviews screen from feedplayer1.act, which next follows.
		home().findViewById(R.id.button4).performClick();
		Activity avis = next(feedplayer1.act);
		ListView list = avis.findViewById(R.id.listFeed1);
		assertEquals(2, list.getAdapter().getCount());
		View r = list.getAdapter().getView(1, null, list);
		assertEquals("julie l", text(r, R.id.widget43));
		assertEquals("Livraison un peu lente", text(r, R.id.widget44));
		// Ratings come back as floats: 4.5 for the first review and 3 for the second. A delta of 0
		// requires exact values.
		assertEquals(3f, ((RatingBar) r.findViewById(R.id.widget45)).getRating(), 0);
		assertEquals(4.5f, ((RatingBar) list.getAdapter().getView(0, null, list).findViewById(R.id.widget45)).getRating(), 0);
	}

	/** From the home screen's order button, the reservation choice; then the time from the wheel, and the form. */
	reservationActivity reservationForm(boolean choisirHeure) {
		// button9 opens a dialog, and its reserver choice starts reservationActivity.
		feedplayer1 h = home();
		h.findViewById(R.id.button9).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.reserver).performClick();
		reservationActivity r = (reservationActivity) next(h);
		// With choisirHeure, the wheel screen's item at index 2 is chosen. validate must close
		// that screen and write that same entry of the static times list into the reservation
		// field.
		if (choisirHeure) {
			r.findViewById(R.id.choisir_date).performClick();
			Activity w = next(r);
			((WheelView) w.findViewById(R.id.datepiker)).setCurrentItem(2);
			w.findViewById(R.id.validate).performClick();
			assertTrue(w.isFinishing());
			assertEquals(reservationActivity.times.get(2), reservationActivity.reservation_editText.getText().toString());
		}
		((TextView) r.findViewById(R.id.nomeditText)).setText("Martin");
		((TextView) r.findViewById(R.id.nbtelephoneedittext)).setText("0601020304");
		((TextView) r.findViewById(R.id.emailEdittext)).setText("paul@mail.example");
		((TextView) r.findViewById(R.id.nb_personnes_editText)).setText("4");
		// The submit's network work runs inline, and idle flushes what it posts to the main
		// thread.
		r.findViewById(R.id.reserverbutton).performClick();
		idle();
		return r;
	}

	/**
	 * Decodes as ISO-8859-1 so that each byte becomes one char, which keeps accented text byte for
	 * byte.
	 */
	static String get(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}

	/** Fires the scheduled alarm n times. */
	static void alarm(int n) throws Exception {
		// Each send fires the alarm's PendingIntent directly instead of waiting for AlarmManager,
		// then idles so the receiver's poll completes.
		for (int i = 0; i < n; i++) {
			reservationActivity.pi.send();
			idle();
		}
	}

	/**
	 * Returns the text of the first posted notification, or null when none has been posted.
	 */
	static String notification(Application app) {
		List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
		return all.isEmpty() ? null : all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	@Test
	public void reservationIsSentThenPolledUntilTheRestaurantValidatesIt() throws Exception {
		reservationActivity r = reservationForm(true);
		assertTrue(r.isFinishing());
		// The order id that the form stored in the session is the one the server validates below.
		String id = new SessionManager(app).getidcommande();
		AlarmManager am = app.getSystemService(AlarmManager.class);
		// The scheduled alarm's PendingIntent must target ReminderAlarm.
		assertEquals(ReminderAlarm.class.getName(),
				shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
		// A poll made before the restaurant validates the reservation posts nothing.
		alarm(1);
		assertNull(notification(app));
		// The validation page's reply includes the stored reservation, so the form's store, name,
		// phone, mail and party size are checked there.
		String validee = get("http://203.0.113.10:8080/version3/validationreservation.jsp?x=" + id + "&t=2");
		assertTrue(validee, validee.contains("<magasin>5132</magasin><nom>Martin</nom><telephone>0601020304</telephone>"
				+ "<mail>paul@mail.example</mail><personnes>4</personnes>"));
		assertTrue(validee.contains("<table>Table 2</table>"));
		// The next poll finds the reservation validated, posts the notification and leaves no
		// alarm scheduled.
		alarm(1);
		assertEquals("Votre réservation est validé", notification(app));
		assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
		// a poll the server can't answer (no such reservation) notifies nothing
		new SessionManager(app).putid_commande("0");
		// A direct broadcast with NotifyCount "0" runs a single poll for id 0, outside the alarm.
		// The notification count must stay at 1.
		app.sendBroadcast(new Intent(app, ReminderAlarm.class).putExtra("NotifyCount", "0"));
		idle();
		assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
	}

	/** Two reservations in a row, each given up after its own sixty polls. */
	@Test
	public void eachReservationNotValidatedAfterItsOwnSixtyTriesStopsPolling() throws Exception {
		AlarmManager am = app.getSystemService(AlarmManager.class);
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		// Runs twice to show that the poll count starts over with each reservation. After 59 polls
		// there are n-1 notifications, the 60th poll adds one and the alarm stops; if the count
		// carried over, the second round would give up early.
		for (int n = 1; n <= 2; n++) {
			reservationForm(true);
			alarm(59);
			assertEquals(n - 1, shadowOf(nm).getAllNotifications().size());
			alarm(1);
			assertEquals(n, shadowOf(nm).getAllNotifications().size());
			assertEquals("Votre réservation n'est pas validé", notification(app));
			assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
		}
	}

	@Test
	public void reservationWithoutATimeIsNotSent() {
		// Without a chosen time the form is refused with a toast, stays open and schedules no
		// alarm.
		reservationActivity r = reservationForm(false);
		assertEquals("Votre réservation n'a pas pu être envoyée", ShadowToast.getTextOfLatestToast());
		assertFalse(r.isFinishing());
		assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
	}

	/** A tap on the info screen's second photo opens the slideshow there, on the store's images. */
	@Test
	public void photoTapOpensTheSlideshowAtThatPhoto() {
		home();
		InfoClass info = start(InfoClass.class, null);
		// The horizontal list's first child is the photo strip, and its second entry is tapped.
		ViewGroup strip = (ViewGroup) ((ViewGroup) info.findViewById(R.id.hlistview)).getChildAt(0);
		strip.getChildAt(1).findViewById(R.id.imageView1).performClick();
		diapo d = (diapo) next(info);
		// The slideshow receives the store's image names joined with '!', and opens at the tapped
		// position 1.
		assertEquals("5132a!5132b!5132c", d.getIntent().getStringExtra("url"));
		Gallery g = d.findViewById(R.id.examplegallery);
		assertEquals(3, g.getAdapter().getCount());
		assertEquals(1, g.getSelectedItemPosition());
		// getView starts the image load. idle lets it finish before the width (24 pixels, as
		// served) is checked.
		ImageView photo = (ImageView) g.getAdapter().getView(1, null, g);
		idle();
		assertEquals(24, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void slideshowShowsThePlaceholderForAnImageThatFails() {
		// Position 1 names an image that fails to load, so after idle its view must hold the
		// R.drawable.photo placeholder.
		Intent i = new Intent(app, diapo.class).putExtra("url", "5132a!inconnue").putExtra("position", 0);
		diapo d = Robolectric.buildActivity(diapo.class, i).setup().get();
		Gallery g = d.findViewById(R.id.examplegallery);
		ImageView photo = (ImageView) g.getAdapter().getView(1, null, g);
		idle();
		assertEquals(R.drawable.photo, shadowOf(photo.getDrawable()).getCreatedFromResId());
	}
}
