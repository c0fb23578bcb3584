/*
 * Shows one store's product families in a grid for the service chosen earlier. onCreate reads the
 * store's data from SessionManager, splits its packed strings into fields, and sets the header
 * icon and label from the service type. It then starts LongOperation1, which downloads and parses
 * the family list as XML off the UI thread and loads the store's reviews. When the task finishes,
 * it fills the GridView. Tapping a family stores that family's id in the session and replaces this
 * screen with produitplayer.
 */
package com.lanlenia.time;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.maps.MapActivity;
import com.lanlenia.data.ParserXMLHandler;
import com.lanlenia.data.ParserXMLHandler1;
import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.FAMILLE;
import com.lanlenia.objet.Road;
import com.lanlenia.objet.avis;
import com.lanlenia.objet.containerdataavis;
import com.lanlenia.objet.listfamilleadapter3;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implements DialogInterface, so a caller holding this activity as a dialog closes the whole
 * screen through dismiss().
 */
public class familleplayer extends MapActivity implements
		View.OnClickListener, RatingBar.OnRatingBarChangeListener,
		DialogInterface {
	static final String[] colors = new String[] { "coordonnées",
			"  services proposés", " horaires", " règlement", "  jours",
			"  vacances" };

	static final String[] cor = new String[] { "Coordonnées" };
	static final String[] cor3 = new String[] { "Zone de livraison" };
	static final String[] cor11 = new String[] { "Horaires" };
	static final String[] cor4 = new String[] { "Jours de fermeture" };
	static final String[] cor5 = new String[] { "horaires" };
	static final String[] cor6 = new String[] { "Offres" };
	static final String[] cor7 = new String[] { "Promotions" };

	private ArrayList<avis> avis;
	private int familyCount;

	/**
	 * Id under which clearNotification cancels its notification.
	 */
	private static final int NOTIFY_ME_ID = 1337;
	private static final String SERVER_IM = "http://images.example/images_resto/image_";
	private GridView gv;
	private String addressPart1;
	private String addressPart2;
	private int shopId;
	SessionManager session;
	private String shopIdText;
	private int serviceType;
	private String servicesId;
	String shopName;
	String address;
	private String name;
	private int pendingCount;
	private String pendingText;
	String sessionType;
	private TextView serviceLabel;
	private int familyId;
	private ProgressDialog progDialog0;
	/**
	 * Starts at -1 but is always overwritten from the session in onCreate.
	 */
	private int position = -1;
	private String type;
	private Button exitbutton3;
	private String site;
	private String mail;
	private String tel;
	private String telephone;
	private String fax;
	private String zone;
	private String logo;
	private String image;
	private String[] images;
	private Drawable drawable;
	private double latitude;
	private double longitude;
	private int existance;
	private Road mRoad;
	private NotificationManager mManager;
	private Drawable mNoImage;
	private ListView maListViewPerso;
	private ArrayList<URL> mListImages;
	private ListView lv;
	private String[] zonne;
	private ViewFlipper vf;

	int counter = 0;
	private NotificationManager notifier = null;
	private NotificationManager notifier2 = null;
	String buffer = "";
	private String min;
	int width;
	private String jferm;
	private String[] jfermm;
	private int ferm;
	private String openHours1;
	private String openHoursShort1;
	private String closeHours1;
	private String closeHoursShort1;
	private String openHours2;
	private String openHoursShort2;
	private String closeHours2;
	private String closeHoursShort2;
	private String reglement;
	private String var_zones;
	private String vacance;
	private String[] vacances;
	private int surplace;

	private Drawable drawable8;
	private Typeface font1;
	private int height;
	private int menu;
	private int menu1;
	private ArrayList<FAMILLE> FAMILLEs;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		System.gc();

		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();
		height = display.getHeight();
		width = display.getWidth();

		setContentView(R.layout.famille);

		session = new SessionManager(getApplicationContext());

		reglement = session.getreglement();
		var_zones = session.getvar_zones();
		type = session.gettype();

		position = session.getposition();
		mail = session.getmail();
		site = session.getsite();

		menu1 = 0;

		servicesId = session.getservicesF();
		Log.e("session.getservicesF()", session.getservicesF() + "");

		existance = session.getexistance();
		surplace = session.getsurplace();

		min = session.getmin();
		ferm = session.getferm();
		openHours1 = session.getho1();
		closeHours1 = session.gethf1();
		openHours2 = session.getho2();
		closeHours2 = session.gethf2();

		menu = session.getmenu();

		// The telephone string is a semicolon-packed record: field 0 is the phone, 1 the fax, 4
		// the delivery zones, 5 the closing days, 6 the holidays and 7 the images. Fewer than
		// eight fields makes the indexing below throw and stops onCreate.
		tel = session.gettelephone();
		String[] str = tel.split(";");
		telephone = str[0];
		fax = str[1];
		zone = str[4];

		// Zones and image names are themselves lists separated by "!".
		zonne = zone.split("!");

		jferm = str[5];

		vacance = str[6];

		image = str[7];
		images = image.split("!");

		latitude = Double.parseDouble(session.getlatitude());
		longitude = Double.parseDouble(session.getlongitude());
		shopIdText = session.getidmagasin();
		shopId = Integer.parseInt(shopIdText);
		serviceType = session.getservice();
		name = session.getname();
		address = session.getadresse();

		// keep only the hours and minutes of each opening time
		String senv1 = null;
		String senv2 = null;
		String[] str111 = null;
		String[] senv = null;
		// A stored value of "0" means no time was set, and the short field then stays null.
		// Otherwise only the first two colon parts are kept, so "11:30:00" becomes "11:30". A
		// value with no colon makes senv[1] throw.
		if (!openHours1.equals("0")) {

			senv = openHours1.split(":");
			senv1 = senv[0];
			senv2 = senv[1];

			openHoursShort1 = senv1 + ":" + senv2;
		}
		if (!closeHours1.equals("0")) {

			senv = closeHours1.split(":");
			senv1 = senv[0];
			senv2 = senv[1];

			closeHoursShort1 = senv1 + ":" + senv2;
		}
		if (!openHours2.equals("0")) {

			senv = openHours2.split(":");
			senv1 = senv[0];
			senv2 = senv[1];

			openHoursShort2 = senv1 + ":" + senv2;
		}
		if (!closeHours2.equals("0")) {

			senv = closeHours2.split(":");
			senv1 = senv[0];
			senv2 = senv[1];

			closeHoursShort2 = senv1 + ":" + senv2;
		}

		// The name string packs the shop name and the logo as "name;logo", so it needs at least
		// one semicolon.
		str111 = name.split(";");
		shopName = str111[0];
		logo = str111[1];

		// A limit of -1 keeps trailing empty parts, so "12 rue X-" still gives an empty second
		// part instead of an array of length one. At least one "-" is required, or adress[1]
		// throws.
		String[] adress = address.split("-", -1);
		for (int index = 0; index < adress.length; index++) {
			addressPart1 = adress[0];
			addressPart2 = adress[1];
		}

		sessionType = session.gettype();

		drawable = getResources().getDrawable(R.drawable.japonais);

		vf = (ViewFlipper) findViewById(R.id.flipper);

		BandeHautCall bandehaut = new BandeHautCall(this, false);

		vf.setOnClickListener(this);

		new SlidingDrawerCall(this);

		Log.e("n3", sessionType);
		Integer.parseInt(sessionType);

		drawable8 = getResources().getDrawable(R.drawable.bubble);

		ImageView img = (ImageView) this.findViewById(R.id.widget3);

		serviceLabel = (TextView) this.findViewById(R.id.widgetm);
		serviceLabel.setTypeface(font1);

		// Codes 41 and 42 share one icon but get different labels. Any other code leaves the image
		// and text set by the layout.
		switch (serviceType) {
		// 1 Delivery
		case 1:
			img.setImageResource(R.drawable.liv);
			serviceLabel.setText("à livrer");
			break;
		// 2 Take away
		case 2:
			img.setImageResource(R.drawable.empp);
			serviceLabel.setText("à emporter");
			break;
		case 41:
			img.setImageResource(R.drawable.qq6);
			serviceLabel.setText("Je consulte la carte");
			break;
		case 42:
			img.setImageResource(R.drawable.qq6);
			serviceLabel.setText("Reserver une Table");
			break;
		}

		LongOperation1 op = new LongOperation1();
		op.execute();

	}

	public void onClick(View v) {
	}

	/**
	 * MapActivity requires this override; it reports a route as shown.
	 */
	protected boolean isRouteDisplayed() {

		return true;
	}

	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {

	}

	public void cancel() {

	}

	/**
	 * Closing the dialog interface closes the activity itself.
	 */
	public void dismiss() {
		finish();

	}

	private void clearNotification(View v) {
		notifier.cancel(NOTIFY_ME_ID);
	}

	/**
	 * Runs as onPreExecute, then doInBackground, then onPostExecute. It returns null on success
	 * and a user-facing message when the family XML cannot be fetched or parsed. handler1 is
	 * filled in the background and only read in onPostExecute, so the data is complete before the
	 * grid uses it.
	 */
	class LongOperation1 extends AsyncTask<String, Integer, String> {
		private ParserXMLHandler handler;
		private ParserXMLHandler1 handler1;
		/**
		 * Created with the outer activity as context, so it appears over this screen.
		 */
		ProgressDialog dialog = new ProgressDialog(familleplayer.this);

		@Override
		protected String doInBackground(String... params) {
			SAXParserFactory fabrique1 = SAXParserFactory.newInstance();
			SAXParser parseur1 = null;
			try {
				parseur1 = fabrique1.newSAXParser();
			} catch (ParserConfigurationException e) {

				e.printStackTrace();
			} catch (SAXException e) {

				e.printStackTrace();
			}

			URL url1 = null;
			try {
				// Both 41 and 42 query the server with y=4, so the menu-view and table-booking
				// modes get the same family list. Any other type is sent as is: shop 12 with
				// service 2 gives x=12&y=2.
				if (familleplayer.this.serviceType == 41
						|| familleplayer.this.serviceType == 42) {
					url1 = new URL(
							"http://203.0.113.10:8080/version3/fam_prod.jsp?x="
									+ familleplayer.this.shopId + "" + "&y="
									+ 4 + "");
					Log.e("url111",
							"http://203.0.113.10:8080/version3/fam_prod.jsp?x="
									+ familleplayer.this.shopId + "" + "&y="
									+ 4 + "");
				} else {
					url1 = new URL(
							"http://203.0.113.10:8080/version3/fam_prod.jsp?x="
									+ familleplayer.this.shopId + "" + "&y="
									+ familleplayer.this.serviceType + "");
					Log.e("url222",
							"http://203.0.113.10:8080/version3/fam_prod.jsp?x="
									+ familleplayer.this.shopId + "" + "&y="
									+ familleplayer.this.serviceType + "");
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}

			handler1 = new ParserXMLHandler1();
			try {
				// The encoding is forced to ISO-8859-1 before parsing, so accented family names
				// decode in that charset whatever the stream declares.
				InputSource is1 = new InputSource(url1.openStream());
				is1.setEncoding("ISO-8859-1");
				parseur1.parse(is1, handler1);
			} catch (SAXException e) {

				e.printStackTrace();
				dialog.dismiss();
				// Returning a message here skips the reviews load, and onPostExecute then shows
				// this text instead of filling the grid.
				return "Verifiez votre connexion internet";
			} catch (IOException e) {

				e.printStackTrace();
				dialog.dismiss();
				return "Verifiez votre connexion internet";
			}

			// the store's reviews, downloaded here too, off the UI thread
			avis = containerdataavis.getmagasin(familleplayer.this.shopId);

			dialog.dismiss();
			return null;
		}

		protected void onProgressUpdate(Void... unused) {
		}

		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
		}

		/**
		 * Runs on the UI thread, so the grid and adapter can be touched here.
		 */
		protected void onPostExecute(String result) {

			// the families could not be read: tell so
			if (result != null) {
				Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
				return;
			}
			FAMILLEs = handler1.getData();
			// Builds the adapter only when at least one family came back; an empty result leaves
			// the grid without an adapter.
			familyCount = FAMILLEs.size();

			if (familyCount != 0) {
				listfamilleadapter3 lfa = new listfamilleadapter3(
						familleplayer.this, FAMILLEs, serviceType);
				gv = (GridView) findViewById(R.id.gridView1);
				gv.setAdapter(lfa);
			}

			// gv is only set when families were found, so the click listener is attached only to a
			// filled grid.
			if (gv != null) {
				gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent sousActivite = new Intent(getApplicationContext(),
								produitplayer.class);

						// The grid position indexes FAMILLEs directly because the adapter was
						// built from this same list. The chosen id goes into the session for
						// produitplayer to read.
						String iddd = FAMILLEs.get(position).getIdd();
						session.putidprod(iddd);

						startActivity(sousActivite);
						// Finishing here takes this screen off the back stack, so going back from
						// produitplayer does not return to this family grid.
						finish();

					}

				});
			}

		}
	}
}
