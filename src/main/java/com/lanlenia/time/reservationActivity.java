/*
 * Builds the reservable slots when the screen opens, lets the user pick one and fill in contact
 * details, then sends the reservation in a background task. Slots are kept in two parallel lists,
 * a French label for display and a yyyy-MM-dd HH:mm form for the server, so index i in both names
 * the same slot. When an id comes back, the screen schedules the repeating poll and closes; on any
 * failure it shows a toast and stays open.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.horaire;

import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Table reservation (layout layoutreservation). The slots offered (times, shown by WheelActivity,
 * which writes the chosen one into reservation_editText) are every 10 minutes of the next 56 hours
 * that fall in the store's opening hours of their day (feedplayer1.horaire, 0 dimanche ... 6 lundi).
 * "reserverbutton" sends version3/reservation_2.jsp?x=<idmagasin>&a=<nom>&b=<telephone>&c=<mail>
 * &d=<nombre de personnes>&e=<yyyy-MM-dd HH:mm>, whose reply has the form of the order pages'
 * (XMLLivraisonRequestHandler); the returned id goes to the session, and ReminderAlarm then polls
 * the reservation's state every minute (mgr, pi).
 */
public class reservationActivity extends Activity {
	/**
	 * Same length and order as times_sql; both are cleared and rebuilt in each onCreate.
	 */
	public static ArrayList<String> times = new ArrayList<String>();
	static ArrayList<String> times_sql = new ArrayList<String>();
	public static EditText reservation_editText;
	public static AlarmManager mgr;
	public static PendingIntent pi;
	SessionManager session;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layoutreservation);
		session = new SessionManager(this);

		final EditText nom = (EditText) findViewById(R.id.nomeditText);
		final EditText telephone = (EditText) findViewById(R.id.nbtelephoneedittext);
		final EditText email = (EditText) findViewById(R.id.emailEdittext);
		final EditText nb_personnes = (EditText) findViewById(R.id.nb_personnes_editText);
		reservation_editText = (EditText) findViewById(R.id.reservation_editText);

		times.clear();
		times_sql.clear();
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.SECOND, 0);
		// Moves to the next multiple of ten minutes, always strictly later: 14:37 plus 3 gives
		// 14:40, and 14:40 plus 10 gives 14:50.
		cal.add(Calendar.MINUTE, 10 - cal.get(Calendar.MINUTE) % 10);
		SimpleDateFormat label = new SimpleDateFormat("EEE dd MMMM HH:mm", Locale.FRENCH);
		SimpleDateFormat sql = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		SimpleDateFormat heure = new SimpleDateFormat("HH:mm:ss");
		// 336 steps of 10 minutes cover 56 hours.
		for (int a = 0; a < 336; a++) {
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so (8 - d) % 7 gives 0 for
			// Sunday, 6 for Monday and 1 for Saturday.
			horaire jour = feedplayer1.horaire.get((8 - cal.get(Calendar.DAY_OF_WEEK)) % 7);
			String h = heure.format(cal.getTime());
			// Zero-padded HH:mm:ss strings compare in time order, so each range includes its start
			// and excludes its end: with 11:30:00 to 14:00:00, 13:50:00 is offered and 14:00:00 is
			// not.
			if (h.compareTo(jour.getHouv1()) >= 0 && h.compareTo(jour.getHfer1()) < 0
					|| h.compareTo(jour.getHouv2()) >= 0 && h.compareTo(jour.getHfer2()) < 0) {
				times.add(label.format(cal.getTime()));
				times_sql.add(sql.format(cal.getTime()));
			}
			cal.add(Calendar.MINUTE, 10);
		}

		findViewById(R.id.choisir_date).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(reservationActivity.this, WheelActivity.class));
			}
		});

		findViewById(R.id.reserverbutton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new ReservationTask().execute(nom.getText().toString(), telephone.getText().toString(),
						email.getText().toString(), nb_personnes.getText().toString(),
						reservation_editText.getText().toString());
			}
		});
	}

	class ReservationTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... p) {
			try {
				// The chosen label is mapped back to its server form through its index. A label
				// not in times, such as an empty field, gives index -1 and throws, which ends in
				// the failure toast.
				String url = "http://203.0.113.10:8080/version3/reservation_2.jsp?x=" + session.getidmagasin()
						+ "&a=" + URLEncoder.encode(p[0], "UTF-8") + "&b=" + URLEncoder.encode(p[1], "UTF-8")
						+ "&c=" + URLEncoder.encode(p[2], "UTF-8") + "&d=" + URLEncoder.encode(p[3], "UTF-8")
						+ "&e=" + URLEncoder.encode(times_sql.get(times.indexOf(p[4])), "UTF-8");
				XMLReader xr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setContentHandler(new XMLLivraisonRequestHandler());
				// Cleared before parsing so that a reply with no commande element throws on null
				// rather than returning an earlier id.
				XMLLivraisonRequestHandler.livraisonrequest = null;
				xr.parse(new InputSource(new URL(url).openStream()));
				return XMLLivraisonRequestHandler.livraisonrequest.getIdLivraison().get(0);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(String id) {
			if (id == null) {
				Toast.makeText(reservationActivity.this, "Votre réservation n'a pas pu être envoyée",
						Toast.LENGTH_LONG).show();
				return;
			}
			session.putid_commande(id);
			Intent intent = new Intent(reservationActivity.this, ReminderAlarm.class);
			intent.putExtra("NotifyCount", id);
			// The same request code and FLAG_UPDATE_CURRENT reuse one PendingIntent, so a later
			// reservation updates its id extra, and setRepeating replaces the earlier alarm.
			pi = PendingIntent.getBroadcast(reservationActivity.this, 1234567, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
			ReminderAlarm.x = 0;
			mgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, 60000, pi);
			Toast.makeText(reservationActivity.this, "Votre réservation est envoyée", Toast.LENGTH_LONG).show();
			finish();
		}
	}
}
