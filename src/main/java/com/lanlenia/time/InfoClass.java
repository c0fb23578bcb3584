/*
 * Builds a shop information screen from values held in SessionManager, using two background tasks
 * for the slower parts. onCreate reads the session and splits its packed strings into fields: a
 * ';' list for phone, fax, zone, closing days, holidays and image ids; a "name;logo" pair; a '-'
 * separated address; and a 20-character flag string that it turns into the payment-methods text.
 * It then starts MyAsyncTaskHoraire, which takes the weekly hours list from feedplayer1.horaire,
 * builds the image URLs and fills the contact labels and the opening and delivery hours for seven
 * days behind a progress dialog. MyAsyncTaskChalendize fetches zone data by shop id and sets the
 * zone label. The tasks' onPostExecute methods read fields that onCreate fills, and onClick only
 * handles the mail and website labels that the hours task registers.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.lanlenia.data.ParserXMLHandler;
import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.avis;
import com.lanlenia.objet.chalendize;
import com.lanlenia.objet.containerdatazones;
import com.lanlenia.objet.horaire;
import com.lanlenia.objet.magasin;
import com.lanlenia.objet.news;
import com.lanlenia.util.WrappingSlidingDrawer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * The Activity is its own click listener, but only the mail and website labels are registered with
 * it, and only when their values pass the length checks in the hours task.
 */
public class InfoClass extends Activity implements View.OnClickListener {
	private ImageButton adressR;

	/***************** SlidingDrawer ****************/
	private WrappingSlidingDrawer wrapSlidingDrawer;
	private Button slideButton;
	private ProgressDialog progDialog, progDialog0, progDialog3;
	ParserXMLHandler handler;
	/**
	 * Prefix for gallery image URLs; buildListImages appends an image id and ".png" to it.
	 */
	private static final String SERVER_IM = "http://media.example/shop_images/image_";
	/**
	 * Filled by buildListImages when the hours task finishes; AddImgAdp and the horizontal list
	 * both read it, so neither works before that point.
	 */
	private ArrayList<URL> mListImages;
	private ArrayList<URL> mListImages1;
	/**
	 * Drawable shown when an image cannot be loaded or when the list is empty.
	 */
	private Drawable mNoImage;
	private RatingBar mSmallRatingBar;
	private ArrayList<String> mlisttext;
	private ArrayList<horaire> horaire;
	/**
	 * Overwritten from the background thread by MyAsyncTaskChalendize.doInBackground with the list
	 * for shopId.
	 */
	private ArrayList<chalendize> chalendize;
	private ArrayList<avis> avis;
	private ArrayList<magasin> magasin;
	private ArrayList<news> news;

	/**
	 * Zone text from the session; it is the final text of the zone label (R.id.t88).
	 */
	private String var_zones;

	private float note;
	private int serviceId;
	/**
	 * Numeric form of shopIdText; Integer.parseInt throws if the session value is not a plain
	 * integer.
	 */
	private int shopId;
	private ListView unusedListView;
	private int existance, surplace;
	private int menu1, ferm, menu;
	private String min;
	/*********
	 * info resto
	 */
	String name;
	private String logo;
	String address;
	private String servicesCode;
	private String tel;
	private String zone;
	/**
	 * The fifth ';' segment of the phone value, split on '!'.
	 */
	private String[] zonne;
	double latitude;
	double longitude;
	private String shopIdText;
	private String jferm;
	private int position;
	private String vacance;
	/**
	 * Image ids from the eighth ';' segment, split on '!'; each becomes one URL in
	 * buildListImages.
	 */
	private String[] images;
	/**
	 * Filled in the hours task from the first five characters of each hours entry, e.g. "08:30:00"
	 * becomes "08:30", then shown as "De open1 à close1 et De open2 à close2".
	 */
	private String thursdayOpeningTime2, tuesdayOpeningTime1,
			thursdayOpeningTime1, wednesdayOpeningTime1, mondayOpeningTime1,
			fridayOpeningTime1, saturdayOpeningTime1, sundayOpeningTime1,
			mondayOpeningTime2, tuesdayOpeningTime2, wednesdayOpeningTime2,
			fridayOpeningTime2, saturdayOpeningTime2, sundayOpeningTime2;
	private String thursdayClosingTime2, tuesdayClosingTime1, mondayClosingTime1,
			wednesdayClosingTime1, fridayClosingTime1, saturdayClosingTime1,
			sundayClosingTime1, thursdayClosingTime1, mondayClosingTime2,
			tuesdayClosingTime2, wednesdayClosingTime2, fridayClosingTime2,
			saturdayClosingTime2, sundayClosingTime2;
	/**
	 * Four delivery times per day, shown in pairs as "De 1 à 2 et De 3 à 4".
	 */
	private String thursdayDeliveryTime2, tuesdayDeliveryTime1,
			thursdayDeliveryTime1, wednesdayDeliveryTime1, mondayDeliveryTime1,
			fridayDeliveryTime1, saturdayDeliveryTime1, sundayDeliveryTime1,
			mondayDeliveryTime2, tuesdayDeliveryTime2, wednesdayDeliveryTime2,
			fridayDeliveryTime2, saturdayDeliveryTime2, sundayDeliveryTime2;
	private String thursdayDeliveryTime3, tuesdayDeliveryTime3,
			thursdayDeliveryTime4, wednesdayDeliveryTime3,
			mondayDeliveryTime3, fridayDeliveryTime3, saturdayDeliveryTime3,
			sundayDeliveryTime3, mondayDeliveryTime4, tuesdayDeliveryTime4,
			wednesdayDeliveryTime4, fridayDeliveryTime4,
			saturdayDeliveryTime4, sundayDeliveryTime4;
	private String reglement;

	/**
	 * Each of these four stays null when the matching session value is "0"; otherwise it holds
	 * hours and minutes only.
	 */
	private String openingTime1;
	private String closingTime1;
	private String openingTime2;
	private String closingTime2;

	private String fax;
	private int size;
	private String mail;
	private String site;
	private String image;

	private String type;
	/**
	 * Screen height in pixels taken from the default display in onCreate; AddImgAdp keeps its own
	 * separate height field.
	 */
	private int height;
	private Button exitbutton;
	private String telephone;
	private TextView extraLabel1, extraLabel2, extraLabel3, extraLabel4,
			extraLabel5;
	private String heureouverture1;
	private String heurefermenture1;
	private String heureouverture2;
	private String heurefermeture2;
	private TextView addressLabel, phoneLabel, mailLabel, websiteLabel,
			infoLabel, unusedLabel, zonnne;
	private String text, addressPart2, addressPart1;
	private Button unusedButton;

	private Gallery gallery;
	private Typeface font, font1;
	private Intent intent;
	SessionManager session;
	String unusedText;
	private int idrest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.info_n);

		// The screen height is read from the window manager's default display before any layout
		// work.
		WindowManager display = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display p = display.getDefaultDisplay();
		height = p.getHeight();
		session = new SessionManager(getApplicationContext());
		reglement = session.getreglement();

		// Logs the raw payment string before it is split into per-service blocks below.
		Log.e("reglement", reglement);

		var_zones = session.getvar_zones();
		type = session.gettype();
		position = session.getposition();
		mail = session.getmail();
		site = session.getsite();
		menu1 = 0;

		servicesCode = session.getservicesF();

		existance = session.getexistance();
		surplace = session.getsurplace();

		min = session.getmin();

		ferm = session.getferm();

		heureouverture1 = session.getho1();
		heurefermenture1 = session.gethf1();
		heureouverture2 = session.getho2();
		heurefermeture2 = session.gethf2();

		menu = session.getmenu();

		tel = session.gettelephone();
		// The phone value is one ';' list that needs at least eight segments: 0 phone, 1 fax, 4
		// zones, 5 closing days, 6 holidays and 7 image ids; segments 2 and 3 are not read here.
		// With fewer than eight, t5[7] throws ArrayIndexOutOfBoundsException.
		String[] t5 = tel.split(";");
		this.telephone = t5[0];
		fax = t5[1];

		zone = t5[4];
		// Zones inside segment 4 are separated by '!', e.g. "A!B" gives {"A", "B"}.
		this.zonne = zone.split("!");

		jferm = t5[5];

		vacance = t5[6];

		image = t5[7];
		// Image ids are '!' separated, e.g. "12!15" gives two ids and later two URLs.
		this.images = image.split("!");

		// Both coordinates must be parseable doubles or Double.parseDouble throws
		// NumberFormatException.
		latitude = Double.parseDouble(session.getlatitude());
		longitude = Double.parseDouble(session.getlongitude());

		shopIdText = session.getidmagasin();
		// Converts the shop id for the zone query done in MyAsyncTaskChalendize.
		this.shopId = Integer.parseInt(shopIdText);

		serviceId = session.getservice();

		// "0" means no time was set, and the field stays null. Otherwise a value such as
		// "11:30:00" is split on ':' and rebuilt as "11:30", so the value needs at least one ':'.
		if (!heureouverture1.equals("0")) {
			String[] t = heureouverture1.split(":");
			this.openingTime1 = t[0] + ":" + t[1];
		}
		if (!heurefermenture1.equals("0")) {
			String[] t = heurefermenture1.split(":");
			this.closingTime1 = t[0] + ":" + t[1];
		}
		if (!heureouverture2.equals("0")) {
			String[] t = heureouverture2.split(":");
			this.openingTime2 = t[0] + ":" + t[1];
		}
		if (!heurefermeture2.equals("0")) {
			String[] t = heurefermeture2.split(":");
			this.closingTime2 = t[0] + ":" + t[1];
		}

		/** data resto ***/
		this.nameField = session.getname();
		// Name and logo are stored as "name;logo", so the value needs at least one ';' or ddf[1]
		// throws.
		String[] ddf = nameField.split(";");
		// The name comes before the ';' and the logo after it, e.g. "Chez Léa;logo5" gives name
		// "Chez Léa" and logo "logo5".
		this.name = ddf[0];
		this.logo = ddf[1];
		this.address = session.getadresse();

		/***** adresse ******/

		String c = this.address;
		// A limit of -1 keeps trailing empty parts, so "12 rue X-75000 Paris" gives "12 rue X" and
		// "75000 Paris", and "12 rue X-" gives "12 rue X" and "". Without a '-' there is no cc[1],
		// and the loop below throws.
		String[] cc = c.split("-", -1);
		// Every pass assigns the same two parts, so the result is the first and second '-'
		// segments however many there are.
		for (int i = 0; i < cc.length; i++) {
			this.addressPart1 = cc[0];
			this.addressPart2 = cc[1];
		}

		/***************** font *********************/
		// Setting font Type
		font1 = Typeface.createFromAsset(getAssets(),
				"HelveticaNeueLTStd-Ex.otf");

		TextView label3 = (TextView) this.findViewById(R.id.adr);
		TextView label4 = (TextView) this.findViewById(R.id.dia);
		TextView label5 = (TextView) this.findViewById(R.id.hor);
		TextView label6 = (TextView) this.findViewById(R.id.reg);
		TextView label7 = (TextView) this.findViewById(R.id.inf);
		TextView label8 = (TextView) this.findViewById(R.id.ser);
		TextView label9 = (TextView) this.findViewById(R.id.vid);
		TextView label10 = (TextView) this.findViewById(R.id.zone);

		// Applies the HelveticaNeueLTStd-Ex font loaded from assets to the section headings.
		label3.setTypeface(font1);
		label4.setTypeface(font1);
		label5.setTypeface(font1);
		label6.setTypeface(font1);
		label7.setTypeface(font1);
		label8.setTypeface(font1);
		label9.setTypeface(font1);

		String reg = reglement;

		String regl_list = "";

		// Spaces are removed first, so "11100 00000 ..." becomes one run. At least 20 characters
		// must remain, or the substring calls below throw StringIndexOutOfBoundsException.
		String sstr = reg.replace(" ", "");
		Log.e("reglement", sstr);
		// These logs show the four 5-character blocks that the loop below decodes.
		Log.e("reglement Sur Place", sstr.substring(0, 5));
		Log.e("reglement R\u00e9servation", sstr.substring(5, 10));
		Log.e("reglement \u00e0 emporter", sstr.substring(10, 15));
		Log.e("reglement livraison", sstr.substring(15, 20));
		// each block of 5 flags lists the accepted payment methods for one service
		for (int t1 = 0; t1 < 4; t1++) {

			// Each block starts with its service heading. Every heading after the first is
			// preceded by two blank lines.
			if (t1 == 0)
				regl_list += "Sur Place : \n";
			if (t1 == 1)
				regl_list += "\n\nR\u00e9servation : \n";
			if (t1 == 2)
				regl_list += "\n\n\u00e0 emporter : \n";
			if (t1 == 3)
				regl_list += "\n\nlivraison : \n";

			// Block t1 covers characters t1*5 to t1*5+4, e.g. t1 = 2 reads characters 10 to 14.
			String str = sstr.substring(t1 * 5, (t1 + 1) * 5);
			char[] chars = str.toCharArray();

			// Flags are positional and only '1' counts. "11100" yields "Carte
			// bancaire,Chèque,Espèces," and any other character, such as '0', adds nothing.
			if (new String(chars[0] + "").equals("1")) {
				regl_list += "Carte bancaire,";
			}

			if (new String(chars[1] + "").equals("1")) {
				regl_list += "Ch\u00e8que,";
			}
			if (new String(chars[2] + "").equals("1")) {
				regl_list += "Esp\u00e8ces,";
			}
			if (new String(chars[3] + "").equals("1")) {
				regl_list += "Ticket restaurant,";
			}
			if (new String(chars[4] + "").equals("1")) {
				// The fifth method is appended without a comma, while the first four keep their
				// trailing comma.
				regl_list += "Paiement en ligne";
			}

			for (int i = 0; i < chars.length; i++) {
				Log.e("reg", "" + chars[i]);
			}

			Log.e("__________________", "_______________________________");

		}
		// Shows all four service sections in one TextView.
		final TextView listreglement = (TextView) findViewById(R.id.listreglements);
		listreglement.setText(regl_list);

		/**************************** slidingDrawer call ****************/

		new BandeHautCall(this, false);
		new SlidingDrawerCall(this);

		/************* horaire ***********/

		horaire = feedplayer1.horaire;
		/***** ... AsyncTask for horaire .... *****/
		MyAsyncTaskHoraire p8 = new MyAsyncTaskHoraire();
		// Shows the loading dialog in onPreExecute and fills the hours, contact labels and image
		// list in onPostExecute.
		p8.execute();

		/***** ... AsyncTask for chalindize .... *****/
		MyAsyncTaskChalendize p7 = new MyAsyncTaskChalendize();
		// Runs independently of p8 and only touches the zone label.
		p7.execute();

	}

	// Set URL to an ImageView
	public void setImage(ImageView aView, URL aURL) {
		// Opens the connection and decodes the whole stream into a Bitmap on the calling thread.
		// If decodeStream cannot decode the data, it returns null and the view gets a null bitmap.
		try {
			URLConnection conn = aURL.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is, 8192);
			Bitmap bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
			aView.setImageBitmap(bm);
		} catch (IOException e) {
			// An IOException from connect or read leaves the view showing mNoImage.
			aView.setImageDrawable(mNoImage);
			e.printStackTrace();
		}
	}

	/**
	 * Holds the raw "name;logo" session value that onCreate splits.
	 */
	private String nameField;

	/**
	 * Returns one URL per image id, e.g. id "12" gives SERVER_IM + "12.png". An id that makes a
	 * malformed URL is only logged and skipped, so the list can be shorter than images.
	 */
	private ArrayList<URL> buildListImages() {

		int nbTotalImage = images.length;
		ArrayList<URL> listFic = new ArrayList<URL>();

		for (int i = 0; i < nbTotalImage; i++) {
			try {
				listFic.add(new URL(SERVER_IM + images[i] + ".png"));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return listFic;

	}

	// adapter gallery
	public class AddImgAdp extends BaseAdapter {
		/**
		 * Reads the background resource id from the first GalleryTheme attribute (0 if unset), and
		 * recycles the TypedArray as the framework requires.
		 */
		public AddImgAdp(Context c, int a) {
			cont = c;
			height = a;
			TypedArray typArray = obtainStyledAttributes(R.styleable.GalleryTheme);
			GalItemBg = typArray.getResourceId(0, 0);
			typArray.recycle();
		}

		private Context cont;
		private int height;
		int GalItemBg;

		/**
		 * Throws NullPointerException if the adapter is queried before the hours task has set
		 * mListImages.
		 */
		@Override
		public int getCount() {
			// on envoie ici la taille du tableau
			return mListImages.size();
		}

		@Override
		public Object getItem(int position) {
			// on retourne la position
			return position;
		}

		@Override
		public long getItemId(int position) {
			// on retourne la position
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// On crée une nouvelle imageview dans le cas où convertView est
			// null
			ImageView imgView = null;
			// Reuses the recycled view when the gallery supplies one, so each visible cell keeps a
			// single ImageView.
			if (convertView == null) {
				imgView = new ImageView(cont);
			} else {
				imgView = (ImageView) convertView;
			}

			if (mListImages.size() == 0) {
				imgView.setImageDrawable(mNoImage);
			} else {
				// Any exception from the load is swallowed, and the cell keeps whatever image it
				// had.
				try {
					setImage(imgView, mListImages.get(position));
				} catch (Exception ex) {
				}
			}

			// A fixed 300 by 250 pixel cell, with the image stretched to fill it.
			imgView.setLayoutParams(new Gallery.LayoutParams(300, 250));
			imgView.setScaleType(ImageView.ScaleType.FIT_XY);
			imgView.setBackgroundResource(GalItemBg);
			return imgView;

		}

	}

	/**************************************** chalendize******************/

	private class MyAsyncTaskChalendize extends
			AsyncTask<String, Void, ArrayList<chalendize>> {

		@Override
		protected ArrayList<chalendize> doInBackground(String... params) {
			// Queries containerdatazones off the UI thread and also stores the list in the outer
			// field.
			chalendize = containerdatazones.getmagasin(shopId);
			return chalendize;

		}

		@Override
		protected void onPostExecute(ArrayList<chalendize> result) {

			Log.e("var_zones", var_zones);

			zonnne = (TextView) findViewById(R.id.t88);
			// Requires a non-empty result, since get(0) throws on an empty list. The '!' to ','
			// text is replaced on the next line by var_zones, which is what the label finally
			// shows.
			zonnne.setText(result.get(0).getChalendize().replace("!", ","));
			zonnne.setText(var_zones);

		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}

	}

	/**************************************** end chalendize******************/

	@Override
	public void onClick(View v) {
		// Compares by identity, because these fields are only set in the hours task. Taps before
		// that match nothing.
		if (v == mailLabel)
			startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)));
		if (v == websiteLabel)
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site)));
	}

	/**
	 * Displays the weekly hours held in feedplayer1.horaire. The list is indexed in reverse
	 * weekday order: index 6 feeds Monday, 5 Tuesday, 4 Wednesday, 3 Thursday, 2 Friday, 1
	 * Saturday and 0 Sunday.
	 */
	private class MyAsyncTaskHoraire extends
			AsyncTask<String, Void, ArrayList<horaire>> {
		private ParserXMLHandler handler;
		private TextView mondayTitle,  mondayHoursOpening, saturdayTitle;
		private TextView saturdayTitleAlt, saturdayHoursOpening, saturdayHoursDelivery, sundayTitle;
		private TextView sundayTitleAlt,  sundayHoursOpening, sundayHoursDelivery, mondayHoursDelivery;
		private TextView tuesdayTitle, tuesdayTitleAlt, tuesdayHoursOpening;
		private TextView tuesdayHoursDelivery, wednesdayTitle, wednesdayTitleAlt;
		private TextView wednesdayHoursOpening, wednesdayHoursDelivery, thursdayTitle;
		private TextView  thursdayHoursOpening, thursdayHoursDelivery, fridayTitle, thursdayTitleAlt;
		private TextView  fridayHoursOpening, fridayHoursDelivery,mondayTitleAlt, fridayTitleAlt;

		/**
		 * Created when the task is constructed, bound to the Activity; onPreExecute shows it and
		 * onPostExecute dismisses it.
		 */
		ProgressDialog dialog = new ProgressDialog(InfoClass.this);

		@Override
		protected ArrayList<horaire> doInBackground(String... arg0) {
			// Does no loading itself: it logs Monday's first delivery time and returns the shared
			// list. It needs at least seven entries, or get(6) throws.
			Log.e("horaire", horaire.get(6).getHliv1());
			return horaire;

		}

		@Override
		protected void onPostExecute(ArrayList<horaire> result) {
			// The image URLs are built here, on the UI thread, right before the horizontal list is
			// given its adapter.
			mListImages = buildListImages();

			/** check images url **/

			for (int j = 0; j < mListImages.size(); j++)
				Log.e("img", mListImages.get(j).toString());

			/****** ..... récupérer data pour afficher resto info .... *****/
			int ss1 = result.size();
			// With an empty list, no labels are filled and the dialog is only dismissed. A list
			// with one to six entries throws at the first get(6).
			if (ss1 != 0) {

				// Each hours string must be at least five characters, e.g. "19:00:00" becomes
				// "19:00"; a shorter or null value throws before any label is set.
				mondayDeliveryTime1 = result.get(6).getHliv1()
						.substring(0, 5); // livraison
				Log.e("m1", ""+mondayDeliveryTime1);
				mondayDeliveryTime2 = result.get(6).getHliv2()
						.substring(0, 5);
				Log.e("m2", ""+mondayDeliveryTime2);
				mondayDeliveryTime3 = result.get(6).getHliv3()
						.substring(0, 5);
				Log.e("m3", ""+mondayDeliveryTime3);
				mondayDeliveryTime4 = result.get(6).getHliv4()
						.substring(0, 5);

				tuesdayDeliveryTime1 = result.get(5).getHliv1()
						.substring(0, 5);
				Log.e("m11", ""+tuesdayDeliveryTime1);
				tuesdayDeliveryTime2 = result.get(5).getHliv2()
						.substring(0, 5);
				Log.e("m21", ""+tuesdayDeliveryTime2);
				tuesdayDeliveryTime3 = result.get(5).getHliv3()
						.substring(0, 5);
				Log.e("m31", ""+tuesdayDeliveryTime3);
				tuesdayDeliveryTime4 = result.get(5).getHliv4()
						.substring(0, 5);
				Log.e("m41", ""+tuesdayDeliveryTime4);

				wednesdayDeliveryTime1 = result.get(4).getHliv1()
						.substring(0, 5);
				wednesdayDeliveryTime2 = result.get(4).getHliv2()
						.substring(0, 5);
				wednesdayDeliveryTime3 = result.get(4).getHliv3()
						.substring(0, 5);
				wednesdayDeliveryTime4 = result.get(4).getHliv4()
						.substring(0, 5);

				thursdayDeliveryTime1 = result.get(3).getHliv1()
						.substring(0, 5);
				thursdayDeliveryTime2 = result.get(3).getHliv2()
						.substring(0, 5);
				thursdayDeliveryTime3 = result.get(3).getHliv3()
						.substring(0, 5);
				thursdayDeliveryTime4 = result.get(3).getHliv4()
						.substring(0, 5);

				fridayDeliveryTime1 = result.get(2).getHliv1()
						.substring(0, 5);
				fridayDeliveryTime2 = result.get(2).getHliv2()
						.substring(0, 5);
				fridayDeliveryTime3 = result.get(2).getHliv3()
						.substring(0, 5);
				fridayDeliveryTime4 = result.get(2).getHliv4()
						.substring(0, 5);

				saturdayDeliveryTime1 = result.get(1).getHliv1()
						.substring(0, 5);
				saturdayDeliveryTime2 = result.get(1).getHliv2()
						.substring(0, 5);
				saturdayDeliveryTime3 = result.get(1).getHliv3()
						.substring(0, 5);
				saturdayDeliveryTime4 = result.get(1).getHliv4()
						.substring(0, 5);

				sundayDeliveryTime1 = result.get(0).getHliv1()
						.substring(0, 5);
				sundayDeliveryTime2 = result.get(0).getHliv2()
						.substring(0, 5);
				sundayDeliveryTime3 = result.get(0).getHliv3()
						.substring(0, 5);
				sundayDeliveryTime4 = result.get(0).getHliv4()
						.substring(0, 5);
				/*****************************************************/
				/************* lundi ********************************/

				mondayOpeningTime1 = result.get(6).getHouv1()
						.substring(0, 5);
				mondayClosingTime1 = result.get(6).getHfer1()
						.substring(0, 5);

				mondayOpeningTime2 = result.get(6).getHouv2()
						.substring(0, 5);
				mondayClosingTime2 = result.get(6).getHfer2()
						.substring(0, 5);

				/************* mardi ********************************/

				tuesdayOpeningTime1 = result.get(5).getHouv1()
						.substring(0, 5);
				tuesdayClosingTime1 = result.get(5).getHfer1()
						.substring(0, 5);

				tuesdayOpeningTime2 = result.get(5).getHouv2()
						.substring(0, 5);
				tuesdayClosingTime2 = result.get(5).getHfer2()
						.substring(0, 5);
				/********* mercredi *********************************/

				wednesdayOpeningTime1 = result.get(4).getHouv1()
						.substring(0, 5);
				wednesdayClosingTime1 = result.get(4).getHfer1()
						.substring(0, 5);

				wednesdayOpeningTime2 = result.get(4).getHouv2()
						.substring(0, 5);
				wednesdayClosingTime2 = result.get(4).getHfer2()
						.substring(0, 5);

				/********* jeudi ********************************/

				thursdayOpeningTime1 = result.get(3).getHouv1()
						.substring(0, 5);
				thursdayClosingTime1 = result.get(3).getHfer1()
						.substring(0, 5);

				thursdayOpeningTime2 = result.get(3).getHouv2()
						.substring(0, 5);
				thursdayClosingTime2 = result.get(3).getHfer2()
						.substring(0, 5);
				/********* vendredi ********************************/
				fridayOpeningTime1 = result.get(2).getHouv1()
						.substring(0, 5);
				fridayClosingTime1 = result.get(2).getHfer1()
						.substring(0, 5);
				fridayOpeningTime2 = result.get(2).getHouv2()
						.substring(0, 5);
				fridayClosingTime2 = result.get(2).getHfer2()
						.substring(0, 5);

				/******** samedi *******************************/
				saturdayOpeningTime1 = result.get(1).getHouv1()
						.substring(0, 5);
				saturdayClosingTime1 = result.get(1).getHfer1()
						.substring(0, 5);
				saturdayOpeningTime2 = result.get(1).getHouv2()
						.substring(0, 5);
				saturdayClosingTime2 = result.get(1).getHfer2()
						.substring(0, 5);
				/********* dimanche *****************************/
				sundayOpeningTime1 = result.get(0).getHouv1()
						.substring(0, 5);
				sundayClosingTime1 = result.get(0).getHfer1()
						.substring(0, 5);
				sundayOpeningTime2 = result.get(0).getHouv2()
						.substring(0, 5);
				sundayClosingTime2 = result.get(0).getHfer2()
						.substring(0, 5);

				/********** image slideshow ****************/
				HorizontalListView listview = (HorizontalListView) findViewById(R.id.hlistview);
				// Gives the horizontal list the same URL list that AddImgAdp would read.
				imgListAdapter mAdapter = new imgListAdapter(InfoClass.this,
						mListImages);

				listview.setAdapter(mAdapter);

				addressLabel = (TextView) findViewById(R.id.t1);
				phoneLabel = (TextView) findViewById(R.id.t2);
				mailLabel = (TextView) findViewById(R.id.t3);
				websiteLabel = (TextView) findViewById(R.id.t4);

				addressLabel.setText(address);
				phoneLabel.setText(telephone);
				// An address longer than one character counts as present. Only then is the label
				// filled and made clickable.
				if (mail.length() > 1) {
					mailLabel.setText(mail);
					mailLabel.setOnClickListener(InfoClass.this);
				}

				if (site.length() > 7) {
					websiteLabel.setText(site);
					websiteLabel.setOnClickListener(InfoClass.this);
				}
				/******************************************* lundi ********************************************/
				mondayTitle = (TextView) findViewById(R.id.t5);
				mondayHoursOpening = (TextView) findViewById(R.id.t6);

				/******************************************* mardi ********************************************/

				tuesdayTitle = (TextView) findViewById(R.id.t57);
				tuesdayHoursOpening = (TextView) findViewById(R.id.t67);

				/******************************************* mercredi ********************************************/

				wednesdayTitle = (TextView) findViewById(R.id.t52);
				wednesdayHoursOpening = (TextView) findViewById(R.id.t62);

				/******************************************* jeudi ********************************************/

				thursdayTitle = (TextView) findViewById(R.id.t53);
				thursdayHoursOpening = (TextView) findViewById(R.id.t63);

				/******************************************* vendredi ********************************************/

				fridayTitle = (TextView) findViewById(R.id.t54);
				fridayHoursOpening = (TextView) findViewById(R.id.t64);

				/******************************************* samedi ********************************************/

				saturdayTitle = (TextView) findViewById(R.id.t55);
				saturdayHoursOpening = (TextView) findViewById(R.id.t65);

				/******************************************* dimanche ********************************************/
				sundayTitle = (TextView) findViewById(R.id.t56);
				sundayHoursOpening = (TextView) findViewById(R.id.t66);

				/****************************************************************************************/
				/****************************************************************************************/
				/**************************** horaire Livraison *****************************************/
				mondayTitleAlt = (TextView) findViewById(R.id.t51);
				mondayHoursDelivery = (TextView) findViewById(R.id.t61);

				/******************************************* mardi ********************************************/

				tuesdayTitleAlt = (TextView) findViewById(R.id.t571);
				tuesdayHoursDelivery = (TextView) findViewById(R.id.t671);

				/******************************************* mercredi ********************************************/

				wednesdayTitleAlt = (TextView) findViewById(R.id.t521);
				wednesdayHoursDelivery = (TextView) findViewById(R.id.t621);

				/******************************************* jeudi ********************************************/

				thursdayTitleAlt = (TextView) findViewById(R.id.t531);
				thursdayHoursDelivery = (TextView) findViewById(R.id.t631);

				/******************************************* vendredi ********************************************/

				fridayTitleAlt = (TextView) findViewById(R.id.t541);
				fridayHoursDelivery = (TextView) findViewById(R.id.t641);

				/******************************************* samedi ********************************************/

				saturdayTitleAlt = (TextView) findViewById(R.id.t551);
				saturdayHoursDelivery = (TextView) findViewById(R.id.t651);

				/******************************************* dimanche ********************************************/
				sundayTitleAlt = (TextView) findViewById(R.id.t561);
				sundayHoursDelivery = (TextView) findViewById(R.id.t661);

				/************************************************************************/
				mondayTitle.setText("lundi");
				mondayHoursOpening.setText("De " + mondayOpeningTime1
						+ " \u00e0 " + mondayClosingTime1 + "  et" + " De "
						+ mondayOpeningTime2 + " \u00e0 " + mondayClosingTime2);
				tuesdayTitle.setText("mardi");
				tuesdayHoursOpening.setText("De " + tuesdayOpeningTime1
						+ " \u00e0 " + tuesdayClosingTime1 + "  et" + " De "
						+ tuesdayOpeningTime2 + " \u00e0 " + tuesdayClosingTime2);
				wednesdayTitle.setText("mercredi");
				wednesdayHoursOpening.setText("De " + wednesdayOpeningTime1
						+ " \u00e0 " + wednesdayClosingTime1 + "  et" + " De "
						+ wednesdayOpeningTime2 + " \u00e0 "
						+ wednesdayClosingTime2);

				thursdayTitle.setText("jeudi");
				thursdayHoursOpening.setText("De " + thursdayOpeningTime1
						+ " \u00e0 " + thursdayClosingTime1 + "  et" + " De "
						+ thursdayOpeningTime2 + " \u00e0 " + thursdayClosingTime2);
				fridayTitle.setText("vendredi");
				fridayHoursOpening.setText("De " + fridayOpeningTime1 + " \u00e0 "
						+ fridayClosingTime1 + "  et" + " De "
						+ fridayOpeningTime2 + " \u00e0 " + fridayClosingTime2);
				saturdayTitle.setText("samedi");
				saturdayHoursOpening.setText("De " + saturdayOpeningTime1
						+ " \u00e0 " + saturdayClosingTime1 + "  et" + " De "
						+ saturdayOpeningTime2 + " \u00e0 " + saturdayClosingTime2);
				sundayTitle.setText("dimanche");
				sundayHoursOpening.setText("De " + sundayOpeningTime1 + " \u00e0 "
						+ sundayClosingTime1 + "  et" + " De "
						+ sundayOpeningTime2 + " \u00e0 " + sundayClosingTime2);

				/************************************************************************/
				/************************************************************************/
				/************* livraison *********************************************/
				mondayTitleAlt.setText("lundi");
				mondayHoursDelivery.setText("De " + mondayDeliveryTime1
						+ " \u00e0 " + mondayDeliveryTime2 + "  et" + " De "
						+ mondayDeliveryTime3 + " \u00e0 " + mondayDeliveryTime4);
				tuesdayTitleAlt.setText("mardi");
				tuesdayHoursDelivery.setText("De " + tuesdayDeliveryTime1
						+ " \u00e0 " + tuesdayDeliveryTime2 + "  et" + " De "
						+ tuesdayDeliveryTime3 + " \u00e0 " + tuesdayDeliveryTime4);
				wednesdayTitleAlt.setText("mercredi");
				wednesdayHoursDelivery.setText("De " + wednesdayDeliveryTime1
						+ " \u00e0 " + wednesdayDeliveryTime2 + "  et" + " De "
						+ wednesdayDeliveryTime3 + " \u00e0 "
						+ wednesdayDeliveryTime4);
				thursdayTitleAlt.setText("jeudi");
				thursdayHoursDelivery.setText("De " + thursdayDeliveryTime1
						+ " \u00e0 " + thursdayDeliveryTime2 + "  et" + " De "
						+ thursdayDeliveryTime3 + " \u00e0 " + thursdayDeliveryTime4);
				fridayTitleAlt.setText("vendredi");
				fridayHoursDelivery.setText("De " + fridayDeliveryTime1 + " \u00e0 "
						+ fridayDeliveryTime2 + "  et" + " De "
						+ fridayDeliveryTime3 + " \u00e0 " + fridayDeliveryTime4);
				saturdayTitleAlt.setText("samedi");
				saturdayHoursDelivery.setText("De " + saturdayDeliveryTime1
						+ " \u00e0 " + saturdayDeliveryTime2 + "  et" + " De "
						+ saturdayDeliveryTime3 + " \u00e0 " + saturdayDeliveryTime4);
				sundayTitleAlt.setText("dimanche");
				sundayHoursDelivery.setText("De " + sundayDeliveryTime1 + " \u00e0 "
						+ sundayDeliveryTime2 + "  et" + " De "
						+ sundayDeliveryTime3 + " \u00e0 " + sundayDeliveryTime4);

			}

			// Runs whether or not the list was empty, so the loading dialog shown in onPreExecute
			// is always closed here.
			dialog.dismiss();

		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();

		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}

	}

}
