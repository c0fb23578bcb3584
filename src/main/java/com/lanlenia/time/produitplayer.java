/*
 * Shows the products and prices of one product family for a store and lets the user pick one.
 * onCreate reads the store's context from SessionManager, splits the packed telephone, address and
 * name values into fields, and starts LongOperation. Its background step builds a request URL from
 * the store, product and service ids, parses the XML answer with ParserXMLHandler2, and fetches
 * hours, news and reviews. onPostExecute then fills the list or shows a toast. Picking a product
 * whose price text is not "0.0" opens XMLParsingExampl with the store context as extras.
 */
package com.lanlenia.time;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.lanlenia.data.ParserXMLHandler;
import com.lanlenia.data.ParserXMLHandler2;
import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.Road;
import com.lanlenia.objet.adress1;
import com.lanlenia.objet.avis;
import com.lanlenia.objet.client;
import com.lanlenia.objet.containerdataavis;
import com.lanlenia.objet.containerdatahoraire;
import com.lanlenia.objet.containernews;
import com.lanlenia.objet.coordonnee;
import com.lanlenia.objet.histo;
import com.lanlenia.objet.horaire;
import com.lanlenia.objet.lignecommande;
import com.lanlenia.objet.listproduitview3;
import com.lanlenia.objet.magasin;
import com.lanlenia.objet.news;
import com.lanlenia.objet.produit;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@SuppressWarnings("unused")
public class produitplayer extends MapActivity implements RatingBar.OnRatingBarChangeListener {

	private static final int APP_ID = 0;
	static final int DEFAULTDATESELECTOR_ID = 0;
	private static final int NOTIFY_ME_ID = 1337;
	private static final String SERVER_IM = "http://media.example/images/image_";
	static final String[] colors = { "coordonnées", "  services proposés", " horaires"," règlement", "  jours","  vacances"  };
	static final String[] cor = { "Coordonnées"};
	static final String[] cor3 = {"Zones de livraison"};
	static final String[] cor11 = {"Horaires"};
	static final String[] cor4 = {"Jours de fermeture"};
	static final String[] cor5 = {"Vacances"};
	static final String[] cor6 = {"Offres"};
	static final String[] cor7 = {"Promotions"};
	private String addressStreet;
	private Button a11, a15;
	private String addressCity;
	private Button a4, a5, a6;
	private String aaq;
	String adresse;
	private String amoula;
	private ArrayList<avis> avis;
	private Button bbb;
	private int code;
	private int d, d1;
	private String nameParts;
	private int distance;
	private int dq;
	private Drawable drawable, drawable1, drawable8;
	private EditText et4, et5;
	private int existance;
	private String fax;
	private int ferm;
	private ListView ff;
	private Typeface font, font1, font2, font3;
	private ListView fv;
	private TextView g1, g10, g11, g12, g13, g2, g3, g33, g4, g5, g6, g7, g8, g9;
	private Gallery gallery, gallery1;
	private int hh;
	private ArrayList<horaire> horaire;
	private String servicesId;
	private String image;
	private String[] images;
	private String imei;
	private ImageView imgView;
	private Intent intent;
	private String jferm;
	private String[] jfermm;
	private double storeLatitude;
	private double storeLongitude;
	private String typeFilter, categoryFilter, serviceFilter, menuFilter, promotionFilter;
	private double lat, latitude, latt, lng, lngt, longitude;
	private ListView lv;
	private String m1, m11, m12, m13, m14, m15, m16;
	private String m2, m21, m22, m23, m24, m25, m26;
	private String m3, m31, m32, m33, m34, m35, m36;
	private String m4, m41, m42, m43, m44, m45, m46;
	private int[] mImageIds;
	private ArrayList<URL> mListImages, mListImages1;
	private NotificationManager mManager;
	private Drawable mNoImage;
	private Road mRoad;
	private RatingBar mSmallRatingBar;
	private TimePickerDialog.OnTimeSetListener mTimeSetListener;
	private ListView maListViewPerso;
	private ArrayList<magasin> magasin;
	private String mail;
	private MapView mapView;
	private MapController mapController;
	private int menu, menu1;
	private String min;
	private Double min1;
	private ArrayList<String> mlisttext;
	private int storeId;
	private String hours2Open, hours2OpenShort, hours2Close, hours2CloseShort;
	private int productId;
	private String productIdText, addressFull;
	private int serviceType;
	private int typeCode;
	private String typeText;
	private String storeName, hours1Open, hours1OpenShort, hours1Close, hours1CloseShort;
	private ArrayList<news> news;
	private String storeIdText;
	private float note;
	private GeoPoint geoPoint1;
	private ArrayList<produit> produit;
	private int q11;
	private String reglement;
	private String s1, s11, s111, s2, s3, s31, s4, s5, s6, s7, s9;
	SessionManager session;
	private int itemCount;
	private String site;
	private ArrayList<histo> stoc;
	private ArrayList<lignecommande> stocks;
	private ArrayList<client> stocks1;
	private ArrayList<coordonnee> stocks10, stocks11;
	private ArrayList<adress1> stocks2;
	private ArrayList<client> stocks3;
	private int surplace;
	private EditText t1;
	private TextView t10, t11;
	private EditText t11q, t1q, t2;
	private TextView t22;
	private EditText t2q, t3, t3q, t4;
	private TextView t44;
	private EditText t55, t6, t7;
	private TextView t71, t72, t73, t74, t75;
	private EditText t76, t77, t78, t79, t8, t80, t9;
	private TextView ta, ta1, ta10, ta11, ta12, ta13, ta2, ta3, ta4, ta5, ta6, ta7, ta8, ta9;
	private String table;
	private String telephoneText;
	private String telephone;
	private String text;
	private String[] textt;
	private double total;
	private EditText tt;
	private String logo;
	private String type;
	String u;
	private TextView v1;
	private Button v10, v11;
	private TextView v1a, v20;
	private Button v21, v22;
	private TextView v22a;
	private Button v23, v24;
	private View v25;
	private TextView v3, v3d, v4;
	private Button v5;
	private TextView v5s, v6;
	private Button v69, v7;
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
	private TextView x;
	private String zone;
	private String[] zonne;
	private View zoomView;
	private String queryText = "";
	private NotificationManager mgr = null;
	private NotificationManager mgr1 = null;
	private String dateText = "";
	private Integer[] Imgid = {
			R.drawable.photo,
			R.drawable.d1,
			R.drawable.photo,
			R.drawable.photo,
			R.drawable.photo,
			R.drawable.photo,
			R.drawable.photo
	};

	@Override
	    public void onCreate(Bundle savedInstanceState) {
	    	
	    	// The session is the source of every store value read below, so it is made first.
	    	session = new SessionManager(getApplicationContext());
	        
	        super.onCreate(savedInstanceState);
	        WindowManager mWindowManager;
	        mWindowManager =  (WindowManager) getSystemService(WINDOW_SERVICE);
	        mWindowManager.getDefaultDisplay();
	        
	        setContentView(R.layout.produit);

	        min = session.getmin();
	        var_zones = session.getvar_zones();
	        // The stored code must be numeric text; anything else makes parseInt throw
	        // NumberFormatException.
	        code = Integer.parseInt(session.getcode());
	        servicesId = session.getservicesF();
	        existance = session.getexistance();
	        surplace = session.getsurplace();
	        hours1Open = session.getho1();
	        menu = session.getmenu();
	      
	        hours1Close = session.gethf1();
	        hours2Open = session.getho2();
	        hours2Close = session.gethf2();
	         telephoneText = session.gettelephone();
	        // the telephone entry packs the store's contact details separated by ';'
	        String[] t5 = telephoneText.split(";");
			// Indexes 0 to 7 are read, so the value needs eight ';'-separated fields. split drops
			// trailing empty strings, so "a;b;c;d;e;f;g;" yields only seven entries, and t5[7]
			// throws when the image field is empty.
			telephone = t5[0];
			fax = t5[1];
			site = t5[2];
			mail = t5[3];
			zone = t5[4];
			// Zones are separated by '!': "Nord!Sud" gives two entries.
			zonne = zone.split("!");
			jferm = t5[5];
			vacance = t5[6];
			type = session.gettype();
			image = t5[7];
			
			// The image names are '!'-separated as well, the same field the gallery adapter sends
			// on to the slideshow.
			images = image.split("!");
			
			ferm =session.getferm();
			
			// "0" marks a missing time and leaves the short form null. Otherwise only hour and
			// minute are kept: "11:30:00" gives "11:30". A time without ':' throws at t[1].
			if (!hours1Open.equals("0")) {
				String[] t = hours1Open.split(":");
				hours1OpenShort =t[0]+ ":" +t[1];
			}
			if (!hours1Close.equals("0")) {
				String[] t=hours1Close.split(":");
				hours1CloseShort = t[0]+ ":" +t[1];
			}
			if (!hours2Open.equals("0")) {
				String[] t = hours2Open.split(":");
				hours2OpenShort =t[0]+ ":" +t[1];
			}
			if (!hours2Close.equals("0")) {
				String[] t = hours2Close.split(":");
				hours2CloseShort = t[0]+ ":" +t[1];
			}

	                drawable8 = getResources().getDrawable(R.drawable.bubble);
	    	        
	    		  storeIdText=session.getidmagasin();
	    		  // The store and product ids must be integer text; they are placed into the
	    		  // request URL later.
	    		  storeId=Integer.parseInt(storeIdText);
	    		  productIdText=session.getidprod();
	    		  productId=Integer.parseInt(productIdText);
	    		  serviceType=session.getservice();
	    		  // Coordinates are stored as text and must parse as doubles, else
	    		  // NumberFormatException.
	    		  storeLatitude = Double.parseDouble(session.getlatitude());
          		  storeLongitude = Double.parseDouble(session.getlongitude());
          		  drawable = getResources().getDrawable(R.drawable.japonais);
	    		  typeFilter=session.gettype1();
	    		  categoryFilter=session.getcategorie();
	    		  serviceFilter=session.getservice1();
	    		  menuFilter=session.getmenu1();
	    		  promotionFilter=session.getpromotion();
	    		  ville=session.getville();

	    		  	 nameParts = session.getname();	     
	    		  	 addressFull=session.getadresse();
	    		  
	    		     // The address is "street-city". The loop body ignores i, so each pass assigns
	    		     // the same values. "12 rue X-Lyon" gives street "12 rue X" and city "Lyon".
	    		     // An address without '-' throws at cc[1]; one with an empty city keeps "" there.
	    		     String cc[]=addressFull.split("-", -1);
					
					for (int i = 0; i < cc.length; i++) { 
			        	addressStreet=cc[0]; 
			        	addressCity=cc[1];
					}

					// The name is "storeName;logo" and must contain ';'.
					String ddf[]=nameParts.split(";");
					storeName=ddf[0];
					logo=ddf[1];
					 
	    			vf = (ViewFlipper) findViewById(R.id.flipper);  
	    	        
	    		  typeText= session.gettype();
	    		  typeCode = Integer.parseInt(typeText);
	        
	     // The header and sliding drawer helpers are given this activity; the objects themselves
	     // are not kept.
	     new BandeHautCall(produitplayer.this, false);
	     new SlidingDrawerCall(produitplayer.this);
	               
		// Started last, so storeId, productId and serviceType are set before the background step
		// reads them.
		LongOperation p = new LongOperation();
		p.execute();

	}

	/**
	 * Rating changes have no effect in this activity.
	 */
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
	}

	    /**
	     * Downloads the product and price list. The String params are unused and the result is
	     * null, or the message to show when the list could not be read.
	     */
	    class LongOperation extends AsyncTask<String, Integer, String> {
	    	private ParserXMLHandler handler;
	    	private ParserXMLHandler2 handler1;
	    	
	    	/**
	    	 * Created with the task, on the thread that builds it; onPreExecute shows it and both
	    	 * doInBackground exits dismiss it.
	    	 */
	    	ProgressDialog dialog = new ProgressDialog( produitplayer.this);
	    	
			@Override
		    protected void onPreExecute() {
		        
				this.dialog.setMessage("Loading...");
	            this.dialog.show();
		    }
		
		    @Override
		    protected String doInBackground(String... params) {
		    	
		    	URL url1 = null;
		    	// A new parser factory on each run; the parser built from it reads only this one
		    	// request.
		    	SAXParserFactory fabrique1 = SAXParserFactory.newInstance();
				SAXParser parseur1 = null;

				// external entities are not needed for the server's answers
				try {
					fabrique1.setFeature("http://xml.org/sax/features/external-general-entities", false);
					fabrique1.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (Exception e) {
					// the parser does not support these features
				}

				try {
					// Failures here are only printed, and the task goes on to the request.
					parseur1 = fabrique1.newSAXParser();

				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				}
				
		    	try {
		    		
		    		// services 41 and 42 are listed under service 4
		    		if(serviceType==41||serviceType==42){
                        // For example, store 5, product 12 and service 41 give
                        // "...p_prodprix.jsp?x=5&y=12&z=4". The x, y and z parameters carry the
                        // store, the product and the service.
                        url1 = new URL("http://203.0.113.10:8080/version3/p_prodprix.jsp?x="+storeId+"&y="+productId+"&z=4");
		    		}else{
		    			url1 = new URL("http://203.0.113.10:8080/version3/p_prodprix.jsp?x="+storeId+"&y="+productId+"&z="+serviceType);
		    		}
                        
			                // Writes the request URL to the log at error level.
			                Log.e("url", url1.toString());

                       } catch (MalformedURLException e1) {
				        e1.printStackTrace();
					}
            
		    	 // A new handler per run; onPostExecute reads the parsed products from it after
		    	 // parsing ends.
		    	 handler1 = new ParserXMLHandler2();
		    	  try {      
                       InputSource is1= new InputSource(url1.openStream());
                       // The response bytes are decoded as ISO-8859-1.
                       is1.setEncoding("ISO-8859-1");
                       parseur1.parse(is1, handler1);

                   } catch (SAXException e) {
                       e.printStackTrace();
                       dialog.dismiss();
                       return "Verifiez votre connexion internet";
                   } catch (IOException e) {
                       e.printStackTrace();
                       dialog.dismiss();
                       return "Verifiez votre connexion internet";
                   }

                  // Hours, news and reviews of the store, downloaded here too, off the UI thread.
                  horaire=containerdatahoraire.getmagasin(storeId);
                  news=containernews.getmagasin(storeId);
                  avis=containerdataavis.getmagasin(storeId);
			   
                  // Dismissed only on the success path here; the failure paths above dismiss it
                  // before returning.
                  dialog.dismiss();
                           
			// null tells onPostExecute that the list was read.
			return null;
		}

	    @Override
	    protected void onPostExecute(String result)
	    {
	    	  // Runs on the UI thread. A list that could not be read is told as such, not as an
	    	  // empty family.
	    	  if (result != null) {
	    		  Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
	    		  return;
	    	  }
	    	  // Taken only after a successful parse, so handler1 holds the products of this
	    	  // request.
	    	  produit = handler1.getData();
	    	  		
			itemCount = produit.size();
			
// An empty answer leads to the toast asking for another family rather than an empty list.
if(itemCount!=0){
			
			// The adapter and click listener are set up only when there is at least one product.
			listproduitview3 lfa=new listproduitview3(produitplayer.this,
					produit);
	    lv = (ListView) findViewById(R.id.listFeed);
	    lv.setAdapter(lfa);
		        
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    { 
			private ProgressDialog progDialog;

	     @Override
	     public void onItemClick(AdapterView<?> parent, View view,
	               int position, long id) {
	    
	        	// The price is compared as text with "0.0"; such a product only brings a toast and
	        	// opens nothing.
	        	if (produit.get(position).getprix().equals("0.0")) {

					Toast.makeText(getApplicationContext(),
							"vous ne pouvez pas choisir ce produit",
							Toast.LENGTH_LONG).show();
				}else{
	        	
	        	// Carries the store context on to the next screen, mostly as the raw session
	        	// values: full times such as "11:30:00", the whole packed telephone string and the
	        	// whole "storeName;logo" name.
	        	Intent n = new Intent(getApplicationContext(), XMLParsingExampl.class);
	          	   
	        	 String prod = produit.get(position).getNom();
	          	              	   String idprod = produit.get(position).getIdd();
	          	              	   String sys = produit.get(position).getSys();
	                      n.putExtra("ho1", hours1Open);
	          		  	  n.putExtra("hf1", hours1Close);
	          		  	  n.putExtra("ho2", hours2Open);
	          		  	  n.putExtra("hf2", hours2Close);
	          		  	  n.putExtra("telephone", telephoneText);
	          		 
	                      n.putExtra("nomproduit",prod);
	                      n.putExtra("idproduit", idprod);
	                      n.putExtra("service", serviceType);
	                      n.putExtra("adresse", addressFull);
	                      n.putExtra("type", typeText);
	                      n.putExtra("name", nameParts);
	                      n.putExtra("latitude", storeLatitude);
	                      n.putExtra("longitude", storeLongitude);
	                      n.putExtra("idprod", productIdText);
	                      n.putExtra("idmagasin", storeIdText);
	                      n.putExtra("code", code);
	          		  	  n.putExtra("min", min);
	          		  	  n.putExtra("ferm", ferm);
	          		 	  n.putExtra("menu", menu);	
	          		 	  n.putExtra("sys", sys);	
	          		 	n.putExtra("type1", typeFilter);
	          		 	n.putExtra("categorie", categoryFilter);
	          		    n.putExtra("service1", serviceFilter);
	          		    n.putExtra("menu1", menuFilter);
	          		    n.putExtra("promotion", promotionFilter);
	          		    n.putExtra("ville", ville);
	          		    // Nothing in this class assigns distance, so 0 is sent.
	          		    n.putExtra("distance", distance);
	          		    n.putExtra("servicesF", servicesId);
	          		    n.putExtra("existance", existance);
	          		    n.putExtra("surplace", surplace);
	          		    n.putExtra("mail", mail);
	          		    n.putExtra("site", site);
	          		    n.putExtra("var_zones", var_zones);
	                      
	          		    startActivity(n);
	        }    
	     }
			});
	    }else{
	    	// Shown when the parsed list has no product.
	    	Toast.makeText(getApplicationContext(), "les produits de cette famille ne sont pas insérés, veuillez choisir une autre famille", Toast.LENGTH_LONG).show();
	    }
	  }

		protected void onProgressUpdate(Void... values) {
		}

	    }

	@Override
	protected boolean isRouteDisplayed() {
		// Required by MapActivity; reports that no route is displayed.
		return false;
	}

	}
