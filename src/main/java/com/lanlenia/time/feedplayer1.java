/*
 * Shows the detail screen of one store. When a network is up, onCreate reads a GPS fix, starts
 * LongOperation1 and wires the screen's buttons to other screens, a paid-call lookup and ordering.
 * LongOperation1 fetches an XML list of stores from a server query built from the coordinates and
 * either the session's store id or a fixed id list. It parses that list with ParserXMLHandler and
 * copies the fields of the store at index position into this activity and into SessionManager. The
 * parsed lists sit in public static fields, and act holds this activity for the dialog and the
 * connectivity check.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.googlemapsv2.LocalisationActivity;
import com.lanlenia.data.ParserXMLHandler;
import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.FAMILLE;
import com.lanlenia.objet.avis;
import com.lanlenia.objet.chalendize;
import com.lanlenia.objet.containerdataavis;
import com.lanlenia.objet.containerdatahoraire;
import com.lanlenia.objet.containerdatazones;
import com.lanlenia.objet.containernews;
import com.lanlenia.objet.horaire;
import com.lanlenia.objet.magasin;
import com.lanlenia.objet.news;
import com.lanlenia.util.GPSTracker;
import com.lanlenia.util.GetNumPayant;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class feedplayer1 extends Activity {

	static final String[] colors = { "coordonnées", "  services proposés",
			" horaires", " réglement", "  jours", "  vacances" };
	private static final String SERVER_IM = "http://www.food-portal.example/images_resto/image_";
	static final String[] cor = { "Coordonnées" };
	static final String[] cor3 = { "Zones de livraison" };
	static final String[] cor11 = { "Horaires" };
	static final String[] cor4 = { "Jours de fermeture" };
	static final String[] cor5 = { "Vacances" };
	static final String[] cor6 = { "Offres" };
	static final String[] cor7 = { "Promotions" };

	String adresse_ville;
	private int position;
	private int size;
	private ArrayList<String> mlisttext;
	public static LinearLayout l;

	static final int DATE_DIALOG_ID = 0;

	private String telephone;
	private String faxmagasin;
	private String sitemagasin;
	private String mailmagasin;
	private String zoneMagasin;
	private String ferm;
	private int fermToInt;
	private String reglement;
	private String image_magasin;
	private String video;
	String service_magasin;
	private String latitude_magasin, longitude_magasin;
	private String montant_magasin;
	String id_magasin;
	private int idmagasinToInt;
	String nom_magasin;
	private String menu_magasin;
	private String logo_magasin;
	private String delai_empor;
	private String delai_liv;
	String typemagasin;
	private int menu_magasinToInt;
	private int existance;
	private int surplace;
	private String[] videos;
	String houv1;
	String ferm1;
	private String houv2;
	private String ferm2;
	private ArrayList<news> news;
	private String existance_magasin;
	private String[] zoneSplit;

	private Button exitbutton;

	private String activation_magasin;
	private Intent intent;

	public static ArrayList<magasin> magasin;
	public static ArrayList<magasin> allmagasin;
	private ImageButton infos_button;
	private ImageButton avis_button;
	private ImageButton appeler_button;
	private ImageButton commander_button;
	private Button it;
	private String reservation;
	public static Activity act;

	double latitude_gps;
	double longitude_gps;
	GPSTracker gps;
	private ArrayList<chalendize> chalendize;
	private String var_zones;
	private String text;
	public static ArrayList<avis> avis_feed;
	public static ArrayList<horaire> horaire;
	SessionManager session;
	public static ArrayList<FAMILLE> FAMILLEs;

	String SrcPath = "http://203.0.113.10:8080/media/videos/"
			+ "ITLLHEQLABZNADHEAFBC" + ".wmv";

	int j = 0;
	int j1;
	String f;
	String fffff;
	String q1115;

	int salle;
	int reservat;
	int emp;
	int liv;
	protected String idprodpromo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.magasin);

		// act must be assigned before isConnected runs, because isConnected reaches the system
		// service through feedplayer1.act rather than through this.
		act = this;
		// With no connected Wi-Fi or mobile network, only the settings dialog is shown: the
		// session, GPS tracker, load task and button listeners are not set up, and the check runs
		// again only when onCreate does.
		if (!isConnected()) {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					feedplayer1.act);
			alertDialog.setTitle("Paramètres de connexion");

			alertDialog
					.setMessage("Verifiez votre connexion internet");

			// On pressing Settings button
			alertDialog.setPositiveButton("Paramètres",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							final Intent intent = new Intent(
									Settings.ACTION_WIFI_SETTINGS);
							feedplayer1.act.startActivity(intent);
						}
					});
			// On pressing cancel button
			alertDialog.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			// Showing Alert Message
			alertDialog.show();
		}

		else {
			session = new SessionManager(getApplicationContext());
			gps = new GPSTracker(feedplayer1.this);
			// position selects which parsed store the task reads; it stays 0 here, so the first
			// store in the server's answer is the one shown.
			position = 0;

			// check if GPS enabled
			if (gps.canGetLocation()) {

				double latitude = gps.getLatitude();
				double longitude = gps.getLongitude();
				this.latitude_gps = latitude;
				this.longitude_gps = longitude;

				Log.e("Your Location is  ", longitude + "   " + latitude);

			} else {
				// can't get location
				// GPS or Network is not enabled
				// Ask user to enable GPS/network in settings
				gps.showSettingsAlert();

			}

			// l is static, so it refers to this screen's content layout from anywhere in the
			// program until another instance overwrites it.
			l = (LinearLayout) findViewById(R.id.content);

			// The task runs asynchronously and the listeners are attached right after, so
			// telephone and the session values it writes stay unset until doInBackground has
			// finished.
			LongOperation1 task = new LongOperation1();
			task.execute();

			infos_button = (ImageButton) findViewById(R.id.button3);

			infos_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					Intent i = new Intent(getApplicationContext(),
							InfoClass.class);

					startActivity(i);

				}
			});

			appeler_button = (ImageButton) findViewById(R.id.button6);

			appeler_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// The phone number loaded by the task goes into the query string, and
					// GetNumPayantTask receives the URL and the confirmation message as its two
					// parameters.
					String urllll = "http://dev.app-services.example/portal/phoneNumberResto.php?phoneNumber="
							+ telephone;
					Log.e("url", urllll);
					String msg = "voulez vous vraiment appeler ce restaurant?";
					GetNumPayant.GetNumPayantTask r = new GetNumPayant.GetNumPayantTask(feedplayer1.this);
					r.execute(urllll, msg);

				}
			});

			avis_button = (ImageButton) findViewById(R.id.button4);

			avis_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					Intent i = new Intent(getApplicationContext(),
							AvisClass.class);

					startActivity(i);

				}
			});

			commander_button = (ImageButton) findViewById(R.id.button9);

			commander_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Log.e("telephone1111",
							String.valueOf(session.gettelephone()));
					// Commander receives this activity; the session values it can read are the
					// ones LongOperation1 wrote for the current store.
					new Commander(true, feedplayer1.this);

				}

			});

			it = (Button) findViewById(R.id.iter);

			it.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					Intent i = new Intent(getApplicationContext(),
							LocalisationActivity.class);
					startActivity(i);

				}
			});
		}

	}

	/**
	 * Fetches and parses off the UI thread; the progress dialog is shown in onPreExecute and
	 * dismissed before each return of doInBackground, and a non-null result is the error text to
	 * show.
	 */
	class LongOperation1 extends AsyncTask<String, Integer, String> {
		ProgressDialog dialog = new ProgressDialog(feedplayer1.this);
		private ParserXMLHandler handler;

		@Override
		protected void onPreExecute() {

			dialog.setMessage("Loading...");

			dialog.show();

		}

		@Override
		protected String doInBackground(String... params) {

			SAXParserFactory fabrique = SAXParserFactory.newInstance();
			SAXParser parseur = null;
			try {
				parseur = fabrique.newSAXParser();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			}
			URL url = null;
			try {

				// A saved store id together with an already loaded allmagasin selects the query
				// for that one store; otherwise the fixed id list is sent, as on a first load
				// where allmagasin is still null.
				if (session.getidmagasin() != null && allmagasin != null){

					url = new URL(
							"http://203.0.113.10:8080/version4/dismagper_1.jsp?x="
									+ latitude_gps + "&y=" + longitude_gps
									+ "&z=" + feedplayer1.this.session.getidmagasin()
									);
					
					Log.e("aaaaaaaaaaaaaaaaaaaaa",
							"aaaaaaaaaaaaaaaaaaaaa");

				}

				else {

					url = new URL(
							"http://203.0.113.10:8080/version4/dismagper_1.jsp?x="
									+ latitude_gps
									+ "&y="
									+ longitude_gps
									+ "&z=5132!11176!20050!129702!129703!129704!129705!129706!129707!129708!129709!129710!129711!129712!129713!129714!129715!129716!129717!129738!129797!129736!129735!129734!129733!129703!");
					Log.e("bbbbbbbbbbbbbbbbbbbbb",
							"bbbbbbbbbbbbbbbbbbbbbbbbbb");

				}
				Log.e("urllll",
						"http://203.0.113.10:8080/version4/dismagper_1.jsp?x="
								+ latitude_gps
								+ "&y="
								+ longitude_gps
								+ "&z=5132!11176!20050!129702!129703!129704!129705!129706!129707!129708!129709!129710!129711!129712!129713!129714!129715!129716!129717!129738!129797!129736!129735!129734!129733!129703!");

			} catch (MalformedURLException e) {
				e.printStackTrace();
			}

			handler = new ParserXMLHandler();
			try {
				InputSource is = new InputSource(url.openStream());
				// The byte stream is handed to the parser with ISO-8859-1 declared as its
				// character encoding.
				is.setEncoding("ISO-8859-1");
				parseur.parse(is, handler);
			} catch (SAXException e) {
				e.printStackTrace();
				dialog.dismiss();
				return "Verifiez votre connexion internet";
			} catch (IOException e) {
				e.printStackTrace();
				dialog.dismiss();
				return "Verifiez votre connexion internet";
			}

			// allmagasin receives the parsed list only when no store id is saved or it is still
			// null, so on later single-store loads only magasin is replaced.
			if (session.getidmagasin() == null || allmagasin == null)
				allmagasin = handler.getData();
			magasin = handler.getData();
			size = magasin.size();
			Log.e("sizeeeee", size + "");

			// An empty answer leaves every field and session value as it was, and the task still
			// returns null, so no message appears.
			if (size > 0) {

				telephone = magasin.get(position).getTelephone();
				ferm = magasin.get(position).getFerm();
				// ferm, the id, existance, menu, surplace and delai_liv must parse as integers; a
				// non-numeric value throws NumberFormatException out of doInBackground before the
				// session is written.
				fermToInt = Integer.parseInt(ferm);
				service_magasin = magasin.get(position).getservice();
				latitude_magasin = magasin.get(position).getlatitude();
				Log.e("service_magasin", service_magasin);
				longitude_magasin = magasin.get(position).getlongitude();
				adresse_ville = magasin.get(position).getAdresse() + "-"
						+ magasin.get(position).getVille();
				typemagasin = magasin.get(position).getType();
				houv1 = magasin.get(position).getHouv1();
				ferm1 = magasin.get(position).getHferme1();
				houv2 = magasin.get(position).getHouv2();
				ferm2 = magasin.get(position).getHferme2();
				nom_magasin = magasin.get(position).getnom();
				id_magasin = magasin.get(position).getIdmag();
				idmagasinToInt = Integer.parseInt(id_magasin);
				existance_magasin = magasin.get(position).getExistance();
				montant_magasin = magasin.get(position).getMontant();
				existance = Integer.parseInt(existance_magasin);
				menu_magasin = magasin.get(position).getMenu();
				menu_magasinToInt = Integer.parseInt(menu_magasin);
				logo_magasin = magasin.get(position).getLogo();
				zoneMagasin = magasin.get(position).getZone();
				// Zones and videos arrive as '!'-separated lists, e.g. "A!B" splits into {"A",
				// "B"}.
				zoneSplit = zoneMagasin.split("!");
				faxmagasin = magasin.get(position).getFax();
				sitemagasin = magasin.get(position).getSite();
				mailmagasin = magasin.get(position).getMail();
				montant_magasin = magasin.get(position).getMontant();
				image_magasin = magasin.get(position).getImage();
				activation_magasin = magasin.get(position).getactivation();
				Log.e("activation", activation_magasin);

				Log.e("ac", activation_magasin);
				char ac[] = activation_magasin.toCharArray();
				// The loop starts at index 1, matching the flag positions read below; character 0
				// is not one of the flags.
				for (int c = 1; c < ac.length; c++)
					Log.e("ac", ac[c] + "");

				// Characters 1 to 4 of the activation code are service flags; all default to 1
				try {
					
					
					salle = Integer
							.parseInt(activation_magasin.charAt(1) + "");
					reservat = Integer.parseInt(activation_magasin
							.charAt(2) + "");
					emp = Integer.parseInt(activation_magasin.charAt(3)
							+ "");
					liv = Integer.parseInt(activation_magasin.charAt(4)
							+ "");
				} catch (Exception e) {
					salle = 1;
					reservat = 1;
					emp = 1;
					liv = 1;

				}
				Log.e("cliiiiiiiiiiiiiic", salle + "---" + reservat
						+ "----" + emp+"------"+liv);

				reglement = magasin.get(position).getReglement();
				menu_magasin = magasin.get(position).getMenu();
				reservation = magasin.get(position).getReservation();
				delai_empor = magasin.get(position).getDelaiempor();
				delai_liv = magasin.get(position).getDelailiv();
				text = magasin.get(position).getText();
				menu_magasinToInt = Integer.parseInt(menu_magasin);
				logo_magasin = magasin.get(position).getLogo();
				// Spaces are removed before parsing, so " 1 " becomes 1; delai_liv gets the same
				// treatment before putdelailivraison.
				surplace = Integer.parseInt(magasin.get(position)
						.getSurplace().replace(" ", ""));
				// The numeric store id selects this store's news, zones, schedule and reviews from
				// their containers.
				news = containernews.getmagasin(idmagasinToInt);
				video = magasin.get(position).getVideo();
				videos = video.split("!");

				// The contact record joins eight fields with ';' in a fixed order; when the image
				// is an empty string, "!" fills the last slot so that slot is never empty.
				if(!image_magasin.equals("")){
				session.puttelephone(telephone + ";" + faxmagasin + ";"
						+ sitemagasin + ";" + mailmagasin + ";" + zoneMagasin
						+ ";" + ferm + ";" + reglement + ";" + image_magasin);
				}
				else
				{
					session.puttelephone(telephone + ";" + faxmagasin + ";"
							+ sitemagasin + ";" + mailmagasin + ";" + zoneMagasin
							+ ";" + ferm + ";" + reglement + ";"+"!");	
				}
				session.puttel(telephone);
				chalendize = containerdatazones
						.getmagasin(idmagasinToInt);
				// The first zone entry's '!' separators become commas, e.g. "A!B" gives "A,B"; at
				// least one entry must exist for this id, or get(0) throws.
				var_zones = chalendize.get(0).getChalendize()
						.replace("!", ",");

				session.putactivation(activation_magasin);
				// The service value 2, code "0" and the empty menu1, categorie, type1 and service1
				// are written on every load, whatever the store's data.
				session.putservice(2);
				session.putservicesF(service_magasin);
				session.putexistance(existance);
				session.putsurplace(surplace);
				session.putadresse(adresse_ville);
				session.putlatitude(latitude_magasin + "");
				session.putlongitude(longitude_magasin + "");
				session.putmenu1("");
				session.putidmagasin(id_magasin);
				session.putposition(position);
				session.putville(magasin.get(position).getVille());
				session.putnom(magasin.get(position).getnom());
				session.puttype(typemagasin);
				session.putname(nom_magasin + ";" + logo_magasin);
				session.putcode("0");
				session.putho1(houv1);
					
				session.puthf1(ferm1);
			
				session.putho2(houv2);
				session.puthf2(ferm2);
				session.putmin(montant_magasin);
				session.putferm(fermToInt);
				session.putmenu(menu_magasinToInt);
				session.putcategorie("");
				session.puttype1("");
				session.putservice1("");
				session.putreglement(reglement);
				session.putmail(mailmagasin);
				session.putsite(sitemagasin);
				session.putvar_zones(var_zones);
				session.putdelailivraison(Integer.parseInt(delai_liv.replace(" ","")));

				horaire = containerdatahoraire.getmagasin(idmagasinToInt);

				avis_feed = containerdataavis.getmagasin(idmagasinToInt);

			}

			dialog.dismiss();
			return null;

		}

		@Override
		protected void onPostExecute(String result) {
			// the store list could not be read: the stores and the session are left as they were
			if (result != null)
				Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns true as soon as any network reported by getAllNetworkInfo has type WIFI or MOBILE
	 * and is both connected and available; other types are ignored, and a null manager gives
	 * false.
	 */
	public boolean isConnected() {

		boolean WifiConnected = false;

		ConnectivityManager connec = (ConnectivityManager) feedplayer1.act
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connec != null) {
			NetworkInfo[] info = connec.getAllNetworkInfo();

			for (NetworkInfo ni : info) {

				if ((ni.getTypeName().equalsIgnoreCase("WIFI") || ni
						.getTypeName().equalsIgnoreCase("MOBILE"))
						&& ni.isConnected() && ni.isAvailable()) {
					WifiConnected = true;
				}

			}
		}

		return WifiConnected;
	}

}
