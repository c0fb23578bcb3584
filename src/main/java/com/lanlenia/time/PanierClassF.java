/*
 * Shows the order basket kept in the local commandeBDD store, lets the user delete lines, and
 * sends the basket to the order server in one of three modes picked by the session's service code:
 * 1 for delivery, 2 for takeaway, and 4, 41 or 42 for on-site tables. onCreate loads the basket,
 * computes the total and builds listproduits. For on-site modes it also starts GetTableTask, which
 * fills tables_listString. onClick opens a dialog that collects customer details and either a time
 * slot (times/times_sql) or a table, and the static position_viewflow tracks the chosen one. The
 * dialog then builds a query URL and runs SendCommandLivraisonTask, which gets an order id, stores
 * it in the session and reads the first status. A pending status starts a 30-second Timer that
 * runs MyAsyncTask until the shared endTask flag marks a final answer.
 */
package com.lanlenia.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.dralaro.viewflow.ViewFlow1;
import com.garlania.JSONParser;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.Adresse;
import com.lanlenia.objet.client;
import com.lanlenia.objet.coordonnee;
import com.lanlenia.objet.handlerclient;
import com.lanlenia.objet.histo;
import com.lanlenia.objet.horaire;
import com.lanlenia.objet.lignecommande;
import com.lanlenia.objet.magasin;
import com.lanlenia.objet.news;
import com.lanlenia.objet.note;
import com.lanlenia.objet.promo;
import com.lanlenia.objet.reponse;
import com.lanlenia.objet.reponsehandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class PanierClassF extends MapActivity implements View.OnClickListener,
		RatingBar.OnRatingBarChangeListener, DialogInterface {

	/**
	 * Constant identifiers: the two selector ids and NOTIFY_ME_ID are used as dialog and
	 * notification keys, and NOTIFY_ME_ID is the id clearNotification cancels.
	 */
	private static final int APP_ID = 0;
	static final int DEFAULTDATESELECTOR_ID = 0;
	static final int MONTHYEARDATESELECTOR_ID = 3;
	private static final int NOTIFY_ME_ID = 1337;
	private static final String SERVER_IM = "http://www.menuhub.example/images_resto/image_";
	/**
	 * Fixed label arrays for list headings; createGroupList1 turns cor11 into one map per entry
	 * under the key "colorName1".
	 */
	static final String[] colors = new String[] { "coordonnées",
			"  services proposés", " horaires", " réglement", "  jours",
			"  vacances" };
	static final String[] cor = new String[] { "Coordonnées" };
	static final String[] cor3 = new String[] { "Zone de livraison" };
	static final String[] cor11 = new String[] { "Horaires" };
	static final String[] cor4 = new String[] { "Jours de fermeture" };
	static final String[] cor5 = new String[] { "horaires" };
	static final String[] cor6 = new String[] { "Offres" };
	static final String[] cor7 = new String[] { "Promotions" };
	/**
	 * Index of the entry currently shown in a dialog's ViewFlow1, updated by each onSwitched
	 * listener and reset to 0 whenever a dialog opens. The validate buttons use it to index
	 * times_sql for delivery and takeaway, or tables_listString on site. Because it is static, it
	 * is shared by every instance of this activity.
	 */
	static int position_viewflow = 0;
	private Button RetourAc;
	private Button a11;
	private Button a15;
	private Button a5;
	private Button a6;
	private String adresse;
	private String amel;
	private String amoula;
	private Button appelern;
	private Button avisn;
	private Button commandern;
	private Button compten;
	private int d;
	private int d1;
	private String dateeeeeeeeeee;
	private String dd;
	private int distance;
	private int dq;
	private Drawable drawable;
	private Drawable drawable26;
	private Drawable drawable27;
	private Drawable drawable28;
	private Drawable drawable29;
	private Drawable drawable8;
	private EditText et4;
	private EditText et5;
	private int existance;
	private String fax;
	private int ferm;
	private ListView ff;
	private Typeface font;
	private Typeface font1;
	private Typeface font2;
	private Typeface font3;
	private ListView fv;
	private TextView g1;
	private TextView g10;
	private TextView g11;
	private TextView g12;
	private TextView g13;
	private TextView g2;
	private TextView g3;
	private TextView g33;
	private TextView g4;
	private TextView g5;
	private TextView g6;
	private TextView g7;
	private TextView g8;
	private TextView g9;
	private Gallery gallery;
	private Gallery gallery1;
	private int hh;
	/**
	 * Opening-hours rows taken from feedplayer1.horaire when a slot list is built; the slot loops
	 * read indexes 0 to 6, so it needs at least seven entries.
	 */
	private ArrayList<horaire> horaire;
	private String idd;
	int idmag;
	private String image;
	private String[] images;
	private String imei;
	private Button infon;
	private String jferm;
	private String[] jfermm;
	private double k;
	private String kk;
	private double l;
	private String l1;
	private String l2;
	private String l3;
	private String l4;
	private String l5;
	private double latitude;
	private double latt;
	private String list;
	private double lngt;
	private double longitude;
	private String m1;
	private String m11;
	private String m12;
	private String m13;
	private String m14;
	private String m15;
	private String m16;
	private String m2;
	private String m21;
	private String m22;
	private String m23;
	private String m24;
	private String m25;
	private String m26;
	private String m3;
	private String m31;
	private String m32;
	private String m33;
	private String m34;
	private String m35;
	private String m36;
	private String m4;
	private String m41;
	private String m42;
	private String m43;
	private String m44;
	private String m45;
	private String m46;
	private int[] mImageIds;
	private ArrayList<URL> mListImages1;
	private NotificationManager mManager;
	private Drawable mNoImage;
	private NotificationManager mNotificationManager;
	private RatingBar mSmallRatingBar;
	private RatingBar mSmallRatingBar1;
	private ListView maListViewPerso;
	private ArrayList<magasin> magasin;
	private String mail;
	private MapView mapView;
	private MapController mc;
	private int menu;
	private int menu1;
	private String min;
	private Double min1;
	private ArrayList<String> mlisttext;
	private int n1;
	private String n100;
	private String n111;
	private int n2;
	String n22;
	String n3;
	String n4;
	private String n88;
	private String n99;
	private ArrayList<news> news;
	private String nnn;
	private float note;
	private Notification notification;
	private Button paniern;
	private String produits;
	private ProgressDialog progDialog;
	private ArrayList<promo> promo;
	int q11;
	private String reglement;
	private String selectedQuantity;
	private String s11;
	private String selectedName1;
	private String s2;
	private String selectedPrice;
	private String s31;
	private String s4;
	private String s5;
	private String s6;
	private String s7;
	private String s9;
	SessionManager session;
	String[][] shades;
	private String site;
	private ArrayList<histo> stoc;
	/**
	 * Basket lines loaded in onCreate. The removal path in onClick and the adapters made after an
	 * order is sent all wrap this same list.
	 */
	private ArrayList<lignecommande> stocks;
	private ArrayList<client> stocks1;
	private ArrayList<coordonnee> stocks10;
	private ArrayList<coordonnee> stocks11;
	private ArrayList<Adress2> stocks2;
	private ArrayList<client> stocks3;
	private int surplace;
	private String system;
	private EditText t1;
	private EditText t10;
	private EditText t11;
	private EditText t11q;
	private TextView t11qq;
	private EditText t1q;
	private EditText t2;
	private TextView t22;
	private EditText t2q;
	private EditText t3;
	private EditText t3q;
	private EditText t4;
	private TextView t44;
	private EditText t55;
	private EditText t6;
	private EditText t7;
	private TextView t71;
	private TextView t72;
	private TextView t73;
	private TextView t74;
	private TextView t75;
	private EditText t76;
	private EditText t77;
	private EditText t78;
	private EditText t79;
	private EditText t8;
	private EditText t80;
	private EditText t9;
	private TextView ta;
	private TextView ta1;
	private TextView ta10;
	private TextView ta11;
	private TextView ta12;
	private TextView ta13;
	private TextView ta2;
	private TextView ta3;
	private TextView ta4;
	private TextView ta5;
	private TextView ta6;
	private TextView ta7;
	private TextView ta8;
	private TextView ta9;
	private String table;
	private String tel;
	private String telephone;
	/**
	 * Basket total as a double; set from the adapter in onCreate and lowered by quantity times
	 * price when a line is removed.
	 */
	private double total;
	/**
	 * Total as text with a dot as decimal separator, e.g. "12.50", which is what the order URLs
	 * carry. After a send it is set to "00€00".
	 */
	String totalenvoye;
	private EditText tt;
	private String typ;
	private String type;
	private TextView totalTextView;
	private Button v10;
	private Button v11;
	private TextView v1a;
	private TextView v20;
	private TextView v22a;
	private TextView v3;
	private TextView v3d;
	private TextView v4;
	private TextView v45;
	private TextView v5;
	private TextView v6;
	private Button v69;
	private Button v7;
	private TextView v7a;
	private Button v8;
	private TextView v8a;
	private Button v9;
	private String vacance;
	private String[] vacances;
	private String var_zones;
	private ViewFlipper vf;
	private String video;
	private String[] videos;
	private String ville;
	private String w;
	private String w1;
	private String w10;
	private String w11;
	private String w12;
	private String w13;
	private String w14;
	private String w15;
	private String w3;
	private String w4;
	private String w5;
	private String w6;
	private String w7;
	private String w8;
	private String w9;
	int width;
	private TextView x;
	private String zone;
	private String[] zonne;
	LivraisonRequest livraisonrequest = null;
	LivraisonResponse livraisonresponse = null;
	/**
	 * Products sent with an order, one "taille*quantite*options*0!" group per basket line. For
	 * example, two lines give "L*2*sans oignon*0!M*1**0!".
	 */
	String listproduits = "";
	/**
	 * Display labels for the offered slots; times_sql holds the matching Timestamp strings at the
	 * same indexes, so both lists are cleared and filled together.
	 */
	ArrayList<String> times = new ArrayList<String>();
	ArrayList<String> times_sql = new ArrayList<String>();
	int n = 0;
	private NotificationManager mgr = null;
	private NotificationManager mgr1 = null;
	private String q = "";
	private String q1 = "";
	private String q111 = "";
	private int POS = 0;
	String u = "";
	private int position = -1;
	/**
	 * Order mode read from the session in onCreate: 1 delivery, 2 takeaway, and 4, 41 or 42 on
	 * site. Any other value makes the order button do nothing once the basket has lines.
	 */
	int service = 2;
	/**
	 * Polling flag shared by MyAsyncTask and the Timer in SendCommandLivraisonTask. 0 means keep
	 * asking. MyAsyncTask sets 1 on a final answer, and the next timer tick cancels the timer and
	 * puts it back to 0.
	 */
	int endTask = 0;
	/**
	 * Tables filled by GetTableTask: tables_list holds id_table/nom_table maps, and
	 * tables_listString holds "Comptoir" followed by each table name, in the order the rows
	 * arrive.
	 */
	ArrayList<HashMap<String, String>> tables_list = new ArrayList<HashMap<String, String>>();
	ArrayList<String> tables_listString = new ArrayList<String>();

	// Never dispatched by Handler: overload with an extra parameter
	private Handler handler = new Handler() {
		// Parses the order-answer XML from a fixed query URL with reponsehandler. It then acts on
		// the first state: "0" and "2" raise a notification, and any other state schedules another
		// message 0 after 30 seconds.
		public void handleMessage(Message msg, String num) {
			if (msg.what == 0) {
				try {
					SAXParserFactory spf = SAXParserFactory.newInstance();
					SAXParser sp = spf.newSAXParser();
					XMLReader xr = sp.getXMLReader();
					// External entity resolution is switched off before the reader is given the
					// server stream.
					disableExternalEntities(xr);
					URL sourceUrl = new URL("http://203.0.113.10:8080/fff/reponse.jsp?x=5440");
					reponsehandler myXMLHandler = new reponsehandler();

					xr.setContentHandler(myXMLHandler);
					InputSource is = new InputSource(sourceUrl.openStream());
					is.setEncoding("ISO-8859-1");
					xr.parse(is);

				} catch (Exception e) {
					System.out.println("XML Pasing Excpetion = " + e);
				}

				try {
					// The parse result is read from the static reponsehandler.sitesList, so it
					// must come after xr.parse. If the parse failed, this may hold an older result
					// or nothing.
					reponse responseList = reponsehandler.sitesList;
					ArrayList<String> etat = responseList.getEtat();
					ArrayList<String> cause = responseList.getCause();

					// State "0": the intent to the note activity carries the basket line text,
					// total, shop name, phone, server cause, address and zones, so that screen can
					// show the refusal.
					if (etat.get(0).equals("0")) {
						Thread.interrupted();
						Intent intent = new Intent(PanierClassF.this.getApplicationContext(), note.class);
						intent.putExtra("ligne", q111);
						intent.putExtra("total", total);
						intent.putExtra("nommag", n4);
						intent.putExtra("tel", telephone);
						intent.putExtra("reponse", cause.get(0));
						intent.putExtra("adresse", n22);
						intent.putExtra("var_zones", var_zones);
						amel = "Votre commande n'a pas été prise en compte.";

						Notification notif = new Notification(R.drawable.logo, "MenuHub",
								System.currentTimeMillis());
						notif.setLatestEventInfo(PanierClassF.this, "MenuHub", "",
								PendingIntent.getActivity(PanierClassF.this.getApplicationContext(), 0,
										intent, Intent.FLAG_ACTIVITY_NEW_TASK));
						// Green LED blinking 300 ms on and 1000 ms off. The vibration pattern
						// waits 500 ms, vibrates 200 ms, pauses 200 ms, then vibrates 500 ms.
						notif.ledARGB = 0xff00ff00;
						notif.ledOnMS = 300;
						notif.ledOffMS = 1000;
						notif.flags |= Notification.FLAG_SHOW_LIGHTS;
						notif.vibrate = new long[] { 500, 200, 200, 500 };
						// Notification id 0 is reused by both branches, so a later answer replaces
						// an earlier one.
						mManager.notify(0, notif);
					}
					// State "2": same extras and notification as state "0", with the acceptance
					// text stored in amel.
					if (etat.get(0).equals("2")) {
						Thread.interrupted();
						amel = "Votre commande a bien été acceptée";
						Intent intent = new Intent(PanierClassF.this.getApplicationContext(), note.class);
						intent.putExtra("ligne", q111);
						intent.putExtra("total", total);
						intent.putExtra("nommag", n4);
						intent.putExtra("tel", telephone);
						intent.putExtra("reponse", cause.get(0));
						intent.putExtra("adresse", n22);
						intent.putExtra("var_zones", var_zones);

						Notification notif = new Notification(R.drawable.logo, "MenuHub",
								System.currentTimeMillis());
						notif.setLatestEventInfo(PanierClassF.this, "MenuHub", "",
								PendingIntent.getActivity(PanierClassF.this.getApplicationContext(), 0,
										intent, Intent.FLAG_ACTIVITY_NEW_TASK));
						notif.ledARGB = 0xff00ff00;
						notif.ledOnMS = 300;
						notif.ledOffMS = 1000;
						notif.flags |= Notification.FLAG_SHOW_LIGHTS;
						notif.vibrate = new long[] { 500, 200, 200, 500 };
						mManager.notify(0, notif);
					}
					// neither refused nor accepted yet: ask again in 30 seconds
					if (!etat.get(0).equals("2") && !etat.get(0).equals("0")) {
						// The 30-second wait runs on a separate thread so the sleep does not block
						// the thread that handles the message.
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									Thread.sleep(30000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								PanierClassF.this.handler.sendEmptyMessage(0);
							}
						}).start();
					}
				} catch (Exception e) {
					// Any failure here, such as empty etat or cause lists, ends in this toast and
					// stops the retry chain.
					Toast.makeText(PanierClassF.this.getApplicationContext(),
							"IMPOSSIBLE DE VERIFIER LES ACTIONS LIEES A LA COMMANDE",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	};

	/**
	 * MapActivity requires this override; it always reports that a route is shown.
	 */
	protected boolean isRouteDisplayed() {
		return true;
	}

	/**
	 * Rating changes are accepted but ignored.
	 */
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
	}

	/**
	 * Opens the URL and returns its input stream. It returns null when the URL is malformed or the
	 * connection fails, so callers must check for null.
	 */
	private InputStream getConnection(String url) {
		InputStream is = null;
		try {
			URLConnection conn = new URL(url).openConnection();
			is = conn.getInputStream();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return is;
	}

	// Turns off external entity resolution before parsing server XML
	private static void disableExternalEntities(XMLReader xr) {
		// Each feature is set in its own try, so a parser that rejects the first feature still
		// gets the second one applied. Rejections are ignored.
		try {
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (Exception e) {
		}
		try {
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
		}
	}

	// Encodes a value for use in a URL query string
	private static String encodeParam(String value) {
		// UTF-8 form encoding turns spaces into "+" and reserved characters into %XX, e.g. "a b&c"
		// becomes "a+b%26c". The raw value is returned only if the encoding throws
		// UnsupportedEncodingException.
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * DialogInterface implementation: cancel does nothing, while dismiss closes the whole
	 * activity.
	 */
	@Override
	public void cancel() {
	}

	@Override
	public void dismiss() {
		finish();
	}

	/**
	 * Returns one HashMap per cor11 label under the key "colorName1"; with the single label
	 * present, the list has one element.
	 */
	private List createGroupList1() {
		ArrayList result1 = new ArrayList();
		for (int i = 0; i < cor11.length; i++) {
			HashMap m = new HashMap();
			m.put("colorName1", cor11[i]);
			result1.add(m);
		}
		return result1;
	}

	/**
	 * Cancels the notification posted under NOTIFY_ME_ID through the mgr manager.
	 */
	private void clearNotification(View v) {
		mgr.cancel(NOTIFY_ME_ID);
	}

	/**
	 * Keeps the label text of the clicked radio button in kk. The view passed in must be a
	 * RadioButton, or the cast throws.
	 */
	public void onRadioButtonClicked(View v) {
		RadioButton rb = (RadioButton) v;
		kk = rb.getText().toString();
	}

	/**
	 * Builds an array of hh entries, each set to the video drawable id. If hh is 0, the array is
	 * empty.
	 */
	private int[] build() {
		int[] mImageId = new int[hh];
		for (int i = 0; i < hh; i++) {
			mImageId[i] = R.drawable.video;
		}
		return mImageId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.panier_f);

		session = new SessionManager(getApplicationContext());

		service = session.getservice();
		// getidmagasin must return a decimal integer string; otherwise parseInt throws and the
		// activity fails to start.
		idmag = Integer.parseInt(session.getidmagasin());
		if (service == 4 || service == 41 || service == 42) {

			// Tables are fetched as soon as the screen opens, so the on-site dialog can list them
			// later without its own request.
			GetTableTask task1 = new GetTableTask();
			task1.execute();
		}

		listproduits = "";
		
		commandeBDD stockMgr555 = new commandeBDD(PanierClassF.this);
		stockMgr555.open();
		ArrayList<lignecommande> stockss5 = stockMgr555.getStocks();
		stockMgr555.close();
		// Each basket row adds one group to listproduits. The trailing "0" field is constant, and
		// each group ends with "!", so an empty basket leaves the string empty.
		for (int i = 0; i < stockss5.size(); i++) {
			listproduits = listproduits + stockss5.get(i).getTaille() + "*"
					+ stockss5.get(i).getQantite() + "*"
					+ stockss5.get(i).getOptions() + "*" 
					+ "0" + "!";

			Log.e("qqqqqqqqqqqqqq", stockss5.get(i).getMagasin());
			Log.e("fffffffffffffff", stockss5.get(i).getNomproduit());
			Log.e("vvvvvvvvvvvvvvv", stockss5.get(i).getTaille());
			Log.e("xxxxxxxxxxxxx", stockss5.get(i).getPrix());
			Log.e("wwwwwwwwwww", stockss5.get(i).getAdresse());
			Log.e("jjjjjjjjjjjj", stockss5.get(i).getService());
			Log.e("mmmmmmmmm", stockss5.get(i).getPrix());
			Log.e("pppppppppppppppp", stockss5.get(i).getOptions());
		}

		totalTextView = (TextView) findViewById(R.id.am);

		Button widget4 = (Button) findViewById(R.id.widget4);

		// The order button works only when the session menu value is 0; otherwise it is hidden but
		// still takes up its space.
		if (session.getmenu() == 0) {
			widget4.setOnClickListener(this);
		} else {
			widget4.setVisibility(View.INVISIBLE);

		}
		try {
			// Fill the stocks ArrayList with content
			commandeBDD stockMgr = new commandeBDD(PanierClassF.this);
			stockMgr.open();
			stocks = stockMgr.getStocks();
			stockMgr.close();
			maListViewPerso = (ListView) findViewById(R.id.list1);
			// Define a custom adapter
			commandeadapter1 tableRowAdapter = new commandeadapter1(
					PanierClassF.this, R.layout.table_row1, stocks);
			maListViewPerso.setAdapter(tableRowAdapter);

			// The adapter sums the basket and gives the starting total.
			total = (tableRowAdapter.total());

			// The French-locale pattern gives a comma separator, e.g. 12.5 becomes "12,50". The
			// next lines turn it into "12.50" for sending and "12€50" for display.
			DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);
			df.setDecimalSeparatorAlwaysShown(true);
			df.setGroupingUsed(false);
			String total2 = "" + total;
			totalenvoye = df.format(Double.parseDouble(total2)).replace(",",
					".");
			totalTextView.setText(df.format(Double.parseDouble(total2))
					.replace(",", "€"));
		} catch (Exception e) {
		}

		new BandeHautCall(this,false);
		new SlidingDrawerCall(this);
	}

	@Override
	public void onClick(View arg0) {

		// remove a line from the basket
		if (arg0.getId() == R.id.icon) {
			// The row's lignecommande is taken from the button's tag, so every icon must carry
			// one.
			ImageButton na = (ImageButton) arg0;

			lignecommande d2 = (lignecommande) na.getTag();
			// hada obtient le nom de produit selectionné dans le panier.
			try {
				selectedName1 = d2.getNomproduit();
				// obtient la quantite selectionée
				selectedQuantity = d2.getQantite();
				// obtient le prix selectionée
				selectedPrice = d2.getPrix();

				// The row is deleted from the store by its id first. Any failure there is
				// swallowed, and the list and total are still updated below.
				commandeBDD stockMgr2 = new commandeBDD(arg0.getContext());
				stockMgr2.open();
				stockMgr2.removecommandeWithID("" + d2.getId());
				stockMgr2.close();

			} catch (Exception e) {

			}
			commandeadapter1 tableRowAdapter = new commandeadapter1(arg0
					.getContext(), R.layout.table_row1, stocks);
			// deleteRow removes the line from the adapter over stocks before listproduits is
			// rebuilt, so the removed line is not sent with a later order.
			tableRowAdapter.deleteRow(d2);
			listproduits = "";
			for (lignecommande l : stocks) listproduits = listproduits + l.getTaille() + "*" + l.getQantite() + "*" + l.getOptions() + "*" + "0" + "!";
			d2.getTaille();
			tableRowAdapter.notifyDataSetChanged();
			maListViewPerso.setAdapter(tableRowAdapter);

			// The total drops by quantity times unit price. For example, 25.00 minus 2 × 4.50
			// gives 16.00, stored as "16.00" and shown as "16€00".
			total = total - (Double.parseDouble(selectedQuantity))
					* Double.parseDouble(selectedPrice);
			// DecimalFormat uses the default locale here, so commas are replaced to keep a dot in
			// the value that is sent.
			String total1 = new DecimalFormat("0.00").format(total).replace(",", ".");

			totalenvoye = total1;
			totalTextView.setText(total1.replace(".", "€"));
			mgr1 = (NotificationManager)
					getSystemService(NOTIFICATION_SERVICE);
		}

		if (arg0.getId() == R.id.widget4) {

			// Emptiness is checked against the stored basket rather than the on-screen list, so
			// lines deleted above count as gone.
			commandeBDD stockMgr23 = new commandeBDD(this);
			stockMgr23.open();
			ArrayList<lignecommande> stocks6 = stockMgr23.getStocks();
			stockMgr23.close();

			if (stocks6.size() == 0) {
				// With an empty basket, Commander is built with false and this activity, and no
				// order dialog opens.
				new Commander(false,
						PanierClassF.this);
			} else {

				Log.e("service", "" + service);
				// livraison
				if (service == 1) {

					// The slot index restarts at 0 so it matches the first page the ViewFlow1
					// shows.
					position_viewflow = 0;
					final Dialog myDialog = new Dialog(PanierClassF.this,
							R.style.mydialogstyle);
					myDialog.getWindow();
					myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					myDialog.setContentView(R.layout.infos_layout_livraison);

					// Customer and address fields of the delivery dialog; their text is read only
					// when the validate button is pressed.
					EditText editnom,editprenom,editnumportable,editnumfixe,editmail,editpseudo,editpwd,
					editapartement,editbatiment,editnum_rue,editnom_rue,editBp,editcode_postale,editville,editcomplement_livraison;
							

					editnom = (EditText) myDialog.findViewById(R.id.editnom);
					editprenom = (EditText) myDialog.findViewById(R.id.editprenom);
					editnumportable = (EditText) myDialog.findViewById(R.id.editnumportable);
					editnumfixe = (EditText) myDialog.findViewById(R.id.editnumfixe);
					editmail = (EditText) myDialog.findViewById(R.id.editmail);
					editpseudo = (EditText) myDialog.findViewById(R.id.editpseudo);
					editpwd = (EditText) myDialog.findViewById(R.id.editpwd);
					editapartement = (EditText) myDialog.findViewById(R.id.editapartement);
					editbatiment = (EditText) myDialog.findViewById(R.id.editbatiment);
					editnum_rue = (EditText) myDialog.findViewById(R.id.editnum_rue);
					editnom_rue = (EditText) myDialog.findViewById(R.id.editnom_rue);
					editBp = (EditText) myDialog.findViewById(R.id.editBp);
					editcode_postale = (EditText) myDialog.findViewById(R.id.editcode_postale);
					editville = (EditText) myDialog.findViewById(R.id.editville);
					
					editcomplement_livraison = (EditText) myDialog.findViewById(R.id.editcomplement_livraison);
					
					// The close button cancels the dialog without sending anything; the basket and
					// entered text are discarded.
					ImageButton exitbutton=(ImageButton) myDialog.findViewById(R.id.imageButton1);
					exitbutton.setOnClickListener(new  View.OnClickListener() {

						@Override
						public void onClick(View v) {
							myDialog.cancel();
						}
					});
					
					final RadioButton MrRadioButton = (RadioButton) myDialog.findViewById(R.id.radio_button_Mr);
					final RadioButton MmeRadioButton = (RadioButton) myDialog.findViewById(R.id.radio_button_Mme);
					final RadioButton MlleRadioButton = (RadioButton) myDialog.findViewById(R.id.radio_button_Mlle);
					RadioGroup radiogrp = (RadioGroup) myDialog.findViewById(R.id.radiogrp);
					
					// The first stored client with activation 1 and the first address with
					// activation 1 pre-fill the form. If none has activation 1, the fields stay
					// empty.
					handlerclient handlerclientcontent = new handlerclient(this);
					List<client> list_clients = handlerclientcontent.getAllclients();
					client data_client=null;
					for (int i = 0; i < list_clients.size(); i++) {
						if(list_clients.get(i).getActivation()==1)
							{
							data_client = list_clients.get(i);
							break;
							}
					}
					List<Adresse> list_adresse = handlerclientcontent.getAlladresses();
					Adresse data_adresse = null;
					for (int i = 0; i < list_adresse.size(); i++) {
						if(list_adresse.get(i).getActivation()==1)
							{
							data_adresse = list_adresse.get(i);
							break;
							}
					}
					
					
					if(data_client!=null)
					{
						// Civility values other than "Mr", "Mme" and "Mlle" leave every radio
						// button unchecked, and the send then defaults to "Mr".
						String civility = data_client.getCivilite();
						if( civility.equals("Mr") )
							MrRadioButton.setChecked(true);
						else if(civility.equals("Mme"))
							MmeRadioButton.setChecked(true);
						else if(civility.equals("Mlle"))
							MlleRadioButton.setChecked(true);
						
						editnom.setText(data_client.getNom());
						editprenom.setText(data_client.getPrenom());
						editnumportable.setText(data_client.getTelephone());
						editnumfixe.setText(data_client.getTelephonefixe());
						editmail.setText(data_client.getMail());
						
						editpseudo.setText(data_client.getPseudo());
						editpwd.setText(data_client.getPassword());
						
					}
					if (data_adresse != null) {
					
						editapartement.setText(data_adresse.getAppartement());
						editbatiment.setText(data_adresse.getBatiment());
						editnum_rue.setText(data_adresse.getNrue());
						editnom_rue.setText(data_adresse.getNomrue());
						editBp.setText(data_adresse.getBP());
						editcode_postale.setText(data_adresse.getCode());
						editville.setText(data_adresse.getVille());
					}
					
				// The group listener only logs the checked id; the civility is read from the
				// buttons when the form is validated.
				radiogrp.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
						
						@Override
						public void onCheckedChanged(RadioGroup group, int checkedId) {
							Log.e("checkedId", ""+checkedId);
						}
					});
					
					
				times.clear(); // clear the string vector before filling the list with date
				times_sql.clear();

				// Hours come from the static feedplayer1.horaire list, which must be filled before
				// the user presses order.
				horaire = feedplayer1.horaire;

				int validtime = 0;
				

				// Builds 336 candidate slots 10 minutes apart, covering 3360 minutes or 56 hours
				// from the first slot. Only slots inside a delivery window are kept.
				for (int a = 0; a < 336; a++) { // 336 cas
					String day = "";
					String month = "";
					Date utilDate = new Date();
					

					// adding the delai and minutes
					Calendar cal = Calendar.getInstance();
					cal.setTime(utilDate);
					// The session's delivery delay in minutes is added to the current time before
					// rounding.
					cal.add(Calendar.MINUTE, session.getdelailivraison());
					
					int minutescurrents=cal.get(Calendar.MINUTE);
					// Rounds up to the next multiple of 10, and goes to the following one if
					// already on a multiple. For example, 12:33 gives 7 minutes to reach 12:40,
					// and 12:40 gives 10 minutes to reach 12:50.
					int minutesToAdd=(((minutescurrents/10)+1)*10)-minutescurrents;
					cal.add(Calendar.MINUTE, minutesToAdd);
					
					Log.e("hhh", ""+cal.get(Calendar.MINUTE));
					if(cal.get(Calendar.MINUTE)>0 && 10>cal.get(Calendar.MINUTE)){
						Log.e("hhh", ""+cal.get(Calendar.MINUTE));
						cal.add(Calendar.MINUTE, (a*10)+(10-cal.get(Calendar.MINUTE)));
					}else
					if(10<cal.get(Calendar.MINUTE) && 10>cal.get(Calendar.MINUTE)){
						Log.e("hhh", ""+cal.get(Calendar.MINUTE));
						cal.add(Calendar.MINUTE, (a*10)+(10-cal.get(Calendar.MINUTE)));
					}else{
						// Slot a lies a × 10 minutes after the rounded start, e.g. with a start of
						// 12:40, a = 3 gives 13:10.
						cal.add(Calendar.MINUTE, a*10);
					}
					utilDate= cal.getTime();
					// Characters 11 to 16 of Date.toString() are the HH:mm part.
					System.out.println("utilDate:" + utilDate.toString().substring(11, 16));
					// Timestamp.toString() is "yyyy-mm-dd hh:mm:ss.f…", and the fixed substrings
					// below rely on that layout: 5–7 month, 8–11 day plus a space, 11–16 hours and
					// minutes, 11–19 the full time.
					Timestamp sqlDate = new java.sql.Timestamp(utilDate
							.getTime());

					Log.e("day of week", utilDate.getDay() + "");
					String liv1 = "";
					String liv2 = "";
					String liv3 = "";
					String liv4 = "";
					// getDay() counts Sunday as 0 through Saturday as 6, while horaire is indexed
					// the other way round: Sunday 0, Saturday 1, Friday 2 and so on down to Monday
					// 6.
					if (utilDate.getDay() == 1) {
						day = "Lun.";
						liv1 = horaire.get(6).getHliv1();
						liv2 = horaire.get(6).getHliv2();
						liv3 = horaire.get(6).getHliv3();
						liv4 = horaire.get(6).getHliv4();
					} else if (utilDate.getDay() == 2) {
						day = "Mar.";
						liv1 = horaire.get(5).getHliv1();
						liv2 = horaire.get(5).getHliv2();
						liv3 = horaire.get(5).getHliv3();
						liv4 = horaire.get(5).getHliv4();
					} else if (utilDate.getDay() == 3) {
						day = "Mer.";
						liv1 = horaire.get(4).getHliv1();
						liv2 = horaire.get(4).getHliv2();
						liv3 = horaire.get(4).getHliv3();
						liv4 = horaire.get(4).getHliv4();
					} else if (utilDate.getDay() == 4) {
						day = "Jeu.";
						liv1 = horaire.get(3).getHliv1();
						liv2 = horaire.get(3).getHliv2();
						liv3 = horaire.get(3).getHliv3();
						liv4 = horaire.get(3).getHliv4();
					} else if (utilDate.getDay() == 5) {
						day = "Ven.";
						liv1 = horaire.get(2).getHliv1();
						liv2 = horaire.get(2).getHliv2();
						liv3 = horaire.get(2).getHliv3();
						liv4 = horaire.get(2).getHliv4();
					} else if (utilDate.getDay() == 6) {
						day = "Sam.";
						liv1 = horaire.get(1).getHliv1();
						liv2 = horaire.get(1).getHliv2();
						liv3 = horaire.get(1).getHliv3();
						liv4 = horaire.get(1).getHliv4();
					} else if (utilDate.getDay() == 0) {
						day = "Dim.";
						liv1 = horaire.get(0).getHliv1();
						liv2 = horaire.get(0).getHliv2();
						liv3 = horaire.get(0).getHliv3();
						liv4 = horaire.get(0).getHliv4();
					}

					Log.e("======= day", " :: " + day);
					Log.e("======= liv1", " :: " + liv1);
					Log.e("======= liv2", " :: " + liv2);
					Log.e("======= liv3", " :: " + liv3);
					Log.e("======= liv4", " :: " + liv4);

					// Slot time of day as "HH:mm:ss", compared below with the four window bounds.
					String current = ("" + sqlDate).substring(11, 19);
					Log.e("======= currenttime", "" + current);

					// get the time formatted
					String mois = ("" + sqlDate).substring(5, 7);
					
					// Month numbers "01" to "12" map to French month names for the label.
					if (mois.equals("01"))
						month = "Janvier";
					else if (mois.equals("02"))
						month = "Février";
					else if (mois.equals("03"))
						month = "Mars";
					else if (mois.equals("04"))
						month = "Avril";
					else if (mois.equals("05"))
						month = "Mai";
					else if (mois.equals("06"))
						month = "Juin";
					else if (mois.equals("07"))
						month = "Juillet";
					else if (mois.equals("08"))
						month = "Aout";
					else if (mois.equals("09"))
						month = "Septembre";
					else if (mois.equals("10"))
						month = "Octobre";
					else if (mois.equals("11"))
						month = "Novembre";
					else if (mois.equals("12"))
						month = "Décembre";

					Log.e("_____________________", "" + mois);

					// The label joins the day abbreviation, day of month, month name and HH:mm,
					// e.g. a Monday slot on the 5th of May at 12:40 reads Lun., 05, Mai, 12:40.
					String str = "" + day + " " + ("" + sqlDate).substring(8, 11) + " " + month + " "
							+ ("" + sqlDate).substring(11, 16);
					
					// Parsing only "HH:mm:ss" puts every value on the same epoch day, so the
					// differences below compare times of day only.
					SimpleDateFormat sdfliv1 = new SimpleDateFormat("HH:mm:ss");
					SimpleDateFormat sdfliv2 = new SimpleDateFormat("HH:mm:ss");
					SimpleDateFormat sdfliv3 = new SimpleDateFormat("HH:mm:ss");
					SimpleDateFormat sdfliv4 = new SimpleDateFormat("HH:mm:ss");
					SimpleDateFormat sdfcurrent = new SimpleDateFormat(
							"HH:mm:ss");

					try {
						Date dateliv1 = sdfliv1.parse(liv1);
						Date dateliv2 = sdfliv2.parse(liv2);
						Date dateliv3 = sdfliv3.parse(liv3);
						Date dateliv4 = sdfliv4.parse(liv4);
						Date datecurrent = sdfcurrent.parse(current);

						// Window one opens at liv1. The slot counts as open when it is at or after
						// liv1. Since the difference is under a day, the day part is 0, and
						// integer division truncates toward zero. For example, 12:40 against 11:30
						// is 70 minutes, giving 1 hour, which is valid. 11:20 against 11:30 gives
						// 0 hours and −10 minutes, which is not valid.
						long differenceliv1 = datecurrent.getTime()
								- dateliv1.getTime();
						int daysdifferenceliv1 = (int) (differenceliv1 / (1000 * 60 * 60 * 24));
						int hoursdifferenceliv1 = (int) ((differenceliv1 - (1000 * 60 * 60 * 24 * daysdifferenceliv1)) / (1000 * 60 * 60));
						int mindifferenceliv1 = (int) (differenceliv1
								- (1000 * 60 * 60 * 24 * daysdifferenceliv1) - (1000 * 60 * 60 * hoursdifferenceliv1))
								/ (1000 * 60);
						Log.i("======= min", " :: " + mindifferenceliv1);
						Boolean validediff1 = false;

						if (hoursdifferenceliv1 > 0) {
							validediff1 = true;
						} else if (hoursdifferenceliv1 == 0
								&& mindifferenceliv1 >= 0) {
							validediff1 = true;
						}

						// Window one closes at liv2, which is exclusive. With liv2 at 14:00, a
						// 13:50 slot gives 10 minutes and passes, while a 14:00 slot gives 0 and
						// fails.
						long differenceliv2 = dateliv2.getTime()
								- datecurrent.getTime();
						int daysdifferenceliv2 = (int) (differenceliv2 / (1000 * 60 * 60 * 24));
						int hoursdifferenceliv2 = (int) ((differenceliv2 - (1000 * 60 * 60 * 24 * daysdifferenceliv2)) / (1000 * 60 * 60));
						int mindifferenceliv2 = (int) (differenceliv2
								- (1000 * 60 * 60 * 24 * daysdifferenceliv2) - (1000 * 60 * 60 * hoursdifferenceliv2))
								/ (1000 * 60);
						Log.i("======= min", " :: " + mindifferenceliv2);
						Boolean validediff2 = false;

						if (hoursdifferenceliv2 > 0) {
							validediff2 = true;
						} else if (hoursdifferenceliv2 == 0
								&& mindifferenceliv2 > 0) {
							validediff2 = true;
						}

						if (liv1 == "00:00:00" && liv2 == "00:00:00") {
							validediff1 = false;
							validediff2 = false;
						}

						Log.i("======= min", " :: " + mindifferenceliv1);

						// Second window: the same test from liv3 (inclusive) to liv4 (exclusive).
						long differenceliv3 = datecurrent.getTime()
								- dateliv3.getTime();
						int daysdifferenceliv3 = (int) (differenceliv3 / (1000 * 60 * 60 * 24));
						int hoursdifferenceliv3 = (int) ((differenceliv3 - (1000 * 60 * 60 * 24 * daysdifferenceliv3)) / (1000 * 60 * 60));
						int mindifferenceliv3 = (int) (differenceliv3
								- (1000 * 60 * 60 * 24 * daysdifferenceliv3) - (1000 * 60 * 60 * hoursdifferenceliv3))
								/ (1000 * 60);
						Boolean validediff3 = false;

						if (hoursdifferenceliv3 > 0) {
							validediff3 = true;
						} else if (hoursdifferenceliv3 == 0
								&& mindifferenceliv3 >= 0) {
							validediff3 = true;
						}

						long differenceliv4 = dateliv4.getTime()
								- datecurrent.getTime();
						int daysdifferenceliv4 = (int) (differenceliv4 / (1000 * 60 * 60 * 24));
						int hoursdifferenceliv4 = (int) ((differenceliv4 - (1000 * 60 * 60 * 24 * daysdifferenceliv4)) / (1000 * 60 * 60));
						int mindifferenceliv4 = (int) (differenceliv4
								- (1000 * 60 * 60 * 24 * daysdifferenceliv4) - (1000 * 60 * 60 * hoursdifferenceliv4))
								/ (1000 * 60);
						Boolean validediff4 = false;

						if (hoursdifferenceliv4 > 0) {
							validediff4 = true;
						} else if (hoursdifferenceliv4 == 0
								&& mindifferenceliv4 > 0) {
							validediff4 = true;
						}

						if (liv3 == "00:00:00" && liv4 == "00:00:00") {
							validediff3 = false;
							validediff4 = false;
						}

						// && binds tighter than ||, so a slot is kept when it lies in window one
						// or in window two. It is then appended to both lists at the same index.
						if (validediff1 && validediff2 || validediff3
								&& validediff4) {
							validtime++;
							times.add(str);
							times_sql.add("" + sqlDate);

							Log.i("**********************", " :: valide ");

						}

					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

					// Define the adapter
					datelistadapter detailleadapter = new datelistadapter(
							PanierClassF.this, times);
					
					// Slots are shown starting at page 0, which matches the reset
					// position_viewflow.
					ViewFlow1 viewFlow = (ViewFlow1)myDialog.findViewById(R.id.l1);
					
					viewFlow.setAdapter(detailleadapter,0);
					
					// Each page change stores the new index in the static position_viewflow, which
					// the validate button reads.
					viewFlow.setOnViewSwitchListener(new ViewFlow1.ViewSwitchListener() {
						
						@Override
						public void onSwitched(View v, int position) {
							position_viewflow = position;
							Log.e("position", ""+position);
						}
					});
					
					
					// Validation reads the chosen slot and all field values, sends the order in
					// the background and closes the dialog at once.
					ImageButton validate = (ImageButton) myDialog.findViewById(R.id.validebutton);
					validate.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							//appel webservice
							if (times_sql.isEmpty()) return;

							// The first 16 characters give the year-month-day and hours:minutes
							// part of the Timestamp, without seconds.
							String date_selected = times_sql.get(position_viewflow).substring(0, 16);
							// Civility defaults to "Mr" when no button is checked.
							String sexe_user="Mr";
							if(MrRadioButton.isChecked())
								sexe_user="Mr";
							else if(MmeRadioButton.isChecked())
								sexe_user="Mme";
							else if(MlleRadioButton.isChecked())
								sexe_user="Mlle";
							
							SendCommandLivraisonTask testL = new SendCommandLivraisonTask();
							
																														
							// Parameters carry, in order: a pseudo, b mobile, c and d fixed
							// "0.000000", e total, g empty, h fixed 5, i slot, j civility, k–o
							// names, phone, mail and password, p–w address fields, and f the
							// product list. Every user value goes through encodeParam.
							String url="http://203.0.113.10:8080/version3/commandelivraison_2.jsp?a="+encodeParam(editpseudo.getText().toString())+
									"&b="+encodeParam(editnumportable.getText().toString())+
									"&c=0.000000"+
									"&d=0.000000"+
									"&e="+encodeParam(totalenvoye)+"&g="+
									"&h="+5+
									"&i="+encodeParam(date_selected)+
									"&j="+encodeParam(sexe_user)+
									"&k="+encodeParam(editnom.getText().toString())+
									"&l="+encodeParam(editprenom.getText().toString())+
									"&m="+encodeParam(editnumfixe.getText().toString())+
									"&n="+encodeParam(editmail.getText().toString())+
									"&o="+encodeParam(editpwd.getText().toString())+
									"&p="+encodeParam(editapartement.getText().toString())+
									"&q="+encodeParam(editbatiment.getText().toString())+
									"&r="+encodeParam(editnum_rue.getText().toString())+
									"&s="+encodeParam(editnom_rue.getText().toString())+
									"&t="+encodeParam(editBp.getText().toString())+
									"&u="+encodeParam(editcode_postale.getText().toString())+
									"&v="+encodeParam(editville.getText().toString())+
									"&w="+encodeParam(editcomplement_livraison.getText().toString())
									+"&f="+encodeParam(listproduits);
							// Encoded values already have "+" for spaces, so this replacement only
							// affects literal text in the URL.
							url = url.replace(" ", "%20");
							
							// The task runs the request off the UI thread. The dialog is closed
							// right after, without waiting for the answer.
							testL.execute(url);
														
							myDialog.cancel();
						}
					});
					
					// Not cancelable, so the back key does not close it; only the close or
					// validate button does.
					myDialog.setCancelable(false);
					myDialog.show();
					
				}

				// emporter
				else if (service == 2) {

					// Takeaway follows the delivery flow with fewer fields (no address) and no
					// pre-filled customer data.
					position_viewflow = 0;
					final Dialog myDialog = new Dialog(PanierClassF.this,
							R.style.mydialogstyle);
					myDialog.getWindow();
					myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					myDialog.setContentView(R.layout.infos_layout_a_emporter);

					myDialog.setCancelable(false);
					EditText editnom, editprenom, editnumportable,editnumfixe,editmail,editpseudo,editpwd;

					editnom = (EditText) myDialog.findViewById(R.id.editnom);
					editprenom = (EditText) myDialog.findViewById(R.id.editprenom);
					editnumportable = (EditText) myDialog.findViewById(R.id.editnumportable);
					editnumfixe = (EditText) myDialog.findViewById(R.id.editnumfixe);
					editmail = (EditText) myDialog.findViewById(R.id.editmail);
					editpseudo = (EditText) myDialog.findViewById(R.id.editpseudo);
					editpwd = (EditText) myDialog.findViewById(R.id.editpwd);
					
					ImageButton exitbutton=(ImageButton) myDialog.findViewById(R.id.imageButton1);
					exitbutton.setOnClickListener(new  View.OnClickListener() {

						@Override
						public void onClick(View v) {
							myDialog.cancel();
						}
					});
					
					
					
					final RadioButton MrRadioButton = (RadioButton) myDialog.findViewById(R.id.radio_button_Mr);
					final RadioButton MmeRadioButton = (RadioButton) myDialog.findViewById(R.id.radio_button_Mme);
					final RadioButton MlleRadioButton = (RadioButton) myDialog.findViewById(R.id.radio_button_Mlle);
					RadioGroup radiogrp = (RadioGroup) myDialog.findViewById(R.id.radiogrp);
					
					radiogrp.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
						
						@Override
						public void onCheckedChanged(RadioGroup group, int checkedId) {
							Log.e("checkedId", ""+checkedId);
						}
					});

					times.clear(); // clear the string vector before filling the list with date
					times_sql.clear();

					horaire = feedplayer1.horaire;

					int validtime = 0;
					

					for (int a = 0; a < 336; a++) { // 336 cas
						String day = "";
						String month = "";
						Date utilDate = new Date();
						

						// adding the delai and minutes
						Calendar cal = Calendar.getInstance();
						cal.setTime(utilDate);
						
						// Takeaway adds a fixed 20 minutes instead of the session delivery delay.
						// The rounding and windows that follow are the same, and they also read
						// the delivery-hour fields of horaire.
						cal.add(Calendar.MINUTE, 20);
						
						int minutescurrents=cal.get(Calendar.MINUTE);
						int minutesToAdd=(((minutescurrents/10)+1)*10)-minutescurrents;
						cal.add(Calendar.MINUTE, minutesToAdd);
						
						Log.e("hhh", ""+cal.get(Calendar.MINUTE));
						if(cal.get(Calendar.MINUTE)>0 && 10>cal.get(Calendar.MINUTE)){
							Log.e("hhh", ""+cal.get(Calendar.MINUTE));
							cal.add(Calendar.MINUTE, (a*10)+(10-cal.get(Calendar.MINUTE)));
						}else
						if(10<cal.get(Calendar.MINUTE) && 10>cal.get(Calendar.MINUTE)){
							Log.e("hhh", ""+cal.get(Calendar.MINUTE));
							cal.add(Calendar.MINUTE, (a*10)+(10-cal.get(Calendar.MINUTE)));
						}else{
							cal.add(Calendar.MINUTE, a*10);
						}
						utilDate= cal.getTime();
						System.out.println("utilDate:" + utilDate.toString().substring(11, 16));
						Timestamp sqlDate = new java.sql.Timestamp(utilDate
								.getTime());

						Log.e("day of week", utilDate.getDay() + "");
						String liv1 = "";
						String liv2 = "";
						String liv3 = "";
						String liv4 = "";
						if (utilDate.getDay() == 1) {
							day = "Lun.";
							liv1 = horaire.get(6).getHliv1();
							liv2 = horaire.get(6).getHliv2();
							liv3 = horaire.get(6).getHliv3();
							liv4 = horaire.get(6).getHliv4();
						} else if (utilDate.getDay() == 2) {
							day = "Mar.";
							liv1 = horaire.get(5).getHliv1();
							liv2 = horaire.get(5).getHliv2();
							liv3 = horaire.get(5).getHliv3();
							liv4 = horaire.get(5).getHliv4();
						} else if (utilDate.getDay() == 3) {
							day = "Mer.";
							liv1 = horaire.get(4).getHliv1();
							liv2 = horaire.get(4).getHliv2();
							liv3 = horaire.get(4).getHliv3();
							liv4 = horaire.get(4).getHliv4();
						} else if (utilDate.getDay() == 4) {
							day = "Jeu.";
							liv1 = horaire.get(3).getHliv1();
							liv2 = horaire.get(3).getHliv2();
							liv3 = horaire.get(3).getHliv3();
							liv4 = horaire.get(3).getHliv4();
						} else if (utilDate.getDay() == 5) {
							day = "Ven.";
							liv1 = horaire.get(2).getHliv1();
							liv2 = horaire.get(2).getHliv2();
							liv3 = horaire.get(2).getHliv3();
							liv4 = horaire.get(2).getHliv4();
						} else if (utilDate.getDay() == 6) {
							day = "Sam.";
							liv1 = horaire.get(1).getHliv1();
							liv2 = horaire.get(1).getHliv2();
							liv3 = horaire.get(1).getHliv3();
							liv4 = horaire.get(1).getHliv4();
						} else if (utilDate.getDay() == 0) {
							day = "Dim.";
							liv1 = horaire.get(0).getHliv1();
							liv2 = horaire.get(0).getHliv2();
							liv3 = horaire.get(0).getHliv3();
							liv4 = horaire.get(0).getHliv4();
						}

						Log.e("======= day", " :: " + utilDate.getDay());
						Log.e("======= liv1", " :: " + liv1);
						Log.e("======= liv2", " :: " + liv2);
						Log.e("======= liv3", " :: " + liv3);
						Log.e("======= liv4", " :: " + liv4);

						String current = ("" + sqlDate).substring(11, 19);
						Log.e("======= currenttime", "" + current);

						// get the time formatted
						String mois = ("" + sqlDate).substring(5, 7);
						
						if (mois.equals("01"))
							month = "Janvier";
						else if (mois.equals("02"))
							month = "Février";
						else if (mois.equals("03"))
							month = "Mars";
						else if (mois.equals("04"))
							month = "Avril";
						else if (mois.equals("05"))
							month = "Mai";
						else if (mois.equals("06"))
							month = "Juin";
						else if (mois.equals("07"))
							month = "Juillet";
						else if (mois.equals("08"))
							month = "Aout";
						else if (mois.equals("09"))
							month = "Septembre";
						else if (mois.equals("10"))
							month = "Octobre";
						else if (mois.equals("11"))
							month = "Novembre";
						else if (mois.equals("12"))
							month = "Décembre";

						Log.e("_____________________", "" + mois);

						String str = "" + day + " " + ("" + sqlDate).substring(8, 11) + " " + month + " "
								+ ("" + sqlDate).substring(11, 16);
						
						SimpleDateFormat sdfliv1 = new SimpleDateFormat("HH:mm:ss");
						SimpleDateFormat sdfliv2 = new SimpleDateFormat("HH:mm:ss");
						SimpleDateFormat sdfliv3 = new SimpleDateFormat("HH:mm:ss");
						SimpleDateFormat sdfliv4 = new SimpleDateFormat("HH:mm:ss");
						SimpleDateFormat sdfcurrent = new SimpleDateFormat(
								"HH:mm:ss");

						try {
							Date dateliv1 = sdfliv1.parse(liv1);
							Date dateliv2 = sdfliv2.parse(liv2);
							Date dateliv3 = sdfliv3.parse(liv3);
							Date dateliv4 = sdfliv4.parse(liv4);
							Date datecurrent = sdfcurrent.parse(current);

							long differenceliv1 = datecurrent.getTime()
									- dateliv1.getTime();
							int daysdifferenceliv1 = (int) (differenceliv1 / (1000 * 60 * 60 * 24));
							int hoursdifferenceliv1 = (int) ((differenceliv1 - (1000 * 60 * 60 * 24 * daysdifferenceliv1)) / (1000 * 60 * 60));
							int mindifferenceliv1 = (int) (differenceliv1
									- (1000 * 60 * 60 * 24 * daysdifferenceliv1) - (1000 * 60 * 60 * hoursdifferenceliv1))
									/ (1000 * 60);
							Log.i("======= min", " :: " + mindifferenceliv1);
							Boolean validediff1 = false;

							if (hoursdifferenceliv1 > 0) {
								validediff1 = true;
							} else if (hoursdifferenceliv1 == 0
									&& mindifferenceliv1 >= 0) {
								validediff1 = true;
							}

							long differenceliv2 = dateliv2.getTime()
									- datecurrent.getTime();
							int daysdifferenceliv2 = (int) (differenceliv2 / (1000 * 60 * 60 * 24));
							int hoursdifferenceliv2 = (int) ((differenceliv2 - (1000 * 60 * 60 * 24 * daysdifferenceliv2)) / (1000 * 60 * 60));
							int mindifferenceliv2 = (int) (differenceliv2
									- (1000 * 60 * 60 * 24 * daysdifferenceliv2) - (1000 * 60 * 60 * hoursdifferenceliv2))
									/ (1000 * 60);
							Log.i("======= min", " :: " + mindifferenceliv2);
							Boolean validediff2 = false;

							if (hoursdifferenceliv2 > 0) {
								validediff2 = true;
							} else if (hoursdifferenceliv2 == 0
									&& mindifferenceliv2 > 0) {
								validediff2 = true;
							}

							if (liv1 == "00:00:00" && liv2 == "00:00:00") {
								validediff1 = false;
								validediff2 = false;
							}

							Log.i("======= min", " :: " + mindifferenceliv1);

							long differenceliv3 = datecurrent.getTime()
									- dateliv3.getTime();
							int daysdifferenceliv3 = (int) (differenceliv3 / (1000 * 60 * 60 * 24));
							int hoursdifferenceliv3 = (int) ((differenceliv3 - (1000 * 60 * 60 * 24 * daysdifferenceliv3)) / (1000 * 60 * 60));
							int mindifferenceliv3 = (int) (differenceliv3
									- (1000 * 60 * 60 * 24 * daysdifferenceliv3) - (1000 * 60 * 60 * hoursdifferenceliv3))
									/ (1000 * 60);
							Boolean validediff3 = false;

							if (hoursdifferenceliv3 > 0) {
								validediff3 = true;
							} else if (hoursdifferenceliv3 == 0
									&& mindifferenceliv3 >= 0) {
								validediff3 = true;
							}

							long differenceliv4 = dateliv4.getTime()
									- datecurrent.getTime();
							int daysdifferenceliv4 = (int) (differenceliv4 / (1000 * 60 * 60 * 24));
							int hoursdifferenceliv4 = (int) ((differenceliv4 - (1000 * 60 * 60 * 24 * daysdifferenceliv4)) / (1000 * 60 * 60));
							int mindifferenceliv4 = (int) (differenceliv4
									- (1000 * 60 * 60 * 24 * daysdifferenceliv4) - (1000 * 60 * 60 * hoursdifferenceliv4))
									/ (1000 * 60);
							Boolean validediff4 = false;

							if (hoursdifferenceliv4 > 0) {
								validediff4 = true;
							} else if (hoursdifferenceliv4 == 0
									&& mindifferenceliv4 > 0) {
								validediff4 = true;
							}

							if (liv3 == "00:00:00" && liv4 == "00:00:00") {
								validediff3 = false;
								validediff4 = false;
							}

							if (validediff1 && validediff2 || validediff3
									&& validediff4) {
								validtime++;
								times.add(str);
								times_sql.add("" + sqlDate);

								Log.i("**********************", " :: valide ");

							}

						} catch (ParseException e) {
							e.printStackTrace();
						}
					}

					// Define the adapter
					datelistadapter detailleadapter = new datelistadapter(
							PanierClassF.this, times);
					
					ViewFlow1 viewFlow = (ViewFlow1)myDialog.findViewById(R.id.l1);
					viewFlow.setAdapter(detailleadapter,0);
					viewFlow.setOnViewSwitchListener(new ViewFlow1.ViewSwitchListener() {
						
						@Override
						public void onSwitched(View v, int position) {
							position_viewflow = position;
							Log.e("position", ""+position);
						}
					});
					
					
					ImageButton validate = (ImageButton) myDialog.findViewById(R.id.validebutton);
					validate.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							//appel webservice
							if (times_sql.isEmpty()) return;

							// Same slot string format as delivery: date and hours:minutes from the
							// parallel times_sql list.
							String date_selected = times_sql.get(position_viewflow).substring(0, 16);
							String sexe_user="Mr";
							if(MrRadioButton.isChecked())
								sexe_user="Mr";
							else if(MmeRadioButton.isChecked())
								sexe_user="Mme";
							else if(MlleRadioButton.isChecked())
								sexe_user="Mlle";
							
							SendCommandLivraisonTask testL = new SendCommandLivraisonTask();
							
																														
							// The takeaway request sends the same a–o and f parameters as
							// delivery, without the address fields p–w.
							String url="http://203.0.113.10:8080/version3/commandeemporter_2.jsp?a="+encodeParam(editpseudo.getText().toString())+
									"&b="+encodeParam(editnumportable.getText().toString())+
									"&c=0.000000"+
									"&d=0.000000"+
									"&e="+encodeParam(totalenvoye)+"&g="+
									"&h="+5+
									"&i="+encodeParam(date_selected)+
									"&j="+encodeParam(sexe_user)+
									"&k="+encodeParam(editnom.getText().toString())+
									"&l="+encodeParam(editprenom.getText().toString())+
									"&m="+encodeParam(editnumfixe.getText().toString())+
									"&n="+encodeParam(editmail.getText().toString())+
									"&o="+encodeParam(editpwd.getText().toString())
									+"&f="+encodeParam(listproduits);
							url = url.replace(" ", "%20");
							
							testL.execute(url);
							
							myDialog.cancel();
						}
					});

					myDialog.show();

				}

				// surplace
				else if (service == 4 || service ==41 || service ==42) {

					// On site, the user picks a table from tables_listString instead of a time
					// slot.
					position_viewflow = 0;
					final Dialog myDialog = new Dialog(PanierClassF.this,R.style.mydialogstyle);
					myDialog.getWindow();
					
					myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					myDialog.setCancelable(false);
					myDialog.setContentView(R.layout.infos_layout_surplace);
					ImageButton exitbutton=(ImageButton) myDialog.findViewById(R.id.imageButton1);
					exitbutton.setOnClickListener(new  View.OnClickListener() {

						@Override
						public void onClick(View v) {
							myDialog.cancel();
						}
					});

					// Define the adapter
					datelistadapter detailleadapter = new datelistadapter(
							PanierClassF.this, tables_listString);
					
					ViewFlow1 viewFlow = (ViewFlow1)myDialog.findViewById(R.id.l1);
					viewFlow.setAdapter(detailleadapter,0);
					viewFlow.setOnViewSwitchListener(new ViewFlow1.ViewSwitchListener() {
						
						@Override
						public void onSwitched(View v, int position) {
							position_viewflow = position;
							Log.e("position", ""+position);
						}
					});
					
					
					ImageButton validate = (ImageButton) myDialog.findViewById(R.id.validebutton);
					validate.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							//appel webservice
							
							String table_selected = tables_listString.get(position_viewflow);
							
							SendCommandLivraisonTask testL = new SendCommandLivraisonTask();
							
																														
							// The on-site request sends a and b as "0.000000", c the total, e
							// empty, f fixed 5, g the table name and d the product list.
							String url="http://203.0.113.10:8080/version3/commandesurplace_2.jsp?a="+
									"0.000000"+
									"&b="+"0.000000"+
									"&c="+encodeParam(totalenvoye)+
									"&e="+
									"&f="+5+
									"&g="+encodeParam(table_selected)+
									"&d="+encodeParam(listproduits);
							url = url.replace(" ", "%20");
							
							Log.e("url", url);
							testL.execute(url);
							
							myDialog.cancel();
						}
					});
			
					myDialog.show();
				}
			}

		}
	}

	/**
	 * Fetches the shop's tables as JSON in the background. The result is kept only in the outer
	 * lists, and doInBackground returns null in every path.
	 */
	public class GetTableTask extends AsyncTask<Context, Integer, ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>>> {
		
		
		@Override
		protected ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>> doInBackground(Context... params) {

			// "Comptoir" is added before the request, so it stays first even when the fetch fails.
			tables_listString.add("Comptoir");
			new SessionManager(PanierClassF.this);
			
			String url_response = "http://dev.appstudio.example/menuhub/tables.php?id_mag="+idmag;
			
			Log.e("___________________________________________",url_response);
			
			try {
				JSONParser jp = new JSONParser();
				JSONObject response_object = jp.getJSONFromUrl(url_response);
				
				// Expects a "data" array of objects with "id_table" and "nom_table". A missing key
				// stops the loop at that row, and rows already added stay.
				JSONArray arr = response_object.getJSONArray("data");

				HashMap<String, String> map ;
				new HashMap<String, String>();
				String nom_table = "Comptoir";
				for(int i=0;i<arr.length();i++)
				{
					map= new HashMap<String, String>();
					JSONObject row = arr.getJSONObject(i);
					
					map.put("id_table", row.getString("id_table"));
					map.put("nom_table", row.getString("nom_table"));
					
					tables_list.add(map);
					tables_listString.add(row.getString("nom_table"));
					Log.e("nom_table", nom_table);
				}
				return null;
			
			} catch (Exception e) {
				System.out.println("Json Pasing Excpetion = " + e);
			}
			return null;
			}

	}
	
	/**
	 * One status poll for the order id stored in the session. It copies the parsed answer into the
	 * outer livraisonresponse field for onPostExecute to act on.
	 */
	public class MyAsyncTask extends AsyncTask<Context, Integer, ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>>> {
		@Override
		protected ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>> doInBackground(Context... params) {

			Log.e("aaaaaaaaaaaaaaaaaaaaaaaa", "aaaaaaaaaaaaaaaaaaaaaa");
	   		
			// The order id comes from the session value that SendCommandLivraisonTask stored with
			// putid_commande.
			SessionManager session = new SessionManager(params[0]);
	   		String 	url_response = "http://203.0.113.10:8080/f1/reponse.jsp?x="+session.getidcommande();
	   				
	   		Log.e("url_response", url_response);
	   		
	   		
	   		try {

				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				disableExternalEntities(xr);
				URL sourceUrl = new URL(url_response);
				XMLLivraisonResponseHandler myXMLHandler = new XMLLivraisonResponseHandler();

				xr.setContentHandler(myXMLHandler);
				InputSource is = new InputSource(sourceUrl.openStream());
				is.setEncoding("ISO-8859-1");
				xr.parse(is);

			} catch (Exception e) {
				System.out.println("XML Pasing Excpetion = " + e);
				// On a network or parse failure the field is cleared, so onPostExecute returns
				// without touching endTask, and the timer keeps polling.
				livraisonresponse = null;
				return null;
			}

			// The answer is read from the handler's static field after parsing, so the parse must
			// finish first.
			livraisonresponse = XMLLivraisonResponseHandler.livraisonresponse;

			Log.e("reservationresponse22222", livraisonresponse.getEtat().get(0));
			
			return null;
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, ArrayList<HashMap<String, String>>>> result) {
		
			// States "2" and "0" are final and set endTask to 1, so the next timer tick stops
			// polling. State "1" keeps it at 0, and any other state leaves it unchanged.
			if (livraisonresponse == null) return;
			String response_livraison = livraisonresponse.getEtat().get(0);
			String cause_livraison = livraisonresponse.getCause().get(0);
			
			if (response_livraison.equals("2")) {
				endTask=1;
				String textnotification = "Forno Rosso vous remercie pour votre commande. Celle-ci sera livrée. ";
				mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				CharSequence from = "FornoRosso";
				CharSequence message = textnotification;
				// Tapping the notification opens feedplayer1.
				PendingIntent contentIntent = PendingIntent.getActivity(
						PanierClassF.this, 0, new Intent(PanierClassF.this,
								feedplayer1.class), 0);

				notification = new Notification(R.drawable.logo, "FornoRosso",
						System.currentTimeMillis());
				notification.setLatestEventInfo(PanierClassF.this, from,
						message, contentIntent);
				// Auto-cancel removes the notification when tapped, and insistent keeps its sound
				// repeating until it is acknowledged.
				notification.flags = Notification.FLAG_AUTO_CANCEL
						| Notification.FLAG_INSISTENT;

				// Both final states post under id 1, so the refusal or acceptance replaces any
				// earlier one.
				mNotificationManager.notify(1, notification);
				Toast.makeText(PanierClassF.this, textnotification,
						Toast.LENGTH_LONG).show();
			} else if (response_livraison.equals("0")) {
				endTask=1;
				String textnotification = cause_livraison;
				mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				CharSequence from = "FornoRosso";
				CharSequence message = textnotification;
				PendingIntent contentIntent = PendingIntent.getActivity(
						PanierClassF.this, 0, new Intent(PanierClassF.this,
								feedplayer1.class), 0);

				notification = new Notification(R.drawable.logo, "FornoRosso",
						System.currentTimeMillis());
				notification.setLatestEventInfo(PanierClassF.this, from,
						message, contentIntent);
				notification.flags = Notification.FLAG_AUTO_CANCEL
						| Notification.FLAG_INSISTENT;

				mNotificationManager.notify(1, notification);
				Toast.makeText(PanierClassF.this, textnotification,
						Toast.LENGTH_LONG).show();
			} else if (response_livraison.equals("1")) {
				endTask=0;
			}

			super.onPostExecute(result);
		}

	}
	
	

	/**
	 * Sends the order, then checks its state once. The first XML gives the order id, which is
	 * saved in the session for later polls. The second XML gives the state and cause returned in
	 * the map.
	 */
	private class SendCommandLivraisonTask extends AsyncTask<String, Void, HashMap<String, String>> {
		/**
		 * These fields shadow the outer ones of the same name, so this task's result stays
		 * separate from what MyAsyncTask writes.
		 */
		LivraisonRequest livraisonrequest = null;
		LivraisonResponse livraisonresponse = null;

		@Override
		protected HashMap<String, String> doInBackground(String... arg0) {

			HashMap<String, String> rep_map = new HashMap<String, String>();

			try {

				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				disableExternalEntities(xr);
				URL sourceUrl = new URL(arg0[0]);
				XMLLivraisonRequestHandler myXMLHandler = new XMLLivraisonRequestHandler();

				xr.setContentHandler(myXMLHandler);
				// The order request is parsed with the encoding the XML itself declares, while the
				// status request below forces ISO-8859-1.
				xr.parse(new InputSource(sourceUrl.openStream()));

			} catch (Exception e) {
				System.out.println("XML Pasing Excpetion = " + e);
				// A failure in either request returns null, which onPostExecute reports with a
				// toast.
				return null;
			}
			
			livraisonrequest = XMLLivraisonRequestHandler.livraisonrequest;
			Log.e("livraisonrequest", livraisonrequest.getIdLivraison().get(0));
			
			
			
			SessionManager session = new SessionManager(PanierClassF.this);
			// Only the first id in the reply is used. It is saved so MyAsyncTask can poll the same
			// order.
			session.putid_commande(livraisonrequest.getIdLivraison().get(0));
	   		String 	url_response = "http://203.0.113.10:8080/f1/reponse.jsp?x="+livraisonrequest.getIdLivraison().get(0);
	   				
	   		Log.e("url_response", url_response);
	   		
	   		
	   		try {

				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				disableExternalEntities(xr);
				URL sourceUrl = new URL(url_response);
				XMLLivraisonResponseHandler myXMLHandler = new XMLLivraisonResponseHandler();

				xr.setContentHandler(myXMLHandler);
				InputSource is = new InputSource(sourceUrl.openStream());
				is.setEncoding("ISO-8859-1");
				xr.parse(is);

			} catch (Exception e) {
				System.out.println("XML Pasing Excpetion = " + e);
				return null;
			}

			livraisonresponse = XMLLivraisonResponseHandler.livraisonresponse;

			Log.e("reservationresponse22222", livraisonresponse.getEtat().get(0));
			
			String response_livraison = livraisonresponse.getEtat().get(0);
			String cause_livraison = livraisonresponse.getCause().get(0);
			
			rep_map.put("etat", response_livraison);
			rep_map.put("cause", cause_livraison);
			
			return rep_map;
		}

		@Override
		protected void onPostExecute(HashMap<String, String> result) {
			
			// A null result means no state could be read; the basket is kept and only a toast is
			// shown.
			if(result == null){
				Toast.makeText(PanierClassF.this, "IMPOSSIBLE DE VERIFIER LES ACTIONS LIEES A LA COMMANDE",
						Toast.LENGTH_LONG).show();
				return;
			}
			// For states "2", "0" and "1" the stored basket is cleared, the list is emptied and
			// the total is reset. So once the server has answered, the basket is emptied whether
			// the order was accepted, refused or left pending.
			if(result.get("etat").equals("2")){
				
				AlertDialog.Builder builder = new AlertDialog.Builder(PanierClassF.this);
				builder.setMessage("Forno Rosso vous remercie pour votre commande. Celle-ci sera livrée. ")
				       .setCancelable(false)
				       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int which) {
				                dialog.cancel();
				           }
				       });
				
				AlertDialog dialog = builder.create();
				dialog.show();

				// Vide le panier "BASE DE DONNEES"
				commandeBDD stockMgr = new commandeBDD(PanierClassF.this);
				stockMgr.open();
				stockMgr.clear();
				stockMgr.close();

				// Remplis la barre de scroll vide puisque le panier a ete vide
				commandeadapter1 tableRowAdapter = new commandeadapter1(
						PanierClassF.this, R.layout.table_row1, stocks);
				tableRowAdapter.clear();
				tableRowAdapter.notifyDataSetChanged();
				// Mis a jour le panier avec la liste vide
				maListViewPerso.setAdapter(tableRowAdapter);

				// Mis a jour le montant total du panier sous "Panier"
				totalenvoye = "00€00";
				totalTextView.setText("00€00");

				mgr1 = (NotificationManager)
						getSystemService(NOTIFICATION_SERVICE);
			}
			else if(result.get("etat").equals("0")){
				
				AlertDialog.Builder builder = new AlertDialog.Builder(PanierClassF.this);
				// A refusal shows the server's cause text as the message.
				builder.setMessage(result.get("cause"))
				       .setCancelable(false)
				       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int which) {
				                dialog.cancel();
				           }
				       });
				AlertDialog dialog = builder.create();
				dialog.show();

				// Vide le panier "BASE DE DONNEES"
				commandeBDD stockMgr11 = new commandeBDD(PanierClassF.this);
				stockMgr11.open();
				stockMgr11.clear();
				stockMgr11.close();

				// Remplis la barre de scroll vide puisque le panier a ete vide
				commandeadapter1 tableRowAdapter = new commandeadapter1(
						PanierClassF.this, R.layout.table_row1, stocks);
				tableRowAdapter.clear();
				tableRowAdapter.notifyDataSetChanged();
				// Mis a jour le panier avec la liste vide
				maListViewPerso.setAdapter(tableRowAdapter);

				// Mis a jour le montant total du panier sous "Panier"
				totalenvoye = "00€00";
				totalTextView.setText("00€00");

				mgr1 = (NotificationManager)
						getSystemService(NOTIFICATION_SERVICE);
			}
			else if(result.get("etat").equals("1")){
				
				// Pending state: after telling the user to wait, the basket is emptied as in the
				// other states, and a poll timer starts.
				final AlertDialog.Builder builder = new AlertDialog.Builder(PanierClassF.this);
				builder.setTitle("Votre Commande est en cours de traitement").setMessage("Merci de patienter 30 secondes pour recevoir la réponse de FornoRosso")
				       .setCancelable(false)
				       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int which) {
				                dialog.cancel();
				                
				           }
				       });
				AlertDialog dialog = builder.create();
				dialog.show();

				// Vide le panier "BASE DE DONNEES"
				commandeBDD stockMgr11 = new commandeBDD(PanierClassF.this);
				stockMgr11.open();
				stockMgr11.clear();
				stockMgr11.close();

				// Remplis la barre de scroll vide puisque le panier a ete vide
				commandeadapter1 tableRowAdapter = new commandeadapter1(
						PanierClassF.this, R.layout.table_row1, stocks);
				tableRowAdapter.clear();
				tableRowAdapter.notifyDataSetChanged();
				// Mis a jour le panier avec la liste vide
				maListViewPerso.setAdapter(tableRowAdapter);

				// Mis a jour le montant total du panier sous "Panier"
				totalenvoye = "00€00";
				totalTextView.setText("00€00");

				mgr1 = (NotificationManager)
						getSystemService(NOTIFICATION_SERVICE);
				
				//Put code for 30 seconds
				final Timer t = new Timer();
				 TimerTask task = new TimerTask() {
		             
				       @Override
				       public void run() {

				           // Switching to UI Thread

				           runOnUiThread(new Runnable() {

				               @Override
				               public void run() {

				            	   Log.e("timer", "timer");
				            	   if(endTask==0)
				 					{
				            		MyAsyncTask testvalidlivraisonTask = new MyAsyncTask();
					       			testvalidlivraisonTask.execute(PanierClassF.this);
				 					}
				 					else{
				 						endTask=0;
				 						t.cancel();
				 						
				 					}
				               }
				           });

				       }
				   };
				 t.scheduleAtFixedRate(task, 30000, 30000);
				
				}
			
			// This reads this task's own response field, which is set whenever the result is
			// non-null.
			Log.e("reservationresponse111", livraisonresponse.getCause().get(0));
			super.onPostExecute(result);
		}

	}


	/**
	 * Adapter that shows a list of strings, one date_item view per entry, with the text in
	 * date_name. It serves the time-slot and table lists of the order dialogs.
	 */
	public class datelistadapter extends BaseAdapter {
		String packagename = null;
		String name = null;
		String rating = null;
		String price = null;
		String category = null;
		String icone = null;
		LayoutInflater inflater;
		ArrayList<String> app;
		Context c;
		public ArrayList<HashMap<String, String>> contactList1;
		private String id;
		private String like;
		private String graph_or_fql;
		private String url;
		private Typeface typeface;
		public datelistadapter() {
		}
		private Typeface f1;
		private String lienmarket;

		public datelistadapter(Context context, ArrayList<String> app) {

			inflater = LayoutInflater.from(context);
			this.app = app;
			c = context;

			for (int i = 0; i < app.size(); i++) {
			}
		}

		public int getCount() {
			// The count follows the wrapped list, so items added to that list after construction
			// are counted.
			return app.size();
		}

		/**
		 * getItem returns the position itself rather than the string; callers read the text from
		 * their own list.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * A recycled view is reused when given, and date_item is inflated only when none is passed
		 * in. The text is set on every call, so reused views show the right entry.
		 */
		public View getView(final int arg0, View arg2, ViewGroup arg1) {

			if (arg2 == null) {
				arg2 = inflater.inflate(R.layout.date_item, null);
			}

			TextView t = (TextView) arg2.findViewById(R.id.date_name);
			
			t.setText(app.get(arg0));
			return arg2;
		}
	}

}
