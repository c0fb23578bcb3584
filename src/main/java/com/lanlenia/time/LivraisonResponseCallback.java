package com.lanlenia.time;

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

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * For each broadcast, this fetches the delivery status of the session's order on a background
 * thread and posts a notification with the result.
 */
public class LivraisonResponseCallback extends BroadcastReceiver {

	public static Intent intenttt;
	Context c;
	LivraisonRequest livraisonrequest = null;
	LivraisonResponse livraisonresponse = null;
	ReservationResponse reservationresponse = null;
	String url;
	String terms;
	String tokenfb;
	String iduser;
	private NotificationManager mNotificationManager;
	private Notification notification;
	String pricee;
	private SharedPreferences myPrefs;
	public static int x=0;
	public static int newapps=0;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Static; each background task keeps the intent it was started for and reads its NotifyCount extra.
		this.intenttt=intent;
		c=context;
		// Network access and parsing must stay off the main thread, which runs onReceive.
		MyAsyncTask testvalidlivraisonTask = new MyAsyncTask();
		testvalidlivraisonTask.execute(c);
	}

	/**
	 * True only when a WIFI or MOBILE network is both connected and available. Other network types
	 * and a missing service give false.
	 */
	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		if( cm != null ){
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			for ( NetworkInfo ni : netInfo ){
				if ( ( ni.getTypeName().equalsIgnoreCase( "WIFI" ) ) || ( ni.getTypeName().equalsIgnoreCase( "MOBILE" ) ) )
					if ( ni.isConnected() && ni.isAvailable() )
						return true;
			}
			return false;
		} else {
			return false;
		}
	}


	public class MyAsyncTask extends  AsyncTask<Context, Integer, ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>>> {
		Intent intent = intenttt;
		@Override
		protected ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>> doInBackground(Context... params) {
						
			Log.e("aaaaaaaaaaaaaaaaaaaaaaaa","aaaaaaaaaaaaaaaaaaaaaa");
			SessionManager session = new SessionManager(params[0]);
			
			String url_response = "http://203.0.113.10:8080/f1/reponse.jsp?x="+session.getidcommande();
			Log.e("url_response",url_response);
			/* Parsing reponse xml*/
			try {
				SAXParserFactory spf = SAXParserFactory.newInstance();
				// désactive les entités externes quand le parser le permet
				try {
					// Same guard as the store download: external entities are off where the parser
					// supports it, and the defaults apply otherwise.
					spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (Exception e) {
					// fonctionnalité non supportée par ce parser
				}
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				URL sourceUrl =  new URL(url_response);
				XMLLivraisonResponseHandler myXMLHandler = new XMLLivraisonResponseHandler();
				xr.setContentHandler(myXMLHandler);
				InputSource is = new InputSource(sourceUrl.openStream());
				is.setEncoding("ISO-8859-1");
				xr.parse(is);
			} catch (Exception e) {
				System.out.println("XML Pasing Excpetion = " + e);
				return null;
			}

			// The result comes from the handler's static field, not from myXMLHandler; a failed fetch or
			// parse notifies nothing. At least one state and one cause must be present, or get(0) throws.
			livraisonresponse = XMLLivraisonResponseHandler.livraisonresponse;
			Log.e("reservationresponse22222",livraisonresponse.getEtat().get(0));
			String response_livraison = livraisonresponse.getEtat().get(0);
			String cause_livraison = livraisonresponse.getCause().get(0);
			String textnotification;
			// Only the exact string "2" counts as validated. Any other state gives the negative
			// text, and the cause follows after a space.
			if(response_livraison.equals("2"))
			{
				textnotification = "Votre livraison est validé "+cause_livraison;
			}else{textnotification ="Votre livraison n'est validé "+cause_livraison;}

			////////////// Envoi de la notification //////////////////////////////////////////////////
			//Récupérer le gestionnaire de notifications
			mNotificationManager = (NotificationManager)params[0].getSystemService(Context.NOTIFICATION_SERVICE);

			CharSequence from = "PizzaTime";
			//Message affiché pour la notification
			CharSequence message =textnotification;

			//Création de l'intention qui sera exécuté lors du clic sur notre notification
			PendingIntent contentIntent = PendingIntent.getActivity(params[0], 0,
					new Intent(), 0);

			//attribution du message principal et secondaire de la notification
			notification = new Notification(R.drawable.logo,"PizzaTime",System.currentTimeMillis());
			notification.setLatestEventInfo(params[0],from, message , contentIntent);

			// The NotifyCount extra is required, and its text must parse as an int. It becomes the
			// notification id, so an equal count replaces the earlier notification. For example,
			// "3" gives id 3.
			int mNotifyCount = Integer.parseInt(intent.getExtras().get("NotifyCount").toString());

			mNotificationManager.notify(mNotifyCount , notification);
			// The result is unused; the notification is the only output.
			return null;
		}



	}

}
