/*
 * Shows an ordering screen for one product and saves the chosen line to a local order table.
 * onCreate reads store and product details from the launching intent's extras. It then starts a
 * background task that downloads and SAX-parses an XML list of sizes and ingredient groups. Back
 * on the UI thread, it builds one checkable list per group, a free-text options field and a size
 * spinner. The parsed results are shared through MyXHandler's static sitesList and ingredient
 * fields. The service code s picks both the query parameter and the price column, and the spinner
 * listener sets prix and idtaille before the cart button reads them.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SlidingDrawer;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.lanlenia.objet.MyXHandler;
import com.lanlenia.objet.Road;
import com.lanlenia.objet.SieList;
import com.lanlenia.objet.adress1;
import com.lanlenia.objet.avis;
import com.lanlenia.objet.client;
import com.lanlenia.objet.coordonnee;
import com.lanlenia.objet.histo;
import com.lanlenia.objet.horaire;
import com.lanlenia.objet.ingredient;
import com.lanlenia.objet.lignecommande;
import com.lanlenia.objet.magasin;
import com.lanlenia.objet.news;
import com.lanlenia.objet.produit;
import com.lanlenia.objet.promo;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Date;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Declares click and rating callbacks, but both are empty; the screen's real handlers are the
 * anonymous cart-button listener and the MyOnItemSelectedListener inner class.
 */
public class XMLParsingExampl extends Activity  implements View.OnClickListener,RatingBar.OnRatingBarChangeListener{
	
	private static final int APP_ID = 0;
	static final int DEFAULTDATESELECTOR_ID = 0;
	private static final int NOTIFY_ME_ID = 1337;
	private final static String SERVER_IM = "http://www.photos.example/images_resto/image_";

	static final String[] colors = new String[] {"coordonnées","  services proposés"," horaires"," réglement","  jours","  vacances"};
	static final String[] cor = new String[] {"Coordonnées"};
	static final String[] cor3 = new String[] {"Zones de livraison"};
	static final String[] cor11 = new String[] {"Horaires"};
	static final String[] cor4 = new String[] {"Jours de fermeture"};
	static final String[] cor5 = new String[] {"Vacances"};
	static final String[] cor6 = new String[] {"Offres"};
	static final String[] cor7 = new String[] {"Promotions"};

	private Button RetourAc;
	private String adressePart1;
	private Button button11;
	private Button button15;
	private String adressePart2;
	private View view4;
	private View view5;
	private Button button6;
	private String aaqText;
	private String adresse;
	TextView am;
	private String amoula;
	private Button appelern;
	private ArrayList<avis> avis;
	private Button avisn;
	private Button bbb;
	private Button cc;
	private String color;
	private Button commandern;
	private Button compten;
	private int d;
	private int d1;
	private int idMagasin;
	private String idMagasinText;
	private String dd2;
	private int distance;
	private int dq;
	private Drawable drawable;
	private Drawable drawable8;
	private EditText editText4;
	private EditText editText5;
	private int existance;
	private Button exitbutton;
	private Button exitbutton2;
	private Button exitbutton22;
	private Button exitbutton3;
	private String fax;
	private int ferm;
	private ListView ff;
	private String nameInfo;
	private Typeface font;
	private Typeface font1;
	private Typeface font2;
	private Typeface font3;
	private ListView fv;
	private int quantite;
	private TextView g1,g10,g11,g12,g13,g2,g3,g33,g4,g5,g6,g7,g8,g9;
	private Gallery gallery;
	private Gallery gallery1;
	private String h;
	private String h1;
	private int h11;
	private int heightHome;
	private int hh;
	private ArrayList<horaire> horaire;
	private int hauteurQ;
	private String idd;
	private ArrayList<String> idlist;
	private ArrayList<String> idprod;
	protected String idprodpromo;
	String idtaille;
	private String image;
	private String[] images;
	private String imei;
	private Button infon;
	private ingredient ingredient1;
	private Intent intent;
	int j1;
	private String jferm;
	private String[] jfermm;
	private double latitudeMagasin;
	private double longitudeMagasin;
	private String typeStr1;
	private String categorieStr;
	private String serviceStr1;
	private String menuStr1;
	private String promotionStr;
	private double lat;
	private double latitude;
	private double latt;
	private LinearLayout layout1;
	private String list;
	private double lng;
	private double lngt;
	private double longitude;
	private LinearLayout.LayoutParams listParams;
	private LinearLayout.LayoutParams layoutParams1;
	private String m1,m11,m12,m13,m14,m15,m16;
	private String m2,m21,m22,m23,m24,m25,m26;
	private String m3,m31,m32,m33,m34,m35,m36;
	private String m4,m41,m42,m43,m44,m45,m46;
	private int[] mImageIds;
	private ArrayList<URL> mListImages;
	private ArrayList<URL> mListImages1;
	private NotificationManager mManager;
	private Drawable mNoImage;
	private Road mRoad;
	private TimePickerDialog.OnTimeSetListener mTimeSetListener;
	private Date maDate;
	private ListView maListViewPerso;
	private ArrayList<magasin> magasin;
	private String mail;
	private MapView mapView ;
	private ArrayList<String> maxchoix;
	private MapController mapController;
	private int menu;
	private int menu1;
	private String min;
	private Double min1;
	private ArrayList<String> mlisttext;
	private int mmValue;
	private String msg1;
	private String heureOuverturePm;
	private String heureOuverturePmText;
	private String heureFermeturePm;
	private String heureFermeturePmText;
	private int n2Value;
	private String n22Text;
	private String adresseSplit;
	private String n3;
	private String typeCode;
	private String nameProduit;
	private String heureOuvertureAm;
	private String heureOuvertureAmText;
	private String heureFermetureAm;
	private String heureFermetureAmText;
	private ArrayList<news> news;
	private Object nn;
	private String idMagasinStr;
	private ArrayList<String> nomlist;
	private float note;
	EditText opt;
	EditText opt1;
	private Button paniern;
	String prix;
	String prix1;
	String prod;
	private ArrayList<String> prodd;
	private ArrayList<String> prode;
	private ArrayList<produit> produit;
	private String produits;
	private ProgressDialog progDialog;
	private ProgressDialog progDialog0;
	private ArrayList<promo> promo;
	private int serviceCode;
	private int q11;
	private String qa;
	private String r10,r11,r12,r13,r14,r15,r16,r17;
	private String reglement;
	/**
	 * Holds the same "service" extra as serviceCode. It picks the y parameter of the ingredient
	 * query and which SieList column supplies the price: 2, 1, or 41/42.
	 */
	int s;
	private String s1,s11,s111,s2,s3,s31,s4,s5,s6,s7,s9;
	String[][] shades;
	private int si;
	private String site;
	private Button slideButton,slideButton2,slideButton22,slideButton3;
	private SlidingDrawer slidingDrawer,slidingDrawer2,slidingDrawer22,slidingDrawer3;
	private URL  sourceUrl;
	Spinner spinner1;
	private ArrayList<histo> stoc;
	private ArrayList<lignecommande> stocks;
	private ArrayList<client> stocks1;
	private ArrayList<coordonnee> stocks10; 
	private ArrayList<coordonnee> stocks11; 
	private ArrayList<adress1> stocks2;
	private Calendar stocks3;
	private ArrayList<client> stocks33;
	private ArrayList<String> supplement;
	private int surplace;
	private String sys;
	private int sys1;
	private String system;
	private EditText t1;
	private TextView t10;
	private TextView t11;
	private EditText t11q;
	private EditText t1q;
	private EditText t2;
	private TextView t22;
	private EditText t2q;
	private EditText t3;
	private EditText t3q;
	private TextView t4,t44,t55,t6,t7,t71,t72,t73,t74,t75;
	private EditText t76,t77,t78,t79,t8,t80,t9;
	private TextView ta,ta1,ta10,ta11,ta12,ta13,ta2,ta3,ta4,ta5,ta6,ta7,ta8,ta9;
	private String table;
	String taille;
	private String tel;
	private String telephone;
	private String text;
	private double total;
	private EditText tt;
	private String typeProduit;
	private String type;
	private ArrayList<String> typeee;
	private TextView v1;
	private Button v10;
	private Button v11;
	private TextView v1a;
	private TextView v20;
	private Button v21;
	private Button v22;
	private TextView v22a;
	private Button v23;
	private Button v24;
	private Button v25;
	private TextView v3;
	private TextView v3d;
	private TextView v4;
	private Button v5;
	private TextView v5s;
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
	private String video;
	private String[] videos;
	private String ville;
	private String w,w1,w10,w11,w12,w13,w14,w15,w3,w4,w5,w6,w7,w8,w9;
	private TextView x;
	private EditText editTextX3;
	private String x88;
	private String zone;
	private String[] zonne;
	private View zoomView;
	private String dateeeeeeeeeee = "";
	private String uText="";
	private String q1 = "";
	private String q111 = "";
	private NotificationManager notificationManager1 = null;
	int position = -1;
	private Integer[] Imgid={R.drawable.photo, R.drawable.d1,  R.drawable.photo,
			R.drawable.photo, R.drawable.photo, R.drawable.photo, R.drawable.photo };
	private NotificationManager notificationManager2 = null;
	/**
	 * Parsed size list. It is assigned from MyXHandler.sitesList once parsing ends and again on
	 * every spinner selection, so both reads see the handler's latest result.
	 */
	SieList SieList =  null;
	private int code=0;



	/**
	 * Everything beyond inflating the layout and the header and drawer helpers depends on extras
	 * being present; the network download and all dynamic views come from the AsyncTask started at
	 * the end.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WindowManager window1 = (WindowManager) getSystemService(WINDOW_SERVICE);
		final Display display = window1.getDefaultDisplay();
		// Screen height in pixels, read once here; it later picks the row height and width of each
		// ingredient list.
		this.heightHome = display.getHeight(); 
		setContentView(R.layout.commande3);
		
		this.spinner1 = (Spinner) findViewById(R.id.Spinner01);


		drawable8 =  this.getResources().getDrawable(R.drawable.bubble);
		new BandeHautCall(this, false);
		/**
		 * To initialize the SlidingDrawer and its relative components. 
		 */
		new SlidingDrawerCall(this);
		LinearLayout linearLayoutMain = new LinearLayout(this);
		linearLayoutMain.setOrientation(LinearLayout.VERTICAL);


		drawable = getResources().getDrawable(R.drawable.japonais);	 

		// With no extras, no fields are filled and no download starts, so the layout stays as
		// inflated.
		Bundle extras=getIntent().getExtras();
		if(extras != null){
			min = extras.getString("min");
			var_zones = extras.getString("var_zones");

			this.heureOuvertureAm = extras.getString("ho1");
			this.menu = extras.getInt("menu");
			this.heureFermetureAm = extras.getString("hf1");
			this.heureOuverturePm = extras.getString("ho2");
			this.heureFermeturePm = extras.getString("hf2");
			this.tel = extras.getString("telephone");
			
			this.serviceCode= extras.getInt("service");

			// The string "0" marks a missing time. Any other value keeps only its first two
			// colon-separated parts, so "11:30:00" becomes "11:30"; a value without a colon would
			// not split into two parts.
			if(!heureOuvertureAm.equals("0")){
			String[] hou = heureOuvertureAm.split(":");
			heureOuvertureAmText = hou[0]+":"+hou[1]; 
			}
			
			if(!heureFermetureAm.equals("0")){
				String[] hou = heureFermetureAm.split(":");
				heureFermetureAmText = hou[0]+":"+hou[1]; 
				}
			if(!heureOuverturePm.equals("0")){
				String[] hou = heureOuverturePm.split(":");
				heureOuverturePmText = hou[0]+":"+hou[1]; 
				}
			if(!heureFermeturePm.equals("0")){
				String[] hou = heureFermeturePm.split(":");
				heureFermeturePmText = hou[0]+":"+hou[1]; 
				}
			this.s= extras.getInt("service");
			// The "telephone" extra packs eight semicolon-separated fields: phone, fax, site,
			// mail, delivery zones, closing days, holidays and images. Zones and images are
			// further split on "!". The extra must hold at least eight fields.
			String[] tell = tel.split(";");
			telephone = tell[0];
			fax = tell[1];
			site = tell[2];
			mail = tell[3];
			zone = tell[4];

			zonne = zone.split("!");

			jferm = tell[5];
			vacance = tell[6];
			image = tell[7];
			images = image.split("!");
			code= extras.getInt("code");
			idMagasinStr = extras.getString("idmagasin");
			// The "idmagasin" extra must be a decimal integer string, or parseInt throws before
			// the download starts.
			idMagasin=Integer.parseInt(idMagasinStr);
			menu1 = extras.getInt("menu1");
			idd = extras.getString("servicesF");
			this.existance = extras.getInt("existance");
			this.surplace = extras.getInt("surplace");
			idMagasinText =idMagasin+"";
			latitudeMagasin = extras.getDouble("latitude");
			type =extras.getString("type");
			longitudeMagasin = extras.getDouble("longitude");
			nameInfo = extras.getString("name");
			// The "name" extra is expected as "product;type", giving the product name and its
			// type.
			String[] nameTab = nameInfo.split(";"); 
			nameProduit = nameTab[0];
			typeProduit = nameTab[1];
			ferm = extras.getInt("ferm");
			sys = extras.getString("sys");

			typeStr1 = extras.getString("type1");
			categorieStr= extras.getString("categorie");
			serviceStr1 = extras.getString("service1");
			menuStr1  = extras.getString("menu1");
			promotionStr =extras.getString("promotion");
			ville = extras.getString("ville");
			distance = extras.getInt("distance");
			adresseSplit = extras.getString("adresse");

			// A limit of -1 keeps trailing empty parts, so "12 rue-" gives {"12 rue", ""}. The
			// loop ends with break and so runs once, taking the first two dash-separated parts;
			// the address needs at least one dash.
			String[] addressTab = adresseSplit.split("-", -1);
			int j ;
			for(j =0;j<addressTab.length;j++){
				adressePart1=addressTab[0];
				adressePart2=addressTab[1];
				break;
			}
			

			typeCode = extras.getString("type");
			Integer.parseInt(typeCode);

			prod = extras.getString("nomproduit");
			// The "idproduit" extra is parsed to the integer sent as the x parameter of the
			// ingredient query.
			j1 =Integer.parseInt( extras.getString("idproduit"));


			// the sizes and options are downloaded off the UI thread, then shown
			new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
			try {

				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				/* Ignore external entities referenced by the downloaded XML. */
				xr.setEntityResolver(new EntityResolver() {
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}
				});
				/* Create a URL we want to load some xml-data from. */
				if(s==41||s==42){
				sourceUrl = new URL("http://203.0.113.10:8080/version3/ingredient.jsp?x="+j1+"&y="+4);
				}else{
					sourceUrl = new URL("http://203.0.113.10:8080/version3/ingredient.jsp?x="+j1+"&y="+s);
				}
				
				Log.e("sourceUrl", sourceUrl.toString());
				InputSource input = new InputSource(sourceUrl.openStream());
				
				// Tells the parser to decode the downloaded bytes as ISO-8859-1, so accented names
				// come through as Latin-1 characters.
				input.setEncoding("ISO-8859-1");

				// The results are not read from this instance; onPostExecute takes them from
				// MyXHandler's static sitesList and ingredient fields.
				final MyXHandler myXMLHandler = new MyXHandler();
				xr.setContentHandler(myXMLHandler);
				xr.parse(input);

			} catch (Exception e) {
				System.out.println("XML Pasing Excpetion = " + e);
				return false;
			}
			return true;
			}

			@Override
			protected void onPostExecute(Boolean parsed) {
			// nothing read: no sizes nor options to show
			if (!parsed) return;
			SieList = MyXHandler.sitesList;
			ArrayList<String> nameList = SieList.getName();
			// This local list shadows the idtaille field; the cart-button handler uses it to turn
			// the spinner position into a size id.
			final ArrayList<String> idtaille = SieList.getidtaille();
			prode = SieList.getProd();
			idprod = SieList.getIdprod();

			 ingredient1 = MyXHandler.ingredient;
			 nomlist = ingredient1.getNomlist();
			 maxchoix = ingredient1.getNbrmax();
			 supplement = ingredient1.getSupplement();
			 typeee = ingredient1.getTypee();
			 idlist = ingredient1.getIdlist();
			 prodd = ingredient1.getNomprod();
				layout1 = (LinearLayout) findViewById(R.id.ll1);

		
			// Builds one header, supplement line and checkable list per ingredient group. nomlist,
			// maxchoix, supplement and prodd are read at the same index, so each must have at
			// least nomlist.size() entries.
			for(int i=0;i<nomlist.size();i++){
				
			// A group's choices arrive as one semicolon-separated string, and each part becomes a
			// row of the list.
			String[] prodd1 = prodd.get(i).split(";");
			final ListView  listView1a = new ListView(XMLParsingExampl.this);	
		
			TextView textView1a = new TextView(XMLParsingExampl.this);
			 TextView textView2a = new TextView(XMLParsingExampl.this) ;
		
			 textView1a.setTextColor(Color.BLACK);
			 textView2a.setTextColor(Color.BLACK);
			 listView1a.setBackgroundColor(0xffd9dadb);
			
		 	
			  textView1a.setText(nomlist.get(i)+":"+"max choix:"+maxchoix.get(i));
			  textView1a.setTextSize(14);
			  textView2a.setBackgroundColor(0xffd41022);
			  // The supplement is formatted to two decimals with a dot, then the dot becomes the
			  // euro sign, e.g. "1.5" gives "1.50" and then "1€50".
			  textView2a.setText("supplement "+"+"+String.format(java.util.Locale.US, "%.2f", Double.parseDouble(supplement.get(i))).replace(".", "€"));
			  textView2a.setTextSize(14);
			    textView2a.setGravity(Gravity.CENTER_HORIZONTAL);
			    
	
			     textView1a.setBackgroundColor(0xffd41022);
			     textView1a.setGravity(Gravity.CENTER_HORIZONTAL);

			    
			    final ArrayAdapter<String> arrayAdapter1a = new ArrayAdapter<String>(XMLParsingExampl.this,android.R.layout.simple_list_item_checked, prodd1);
			    listView1a.setAdapter(arrayAdapter1a);
	
			    // List height is the row count times a per-screen row height, so every row shows
			    // without scrolling. For example, a 480-pixel screen with three choices gives 204
			    // pixels at width 240; heights other than 320, 480 and 800 use 120 per row and
			    // width 600.
			    if(heightHome==320){
					hauteurQ = prodd1.length*50;
					 listParams = new LinearLayout.LayoutParams(200, hauteurQ);
					  listParams.setMargins(20, 20,20, 20); 
				}else if(heightHome==480){
					hauteurQ = prodd1.length*68;
					 listParams = new LinearLayout.LayoutParams(240, hauteurQ);
					  listParams.setMargins(50, 20,20, 20); 
				}else if(heightHome==800){
					hauteurQ = prodd1.length*73;
					 listParams = new LinearLayout.LayoutParams(400, hauteurQ);
					  listParams.setMargins(50, 20,20, 20); 
				}else{
					hauteurQ = prodd1.length*120;
					 listParams = new LinearLayout.LayoutParams(600, hauteurQ);
					  listParams.setMargins(50, 20,20, 20); 
				}
		
				listView1a.setLayoutParams( listParams); 
				 listView1a.setItemsCanFocus(false);
				// Only a maximum of "1" gives single choice; "0" and every other value allow
				// multiple checks, with no cap on how many.
				if(maxchoix.get(i).equals("1")){
					listView1a.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				}else if(maxchoix.get(i).equals("0")){
					listView1a.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				}else{
					listView1a.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				}

			    idprod=ingredient1.getId();
	 
			    layout1.addView(textView1a); 
			    layout1.addView(textView2a); 
			    layout1.addView(listView1a); 
				
					
			}
			TextView tvT = new TextView(XMLParsingExampl.this);
		    tvT.setText("Options/indications:");
		    tvT.setTextSize(14);
			tvT.setTextColor(0xffd41022);
			 tvT.setTypeface(Typeface.MONOSPACE,Typeface.BOLD);
		    layout1.addView(tvT);
		    editTextX3 = new EditText(XMLParsingExampl.this);
		    editTextX3.setTypeface(Typeface.MONOSPACE,Typeface.BOLD);
		    
		    
		    layoutParams1 = new LinearLayout.LayoutParams(487, 108);
		   
		    
			layoutParams1.setMargins(120, 0,0, 0);
			 editTextX3.setWidth(400);
			 editTextX3.setHeight(200);
		
			layout1.addView( editTextX3); 

			// The spinner shows the size names. Once the listener is attached, Android reports the
			// initial selection, and that report sets prix and idtaille before the user can press
			// the cart button.
			ArrayAdapter dataAdapterTaille = new ArrayAdapter(XMLParsingExampl.this,
					android.R.layout.simple_spinner_item, nameList);
			dataAdapterTaille.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner1.setAdapter(dataAdapterTaille); 
			spinner1.setOnItemSelectedListener(new MyOnItemSelectedListener());
			

			am = (TextView)findViewById(R.id.widget28);   
			opt = (EditText) findViewById(R.id.widget55);
			// The quantity field starts at 1; the click handler saves its text exactly as typed.
			opt.setText("1");
		font1 = Typeface.createFromAsset(XMLParsingExampl.this.getAssets(),
				"HelveticaNeueLTStd-ThEx.otf");
		font2 = Typeface.createFromAsset(XMLParsingExampl.this.getAssets(),
				"HelveticaNeueLTStd-Ex.otf");

		 ImageButton button111 = (ImageButton) findViewById(R.id.ajout_panier);
	    
		
		 final XMLParsingExampl activity = XMLParsingExampl.this;
	
	       // Saves the current choice as one order line: product name, selected size id, price,
	       // quantity text, typed indications, the quantite field, an empty value and the service
	       // code.
	       button111.setOnClickListener(new View.OnClickListener() {
	          public void onClick(View button111) {
	      		  String quantiteText=opt.getText().toString();
	      		  String indications=editTextX3.getText().toString();
	      		notificationManager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);  
	      		commandeBDD livreBdd = new commandeBDD(activity);
	              
				        	// The spinner position indexes the size-id list captured in
				        	// onPostExecute, which matches the names shown because both come from
				        	// the same SieList.
				        	lignecommande livre = new lignecommande(prod,idtaille.get(spinner1.getSelectedItemPosition()),prix,quantiteText,indications,quantite+"","",s+"");
				             livreBdd.open();
				            livreBdd.insertLivre(livre);
				            // The line is read back by product name. Only when a row is found does
				            // the screen show it in a toast and call finish; close still runs
				            // afterwards because finish does not return early.
				            lignecommande livre1 = livreBdd.getcommandeWithTitre(livre.getNomproduit());
				            if (livre1!=null){
				    			 Toast.makeText(activity, livre1.toString(), Toast.LENGTH_LONG).show();
				    			 finish();
				    		}
				    		livreBdd.close();
	          }

	    	 
	       });
			}
			}.execute();

		}

	
	}

	/**
	 * Returns the connection's stream, or null when the URL is malformed or the connection fails;
	 * the exception is only printed, so callers must check for null.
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

	public void onClick(View v) {
	}

	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
	}

	/**
	 * Maps the selected size to the price shown in am. Each position indexes the parallel lists in
	 * the parsed SieList, and the service code picks which list holds the price.
	 */
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			// Re-reads the static list so the lookup uses the latest parse result.
			SieList = MyXHandler.sitesList;
			taille = SieList.getName().get(pos);
			// Shows the category text first. Service codes 2, 1, 41 and 42 then replace it with a
			// formatted price; for any other code, prix keeps its previous value.
			am.setText(SieList.getCategory().get(pos));
			if(s==2){
				prix = SieList.getCategory().get(pos);
				// French symbols give a comma decimal separator, which is then swapped for the
				// euro sign, e.g. "12.5" is formatted as "12,50" and shown as "12€50".
				DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
				df.setMaximumFractionDigits(2);
				df.setMinimumFractionDigits(2);
				df.setDecimalSeparatorAlwaysShown(true);
				prix1 = df.format(Double.parseDouble(prix));
				am.setText(prix1.replace(",", "€"));
			}
			if(s==1){
				// Service 1 takes its price from the delivery column instead of the category
				// column used for service 2.
				prix = SieList.getAveclivrai().get(pos);
				DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
				df.setMaximumFractionDigits(2);
				df.setMinimumFractionDigits(2);
				df.setDecimalSeparatorAlwaysShown(true);
				prix1 = df.format(Double.parseDouble(prix));
				am.setText(prix1.replace(",", "€"));
			}
			// Stores the selected size's id in the idtaille field; the cart button does not read
			// this field but looks the id up again in its own list.
			idtaille = SieList.getidtaille().get(pos);
			if(s==41||s==42){
				// Services 41 and 42 both take their price from the dine-in column, matching their
				// shared y=4 query.
				prix = SieList.getSurplace().get(pos);
				DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
				df.setMaximumFractionDigits(2);
				df.setMinimumFractionDigits(2);
				df.setDecimalSeparatorAlwaysShown(true);
				prix1 = df.format(Double.parseDouble(prix));
				am.setText(prix1.replace(",", "€"));
			}
			idtaille = SieList.getidtaille().get(pos);
		}

		public void onNothingSelected(AdapterView parent) {
		}
	}
}
