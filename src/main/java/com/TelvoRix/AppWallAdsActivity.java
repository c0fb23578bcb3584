/*
 * Shows a full-screen list of app offers read from a local database table, then refreshes that
 * table from a remote server for the next showing. onCreate shows the screen only while the
 * valide_4min flag is set, fewer than five showings have happened in this process and the table
 * holds at least one offer; otherwise it finishes at once. It picks how many offers to request
 * from screen density, orientation and diagonal size, adds a header, and starts loadappwalltask,
 * whose background step reads cached offers and assets and whose UI step adds one clickable row
 * per offer, a Skip button and a privacy link. Only after those rows are built does it start
 * appwall_parsing_task, which reports the showing, downloads fresh offers and replaces the table
 * contents. Row clicks open a server click URL through an ACTION_VIEW intent and pass the offer's
 * package name to Exitadds_installed.init.
 */
package com.TelvoRix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.DrataNia.Exitadds_installed;
import com.android.Starapp.StarappSDK;
import com.android.Starapp.sdkservice;
import com.lanlenia.datacache.ImageLoader;
import com.garlania.Parsing_list_appwall;
import com.sqlite.app_editer;
import com.sqlite.handlerdatabase;
import com.sqlite.localisation;
import com.sqlite.wall_ad_data;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The whole screen is built in code with no layout resource.
 */
@SuppressLint("NewApi")
public class AppWallAdsActivity extends Activity{
	
	/**
	 * Holds this activity; the privacy TextView uses it, while the other views use the application
	 * context.
	 */
	Context ctx = null;
	int index;
	/**
	 * Static, so it is shared by every instance; while it stays 0, each showing calls
	 * sdkservice.compteur_session_90min().
	 */
	public static int compteur_session_total=0;
	Dialog dialog;
	/**
	 * Shown in loadappwalltask.onPreExecute and dismissed at the start of its onPostExecute.
	 */
	ProgressDialog progressDialog;

	/**
	 * Height in pixels of the Skip button; the xxhigh-density branch raises it to 80 before the
	 * button is built.
	 */
	int heightskip = 60;
	int widthskip = 150;
	/**
	 * Density factor such as 2.0 on xhdpi screens; it is compared by exact equality to choose the
	 * offer count and padding.
	 */
	float scale;
	//nbre de pubs a recevoir
	int  nbre_item;

	//parametres de connexion de donnees de pubs
	private final static String TAG_REDIRECT_URL = "offer_url";
	/**
	 * Keys looked up in each offer map, both in the parsed server response and in the rows
	 * returned by getwall_adarray.
	 */
	private final static String TAG_PLAY_URL = "preview_url";
	private final static String TAG_PKG_NAME = "package_name";
	private final static String TAG_DESCRIPTION = "description";
	private final static String TAG_RATING = "market_rating";
	private final static String TAG_IMG_ICONE = "thumbnail_url";

	private final static String TAG_APP_NAME = "name";
	/**
	 * Same key string as TAG_IMG_ICONE.
	 */
	private final static String TAG_APP_ICONE = "thumbnail_url";

	//le dilai d intervallle
	public static int delay = 0;
	/**
	 * Static count of showings in this process; onCreate refuses to show the wall once it reaches
	 * 5.
	 */
	public static int nb_apparance = 0;

	//la position de l'item et le nbre d'items
	int height_item;
	public static int index_clicked;
	
	/**
	 * device_id is filled from Settings.Secure.ANDROID_ID in both background tasks and sent as a
	 * query parameter.
	 */
	String device_id; String android_id;
	/**
	 * Set to "latitude,longitude" from the stored location rows before any request is built.
	 */
	String countrycode = "";
	/**
	 * Offers currently on screen; row click handlers index into it, so it must keep the same order
	 * as the rows.
	 */
	ArrayList<HashMap<String, String>> appwalllist = new ArrayList<HashMap<String, String>>();
	Bitmap bmImg;
	/**
	 * Decoded once in loadappwalltask's background step and reused for every row.
	 */
	Drawable itemBackground;
	Drawable checkIcon;
	Drawable backgroundDrawable;

	// information GPS
	String longitud ="0";
	/**
	 * Defaults used when the location table has no rows, giving "0,0".
	 */
	String latitude="0";
	int period =1;
	private LocationManager locationMgr = null;
	ArrayList<String> listappspkgnames = new ArrayList<String>();
	// parsing des donnees pubs
	static InputStream responseStream = null;

	//files de base de donnees********************
	handlerdatabase db;

	// layouts
	LinearLayout layoutParent;
	LinearLayout layoutfullscreen;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		db = new handlerdatabase(getApplicationContext());
		// Example: with valide_4min true, nb_apparance at 4 and three stored offers, the wall is
		// shown and nb_apparance becomes 5, so the next launch finishes at once.
		if(StarappSDK.valide_4min && (nb_apparance < 5)&& (db.getwallCount()>0)){
			try {
				
				RelativeLayout layout_full_parent = new RelativeLayout(getApplicationContext());

				RelativeLayout.LayoutParams paramslayout_full_parent =
						new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

				layout_full_parent.setLayoutParams(paramslayout_full_parent);

				// Raw pixel width and height decide orientation: width smaller than height is
				// treated as portrait.
				Display display = getWindowManager().getDefaultDisplay();
				int width  = display.getWidth();
				int height = display.getHeight();

				//test du type d'appareil
				WindowManager manager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
				DisplayMetrics metrics = new DisplayMetrics();
				manager.getDefaultDisplay().getMetrics(metrics);
				// Physical size in inches is pixels over dpi; e.g. 1200x1920 at 323 dpi gives
				// about 3.7 by 5.9 inches, a diagonal near 7.0, so is7inchTablet is true.
				float widthInches = metrics.widthPixels / metrics.xdpi;
				float heightInches = metrics.heightPixels / metrics.ydpi;
				double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
				// Diagonals above 7.5 and up to 8 inches set neither flag, so such screens keep
				// the density-based count.
				boolean is7inchTablet = (diagonalInches >= 6.5 && diagonalInches <= 7.5) ? true : false;
				boolean is10inchTablet = (diagonalInches > 8) ? true : false;
				if(width < height)
				{
					// Portrait counts: density 2.0 asks for 4 offers, 1.5 and 1.0 ask for 2, 0.75
					// asks for 1, and any other density, such as 3.0, asks for 4.
					scale = getApplicationContext().getResources().getDisplayMetrics().density;
					if(scale==2.0)
					{
						nbre_item = 4;

					}else if(scale==1.5)
					{
						nbre_item = 2;
					}else if(scale==1.0)
					{
						nbre_item = 2;
					}else if(scale==0.75)
					{
						nbre_item = 1;
					}else
					{
						nbre_item = 4;
					}
					//ISTABLETE  = TRUE
					manager.getDefaultDisplay().getMetrics(metrics);
					// Tablet checks run after the density choice and override it; both tablet
					// sizes end with 4 in every branch.
					if(is7inchTablet){
						nbre_item = 4;
					}
					if(is10inchTablet){
						DisplayMetrics displaymetric = getApplicationContext().getResources().getDisplayMetrics();
						int widthmetric = displaymetric.widthPixels;
						int heightmetric = displaymetric.heightPixels;
						if(widthmetric ==800 && heightmetric ==1232){
							nbre_item = 4;
						}else{
							nbre_item = 4;
						}
					}
				}else{
					// Landscape uses the same table, except that density 2.0 and unlisted
					// densities ask for 3 instead of 4.
					scale = getApplicationContext().getResources().getDisplayMetrics().density;
					if(scale==2.0)
					{
						nbre_item = 3;

					}else if(scale==1.5)
					{
						nbre_item = 2;
					}else if(scale==1.0)
					{
						nbre_item = 2;
					}else if(scale==0.75)
					{
						nbre_item = 1;
					}else
					{
						nbre_item = 3;
					}
					//		APP WALL ISTABLETE 
					manager.getDefaultDisplay().getMetrics(metrics);
					if(is7inchTablet){
						nbre_item = 4;
					}
					if(is10inchTablet){
						DisplayMetrics displaymetric = getApplicationContext().getResources().getDisplayMetrics();
						int widthmetric = displaymetric.widthPixels;
						int heightmetric = displaymetric.heightPixels;
						if(widthmetric ==800 && heightmetric ==1232){
							nbre_item = 4;
						}else{
							nbre_item = 4;
						}
					}
				}

				//creation du layout parent********************************************************
				LinearLayout.LayoutParams params_layoutparent = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				// Vertical root that every later view is appended to: header first, then one row
				// per offer, then the Skip area; the row click handlers rely on this order.
				layoutParent = new LinearLayout(getApplicationContext());
				layoutParent.setLayoutParams(params_layoutparent);
				layoutParent.setOrientation(LinearLayout.VERTICAL);

				//ajout du background
				try{
					try {
						// A missing asset only logs the exception, and the screen then has no
						// background image.
						backgroundDrawable = Drawable.createFromStream(getAssets().open("fond_tablette.jpg"), null);
						layoutParent.setBackgroundDrawable(backgroundDrawable);
					} catch (IOException e) {
						e.printStackTrace();
					}    
				}catch(Exception e){

				}

				setContentView(layoutParent);
				if( compteur_session_total == 0 ){
					sdkservice.compteur_session_90min();
				}
				// Counted right after the content view is set and before any offer is loaded, so a
				// showing counts toward the limit of 5 even if loading later fails.
				nb_apparance ++;
				Log.e("vue n ", nb_apparance +"");
				sdkservice.compteur_delai_4min();
				//ajout de l'entete du layout
				//creation de l'entete layout
				TextView head_bar = new TextView(getApplicationContext());
				// Fixed 80-pixel header height, not scaled by density.
				LinearLayout.LayoutParams params_head_bar = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 80);
				head_bar.setLayoutParams(params_head_bar);
				head_bar.setText("Download These Great Apps Now");
				head_bar.setTypeface(null,Typeface.BOLD);
				head_bar.setTextColor(Color.WHITE);
				head_bar.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

				try{
					try {
						Drawable d2 = Drawable.createFromStream(getAssets().open("bg_head.png"), null);
						head_bar.setBackgroundDrawable(d2);

					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}catch(Exception e){

				}
				layoutParent.addView(head_bar); 

				//creation du layout
				loadappwalltask t = new loadappwalltask();
				// Starts after setContentView and the header, so its rows are appended beneath the
				// header.
				t.execute();
			} catch (Exception e) {
			}
		}else
		{
			// Any failed gate closes the activity without showing anything.
			finish();
		}	
	}

	/**
	 * Returns true if any WIFI or MOBILE network reports both connected and available; a null
	 * ConnectivityManager gives false. Both tasks skip their work when this is false.
	 */
	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(
				Context.CONNECTIVITY_SERVICE);  
		boolean connected = false;  
		if (cm != null) {  
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();  
			for (NetworkInfo ni : netInfo) {  
				if (ni.getTypeName().equalsIgnoreCase("WIFI"))  
					if (ni.isConnected() && ni.isAvailable())  
						connected = true;  
				if (ni.getTypeName().equalsIgnoreCase("MOBILE"))  
					if (ni.isConnected() && ni.isAvailable())  
						connected = true;  
			}  
			return connected;  
		}  
		return connected;
	}

	/**
	 * Background refresh started from loadappwalltask.onPostExecute after the rows are on screen.
	 * It reports the showing with a POST, then downloads a new offer list and replaces the
	 * database table, so new offers appear only on the next showing. Every path returns null, and
	 * its onPostExecute does nothing.
	 */
	public class appwall_parsing_task extends AsyncTask<String, Integer, String> {
		String id_app;
		@Override
		protected void onPreExecute() { }
		@Override
		public String doInBackground(String... args) {
			try {
				// Replaces the activity's db field with a fresh helper; id_app comes from the
				// first app_editer row, and an empty table throws into the outer catch, so neither
				// request is made.
				db = new handlerdatabase(getApplicationContext());
				List<app_editer> app_editer = db.getAllapp_editer();
				id_app = app_editer.get(0).getapp_id();

				device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
				if(isConnected())
				{
					try {
						//httpclinet
						DefaultHttpClient httpClient = new DefaultHttpClient();
						String packagenameappli = getApplication().getPackageName();
						// countrycode here still holds what loadappwalltask read from the location
						// table, since this task starts only after that one has finished.
						String urlexit_ad_seen = StarappSDK.adress_ip+ "/starapp_ws/app_wall_seen.php?device_id="+device_id+ "&nbre_item="+nbre_item+"&country_code="+countrycode +"&package_name="+packagenameappli+"&id_app="+id_app+"&version_sdk=1.1";
						// Spaces in any value become %20 so HttpPost accepts the URL.
						urlexit_ad_seen = urlexit_ad_seen.replaceAll(" ","%20");
						Log.e("urlexit_ad_seen", urlexit_ad_seen);
						HttpPost httpPost = new HttpPost(urlexit_ad_seen);
						// Making HTTP Request
						HttpResponse httpResponse = httpClient.execute(httpPost);
						HttpEntity httpEntity = httpResponse.getEntity();
						// The response body's stream is kept in the static responseStream.
						responseStream = httpEntity.getContent();
						httpClient.getConnectionManager().shutdown();

					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} catch (ClientProtocolException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (Exception e) {
					}
					try {
						ArrayList<HashMap<String, String>> pubs = 
								new ArrayList<HashMap<String, String>>();
						Parsing_list_appwall jParser = new Parsing_list_appwall(); 

						//parsing localisation lat
						List<localisation> listloc = db.getalllocalisation();
						// Each row overwrites the previous values, so the last stored location
						// wins; with no rows the current values stay.
						for (int i = 0; i < listloc.size(); i++) {
							longitud = listloc.get(i).getlongit();
							latitude = listloc.get(i).getlat();
						}
						countrycode = latitude+ "," +longitud;

						String packagenameappli = getApplication().getPackageName();
						// If getResultPub throws, the catch below returns before deletewall, so
						// the cached offers stay as they were.
						pubs = jParser.getResultPub(StarappSDK.adress_ip+ "/api/offers_appwall.php?device_id="+device_id+ "&nbre_item="+nbre_item+"&package_name="+packagenameappli+"&id_app="+id_app+"&version_sdk=1.1"+"&country_code="+countrycode);
						// The table is cleared before inserting, so it holds exactly the new
						// offers; an empty result leaves it empty, and the next onCreate then
						// finishes at once because getwallCount() is 0.
						db.deletewall();
						for(int i=0; i<pubs.size(); i++ ){
							// Argument order for wall_ad_data: package name, app name, redirect
							// URL, preview URL, icon URL, description, rating.
							db.addwallad(new wall_ad_data(pubs.get(i).get(TAG_PKG_NAME),pubs.get(i).get(TAG_APP_NAME),pubs.get(i).get(TAG_REDIRECT_URL),pubs.get(i).get(TAG_PLAY_URL),pubs.get(i).get(TAG_IMG_ICONE), pubs.get(i).get(TAG_DESCRIPTION),pubs.get(i).get(TAG_RATING)));
						}
						return null;
					} catch (Exception e) {
						return null;
					}
				}
			} catch (Exception e) {
			}
			return null;
		}
		@Override
		public void onPostExecute(String result) {


		}
	}
	/**
	 * Loads cached offers off the UI thread and builds one row per offer on it. Its own onClick is
	 * empty; each row gets an anonymous listener instead.
	 */
	public class loadappwalltask extends AsyncTask<String, Integer, ArrayList<HashMap<String, String>>> implements View.OnClickListener {
		public Bitmap bmp;
		int itemIndex;
		String id_app;
		ArrayList<Integer> listttpubs = new ArrayList<Integer>();
		@Override
		protected void onPreExecute() {
			try {
				// Shown with the activity as context, since a dialog needs an activity window;
				// failures are ignored.
				progressDialog = ProgressDialog.show(AppWallAdsActivity.this, "", "Loading...");
			} catch (Exception e) {
			}
		}
		@Override
		public ArrayList<HashMap<String, String>> doInBackground(String... url) {	

			ArrayList<HashMap<String, String>> pubs = null;
			try {
				// Offline, the task returns null; onPostExecute then checks connectivity again and
				// builds nothing, leaving only the header.
				if(isConnected()){
					device_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
							Settings.Secure.ANDROID_ID);	
					//parsing GPS
					List<localisation> listloc = db.getalllocalisation();
					// Same last-row-wins read as in appwall_parsing_task; it sets countrycode for
					// the later report.
					for (int i = 0; i < listloc.size(); i++) {
						longitud = listloc.get(i).getlongit();
						latitude = listloc.get(i).getlat();
					}
					countrycode = latitude +","+longitud;
					//parsing database
					try {
						// If reading the table throws, pubs stays null, and result.size() in
						// onPostExecute then throws into its catch, so no rows, Skip button or
						// refresh appear.
						pubs = db.getwall_adarray();
					} catch (Exception e) {
					}
					// The same list becomes appwalllist, so row i on screen matches entry i used
					// by the click handler.
					appwalllist = pubs;      
					try {
						// Assets are decoded here, off the UI thread, and shared by every row.
						itemBackground = Drawable.createFromStream(getAssets().open("bg_item.png"), null);

					} catch (IOException e) {
						e.printStackTrace();
					}     
					try {
						checkIcon = Drawable.createFromStream(getAssets().open("check.png"), null);

					} catch (IOException e) {
						e.printStackTrace();
					}      


					return pubs;


				}

			} catch (Exception e) {
			}

			return null;
		}
		@Override
		public void onPostExecute(ArrayList<HashMap<String, String>> result) {
			try {
				// Dismissed first so the dialog goes away even if building the rows fails.
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			try {
				List<app_editer> app_editer = db.getAllapp_editer();
				// id_app is needed for the click URL; an empty app_editer table throws into the
				// catch and skips the whole UI build.
				id_app = app_editer.get(0).getapp_id();
				if(isConnected()){

					ImageLoader imageLoader = new ImageLoader(getApplicationContext());	
					if(result.size()>0)
					{
						for(int i=0; i<result.size(); i++ ){
							LinearLayout layout = new LinearLayout(getApplicationContext());
							layout.setOrientation(LinearLayout.HORIZONTAL);
							layout.setGravity(Gravity.CENTER_VERTICAL);
							// Each row is 110 pixels high; the margins set just below still apply
							// because they change the same params object already attached.
							LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 110);
							layout.setLayoutParams(params_layout);
							params_layout.setMargins(20, 20, 20, 0);
							layoutParent.setOrientation(LinearLayout.VERTICAL);

							//ajout du ccontour
							try{
								try {
									layout.setBackgroundDrawable(itemBackground);
									// Rows are added in list order right after the header, which
									// the click handler's index arithmetic depends on.
									layoutParent.addView(layout); 
								} catch (Exception e1) {
								}    
							}catch(Exception e){
							}

							//ajout des infos ********************************************************************
							//icone****
							ImageView icone_appli = new ImageView(getApplicationContext());
							// The icon is requested by URL through ImageLoader.
							imageLoader.DisplayImage(result.get(i).get(TAG_IMG_ICONE), icone_appli); 
							//rating
							ImageView rating_imageview = new ImageView(getApplicationContext());
							// Rating defaults to 1; a value such as "3.7" parses and truncates to
							// 3, and a null or non-numeric rating keeps 1. The number selects
							// which star image is requested.
							int rating = 1;
							try {
								float x = Float.parseFloat(result.get(i).get(TAG_RATING));
								rating = (int)x;
							} catch (Exception e1) {
							}
							imageLoader.DisplayImage("http://www.sdk-images.example/images/star"+rating+".png", rating_imageview);
							rating_imageview.setPadding(50, 0, 0, 0);
							LinearLayout layout_rating = new LinearLayout(getApplicationContext());
							layout_rating.setOrientation(LinearLayout.HORIZONTAL);
							layout_rating.setGravity(Gravity.LEFT);
							layout_rating.addView(rating_imageview);
							LinearLayout.LayoutParams params_icone = new LinearLayout.LayoutParams(90, 90);
							LinearLayout.LayoutParams params_check = new LinearLayout.LayoutParams(30, 30);
							params_icone.setMargins(10, 10, 10, 10);

							icone_appli.setLayoutParams(params_icone);
							LinearLayout layoutinfos = new LinearLayout(getApplicationContext());
							layoutinfos.setOrientation(LinearLayout.VERTICAL);
							LinearLayout.LayoutParams params_layoutinfos = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
							params_layoutinfos.setMargins(10, 5, 20, 5);
							layoutinfos.setLayoutParams(params_layoutinfos);
							LinearLayout layoutinfos1 = new LinearLayout(getApplicationContext());
							layoutinfos1.setOrientation(LinearLayout.VERTICAL);
							LinearLayout.LayoutParams params_text = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
							TextView t1 = new TextView(getApplicationContext());
							t1.setText(result.get(i).get(TAG_APP_NAME));
							t1.setPadding(50, 0, 0, 0);
							t1.setTextColor(Color.WHITE);
							t1.setTypeface(null,Typeface.BOLD);
							t1.setLayoutParams(params_text);
							//ajout du layout info
							layoutinfos1.addView(t1);
							layoutinfos1.addView(layout_rating);
							layoutinfos1.setGravity(Gravity.LEFT);
							//description
							TextView t2 = new TextView(getApplicationContext());
							DisplayMetrics metricsD = getApplicationContext().getResources().getDisplayMetrics();
							int densityDpi = metricsD.densityDpi;
							// Description length by density: low shows the first 20 characters
							// plus "...", medium through xxhigh the first 30. A shorter text makes
							// substring throw and the catch shows it whole; e.g. a 12-character
							// description at medium density appears unchanged, without dots.
							switch (densityDpi){
							case DisplayMetrics.DENSITY_LOW:{
								try {
									t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 20)+"...");

								} catch (Exception e1) {
									t2.setText(result.get(i).get(TAG_DESCRIPTION));

								}

							}break;
							case DisplayMetrics.DENSITY_MEDIUM:{
								try {
									t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 30)+"...");
								} catch (Exception e1) {
									t2.setText(result.get(i).get(TAG_DESCRIPTION));

								}
							}break;
							case DisplayMetrics.DENSITY_HIGH:{
								try {
									t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 30)+"...");
								} catch (Exception e1) {
									t2.setText(result.get(i).get(TAG_DESCRIPTION));
								}									
								heightskip = 60;
							}break;
							case DisplayMetrics.DENSITY_XHIGH:
							{
								try {
									t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 30)+"...");

								} catch (Exception e1) {
									t2.setText(result.get(i).get(TAG_DESCRIPTION));

								}
							}break;
							case DisplayMetrics.DENSITY_XXHIGH:
							{
								try {
									t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 30)+"...");

								} catch (Exception e1) {
									t2.setText(result.get(i).get(TAG_DESCRIPTION));

								}
								// Xxhigh screens get an 80-pixel Skip button, 150-pixel icons and
								// 170-pixel rows in place of the 90 and 110 set above.
								heightskip = 80;
								LinearLayout.LayoutParams params_icone1 = new LinearLayout.LayoutParams(150, 150);
								params_icone1.setMargins(10, 10, 10, 10);
								icone_appli.setLayoutParams(params_icone1);	
								LinearLayout.LayoutParams params_layout1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 170);

								params_layout1.setMargins(20, 20, 20, 0);
								layout.setLayoutParams(params_layout1);
							}break;
							// Other densities, such as xxxhigh, leave the description empty unless
							// a tablet check below sets it.
							default:break;
							}

							WindowManager manager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
							DisplayMetrics metrics = new DisplayMetrics();
							manager.getDefaultDisplay().getMetrics(metrics);
							float widthInches = metrics.widthPixels / metrics.xdpi;
							float heightInches = metrics.heightPixels / metrics.ydpi;
							double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
							boolean is7inchTablet = (diagonalInches >= 6.5 && diagonalInches <= 7.5) ? true : false;
							boolean is10inchTablet = (diagonalInches > 8) ? true : false;

							//		APP WALL ISTABLETE 
							manager.getDefaultDisplay().getMetrics(metrics);
							// Tablet sizes override the density choice with up to 120 characters,
							// using the same whole-text fallback for shorter descriptions.
							if(is7inchTablet){
								try {
									t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 120)+"...");
								} catch (Exception e1) {
									t2.setText(result.get(i).get(TAG_DESCRIPTION));
								}
							}
							if(is10inchTablet){
								DisplayMetrics displaymetric = getApplicationContext().getResources().getDisplayMetrics();
								int widthmetric = displaymetric.widthPixels;
								int heightmetric = displaymetric.heightPixels;
								if(widthmetric ==800 && heightmetric ==1232){
									try {
										t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 120)+"...");
									} catch (Exception e1) {
										t2.setText(result.get(i).get(TAG_DESCRIPTION));
									}
								}else{
									try {
										t2.setText(result.get(i).get(TAG_DESCRIPTION).substring(0, 120)+"...");
									} catch (Exception e1) {
										t2.setText(result.get(i).get(TAG_DESCRIPTION));
									}
								}
							}



							t2.setTextSize(13);
							t2.setTextColor(Color.WHITE);					
							t2.setTypeface(null,Typeface.BOLD);
							scale = getApplicationContext().getResources().getDisplayMetrics().density;
							// Bottom padding follows density: 6 for 2.0 and unlisted densities, 3
							// for 1.5, 2 for 1.0, 1 for 0.75; both tablet checks below set 6.
							if(scale==2.0)
							{
								t2.setPadding(50, 0, 0, 6);
							}else if(scale==1.5)
							{
								t2.setPadding(50, 0, 0, 3);
							}else if(scale==1.0)
							{
								t2.setPadding(50, 0, 0, 2);
							}else if(scale==0.75)
							{
								t2.setPadding(50, 0, 0, 1);
							}else
							{
								t2.setPadding(50, 0, 0, 6);
							}
							manager.getDefaultDisplay().getMetrics(metrics);
							if(is7inchTablet){
								t2.setPadding(50, 0, 0, 6);

							}
							if(is10inchTablet){

								DisplayMetrics displaymetric = getApplicationContext().getResources().getDisplayMetrics();
								int widthmetric = displaymetric.widthPixels;
								int heightmetric = displaymetric.heightPixels;
								if(widthmetric ==800 && heightmetric ==1232){
									t2.setPadding(50, 0, 0, 6);
								}
							}
							layoutinfos1.addView(t2);
							t2.setLayoutParams(params_text);
							LinearLayout.LayoutParams params_layoutinfos1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

							params_layoutinfos1.setMargins(10, 10, 20, 10);
							layoutinfos1.setLayoutParams(params_layoutinfos);

							//ajout du check icone
							LinearLayout layoutcheck = new LinearLayout(getApplicationContext());
							layoutcheck.setOrientation(LinearLayout.VERTICAL);
							LinearLayout.LayoutParams params_layoutcheck = new LinearLayout.LayoutParams(30, LayoutParams.FILL_PARENT);
							params_layoutcheck.setMargins(10, 10, 10, 10);
							layoutcheck.setLayoutParams(params_layoutcheck);
							layoutcheck.setGravity(Gravity.CENTER);
							layoutinfos.setGravity(Gravity.RIGHT);
							// The check mark is a 30x30 button drawn with checkIcon and has no
							// click listener of its own.
							Button check = new Button(getApplicationContext());
							try {
								check.setBackgroundDrawable(checkIcon);
								check.setLayoutParams(params_check);    
							} catch (Exception e2) {
							}
							//ajout du check btn
							layoutinfos.addView(layoutinfos1);
							layoutcheck.addView(check);
							layoutinfos.addView(layoutcheck);
							layoutinfos.setOrientation(LinearLayout.HORIZONTAL);
							// Row order: icon on the left, then the text column and the check
							// column side by side.
							layout.addView(icone_appli);
							icone_appli.setPadding(10, 10, 10, 10);
							layout.addView(layoutinfos);
							// Each row's listener finds its offer from the row's position in
							// layoutParent, not from the loop index.
							layout.setOnClickListener(new View.OnClickListener() {
								public void onClick(View arg0) {
									try {
										period =1;
										// the first child of layoutParent is the header bar
										Integer position = layoutParent.indexOfChild(arg0);
										// Example: the first offer row is child 1 after the
										// header, so it reads appwalllist entry 0.
										String redirect_url = appwalllist.get(Integer.parseInt(position+"")-1).get(TAG_REDIRECT_URL);
										String pkg_name_app = appwalllist.get(Integer.parseInt(position+"")-1).get(TAG_PKG_NAME);

										// Offers without a redirect URL do nothing when clicked.
										if(redirect_url!=null)
										{
											String packagenameappli = getApplication().getPackageName();
											try {
												// The redirect URL is encoded so it travels as a
												// single query parameter of the server click URL.
												String encodedurl  = URLEncoder.encode(redirect_url, "UTF-8");
												String url_server = StarappSDK.adress_ip+"/starapp_ws/app_wall_clic.php?redirect_url="+encodedurl+"&device_id="+	device_id+
														"&packagename="+packagenameappli+"&id_app="+id_app+"&version_sdk=1.1";
												Log.e("redirection_our_serveur1", url_server);
												Uri uri = Uri.parse(url_server);
												Intent intent = new Intent(Intent.ACTION_VIEW,
														uri);
												String get_pkg_name ;
												// An empty package name is replaced by a server URL
												// carrying the encoded redirect, so
												// Exitadds_installed.init always receives a
												// non-empty value.
												if(!pkg_name_app.equals("")){
													get_pkg_name = pkg_name_app;
												}else{
													get_pkg_name = StarappSDK.adress_ip + "/starapp_ws/exit_ad_package_url.php?redirect_url="+encodedurl;
												}
												Exitadds_installed.init(getApplicationContext(),get_pkg_name,1);	
												intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												// Opens the server click URL in whichever app
												// handles it; the wall itself is not finished.
												startActivity(intent);
											} catch (UnsupportedEncodingException e) {
												e.printStackTrace();
											}


										}
									} catch (Exception e) {
									}
								}
							});





						}
					}
					// Filler that takes the remaining height and pushes the Skip button and
					// privacy strip to the bottom.
					LinearLayout rest = new LinearLayout(getApplicationContext());
					//ajout du layout de restes********************************************************************
					rest.setGravity(Gravity.BOTTOM);
					LinearLayout.LayoutParams paramsrest = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
					rest.setOrientation(LinearLayout.VERTICAL);
					rest.setLayoutParams(paramsrest);
					Button btnskip = new Button(getApplicationContext());
					layoutParent.addView(rest);

					// heightskip holds the value left by the last row's density branch, 60 or 80
					// pixels; with no offers it keeps its default of 60.
					LinearLayout.LayoutParams paramsbtnskip = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,heightskip);
					paramsbtnskip.setMargins(0, 100, 0, 100);
					btnskip.setLayoutParams(paramsbtnskip);
					btnskip.setPadding(0, 0, 0, 0);
					btnskip.setText("        Skip        ");
					btnskip.setTypeface(null,Typeface.BOLD);
					btnskip.setTextColor(Color.WHITE);					
					btnskip.setBackgroundColor(Color.BLACK);

					// add privacy
					LinearLayout bande_bas = new LinearLayout(getApplicationContext());
					LinearLayout.LayoutParams param_bande_bas = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 100);
					bande_bas.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
					bande_bas.setLayoutParams(param_bande_bas);
					TextView ad_out = new TextView(ctx);
					// The anchor is rendered by Html.fromHtml and made clickable by
					// LinkMovementMethod.
					ad_out.setText(Html.fromHtml("<font color=white><a   href=\"http://www.sdk-privacy.example/privacy.htm\">Privacy</a></font>"));

					ad_out.setClickable(true);
					ad_out.setMovementMethod(LinkMovementMethod.getInstance());
					ad_out.setTextColor(Color.BLACK);
					bande_bas.addView(ad_out);

					rest.addView(btnskip);
					rest.addView(bande_bas);

					btnskip.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							// Skip only closes the wall.
							finish();
						}
					});

					// The refresh starts last, after this showing is built, so the rows on screen
					// are never replaced while displayed.
					appwall_parsing_task pp = new appwall_parsing_task();
					pp.execute();
				}

			} catch (Exception e) {
			}
		}
		/**
		 * Empty; row clicks go to the per-row anonymous listeners.
		 */
		public void onClick(View v) { }
	}
	@Override    
	public void onBackPressed() {
		// The back key closes the wall, with the default handling following.
		finish(); 
		super.onBackPressed();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

}
