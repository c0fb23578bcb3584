package com.lanlenia.time;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.lanlenia.data.SessionManager;

import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Receiver fired by the repeating alarm. Each firing polls the reservation status once in the
 * background, until the status is validated or the 60th firing is reached.
 */
public class ReminderAlarm extends BroadcastReceiver {
	private NotificationManager notificationManager;
	private Notification notification;
	public static Intent intenttt;
	String tokenFb;
	String terms;
	String userId;
	String url;
	String price;
	public static int x=0;
	public static int newapps=0;
	
	Context context;

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		// Kept static; each background task keeps the intent it was started for and reads its
		// "NotifyCount" extra, which becomes the notification id.
		intenttt = intent;
		this.context = context;
		MyAsyncTask reservationTask = new MyAsyncTask();
		reservationTask.execute(this.context);
	}

	/**
	 * True when any WIFI or MOBILE network is both connected and available. False when the
	 * connectivity service is missing.
	 */
	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean connected = false;

		if (cm != null) {
			NetworkInfo[] info = cm.getAllNetworkInfo();

			for (NetworkInfo ni : info) {
				if (ni.getTypeName().equalsIgnoreCase("WIFI"))
					if (ni.isConnected() && ni.isAvailable())
						connected = true;
				if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
					if (ni.isConnected() && ni.isAvailable())
						connected = true;
			}

			return connected;
		} else
			return connected;
	}

	private SharedPreferences preferences;

	ReservationResponse reservationResponse = null;

	public class MyAsyncTask extends AsyncTask<Context, Integer, ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>>> {
		Intent intenttt = ReminderAlarm.intenttt;

		@SuppressWarnings("deprecation")
		@Override
		protected ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>> doInBackground(
				Context... ctx) {
			// x is static, so it counts firings across receiver instances; reservationActivity sets
			// it back to 0 when it schedules a new reservation's poll.
			x=x+1;
			Log.e("aaaaaaaaaaaaaaaaaaaaaaaa", "aaaaaaaaaaaaaaaaaaaaaa");
			// On the 60th firing, stop polling and tell the user the reservation was not
			// validated.
			if(x==60)
			{
				String jsonStatus="Votre réservation n'est pas validé";
				// Get a reference to the NotificationManager
				String ns = Context.NOTIFICATION_SERVICE;
				notificationManager =  (NotificationManager) ctx[0]
						.getSystemService(ns);

				// Set up the notification
				int icon = R.drawable.logo;
				CharSequence notificationTitle = "PizzaTime";
				CharSequence notificationContent = jsonStatus;
				long notificationTime = System.currentTimeMillis();
				Intent intent = new Intent(context, feedplayer1.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(ctx[0], 0,
						intent, 0);
				notification = new Notification(icon, notificationTitle,
						notificationTime);

				// Set up the details of the notification
				notification.setLatestEventInfo(ctx[0], notificationTitle,
						notificationContent, pendingIntent);

				// Send the notification
				// Removed once the user taps on it, and alerts insistently.
				notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
				// The "NotifyCount" extra must hold an integer string. Notifications with the same
				// value replace each other.
				notificationManager.notify(Integer.parseInt(intenttt.getExtras().get("NotifyCount").toString()), notification);

				Intent intentp = new Intent(context, ReminderAlarm.class);
				// Request code 1234567 and an intent naming this receiver must match the
				// PendingIntent that scheduled the alarm, or cancel has nothing to match.
				PendingIntent sender = PendingIntent.getBroadcast(context,
						1234567, intentp, 0);

				// Stop the repeating alarm
				AlarmManager am = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);
				am.cancel(sender);
				
				// Also cancels the alarm through the PendingIntent held by reservationActivity.
				reservationActivity.mgr.cancel(reservationActivity.pi);
			}
			else
			{
			
			
			SessionManager session = new SessionManager(ctx[0]);

			// The status is looked up by the order id stored in the session.
			String url_response = "http://203.0.113.10:8080/version3/reponsereservatiion.jsp?x="
					+ session.getidcommande();
			Log.e("url_response", url_response);
			try {
				// Pour le PARSING XML

				/** Handling XML */
				SAXParserFactory spf = SAXParserFactory.newInstance();

				SAXParser sp = spf.newSAXParser();

				XMLReader xr = sp.getXMLReader();

				// Never load external entities
				xr.setEntityResolver(new EntityResolver() {
					@Override
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}
				});

				URL sourceUrl = new URL(url_response);

				XMLReservationResponseHandler myXMLHandler2 = new XMLReservationResponseHandler();

				xr.setContentHandler(myXMLHandler2);

				xr.parse(new InputSource(sourceUrl.openStream()));
			} catch (Exception e) {
				System.out.println("XML Pasing Excpetion = " + e);
				return null;
			}
			// The handler publishes its result through a static field. A failed fetch or parse returns
			// above and leaves the alarm for the next firing.
			reservationResponse = XMLReservationResponseHandler.reservationresponse;

			/* _______________________Fin du parsing___________________________________ */

			Log.e("reservationresponse111", reservationResponse.getCause()
					.get(0));
			Log.e("reservationresponse22222", reservationResponse.getEtat()
					.get(0));
			Log.e("reservationresponse3333", reservationResponse.getTablee()
					.get(0));


			// Etat "1" means validated: notify once and cancel both alarms. Any other value leaves
			// the alarm running for the next firing.
			if(reservationResponse.getEtat()
					.get(0).equals("1"))
			{
				
				String jsonStatus="Votre réservation est validé";
				// Get a reference to the NotificationManager
				String ns = Context.NOTIFICATION_SERVICE;
				notificationManager =  (NotificationManager) ctx[0]
						.getSystemService(ns);

				// Set up the notification
				int icon = R.drawable.logo;
				CharSequence notificationTitle = "PizzaTime";
				CharSequence notificationContent = jsonStatus;
				long notificationTime = System.currentTimeMillis();
				Intent intent = new Intent();
				PendingIntent pendingIntent = PendingIntent.getActivity(ctx[0], 0,
						intent, 0);
				notification = new Notification(icon, notificationTitle,
						notificationTime);

				// Set up the details of the notification
				notification.setLatestEventInfo(ctx[0], notificationTitle,
						notificationContent, pendingIntent);

				// Send the notification
				notificationManager.notify(Integer.parseInt(intenttt.getExtras().get("NotifyCount").toString()), notification);

				Intent intentp = new Intent(context, ReminderAlarm.class);
				PendingIntent sender = PendingIntent.getBroadcast(context,
						1234567, intentp, 0);

				// Stop the repeating alarm
				AlarmManager am = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);
				am.cancel(sender);
				
				reservationActivity.mgr.cancel(reservationActivity.pi);
			}
			else
			{
				Log.e("repeat", String.valueOf(x));
			}
			}
			// The result type is unused; all work happens in doInBackground.
			return null;
		}

	}

}
