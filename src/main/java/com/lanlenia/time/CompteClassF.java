/*
 * Shows an account screen inside a map-capable activity. onCreate installs the compte_f layout,
 * hands the activity to BandeHautCall and SlidingDrawerCall, then wires three header icons: two
 * start other activities (clientt and AdressesActivity) and one opens an information dialog. The
 * inner gallery adapter AddImgAdp1 reads outer state, mImageIds for pictures and amoula for
 * captions, so both must be filled before any gallery using it is drawn. The interface callbacks
 * declared on the class run no code of their own.
 */
package com.lanlenia.time;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;

import java.net.URL;
import java.util.ArrayList;

/**
 * Extending MapActivity obliges the class to implement isRouteDisplayed; it also declares itself a
 * view click, rating-change and dialog interface, answering each callback with a method at the end
 * of the class.
 */
public class CompteClassF extends MapActivity  implements View.OnClickListener , RatingBar.OnRatingBarChangeListener , DialogInterface{
	
	/**
	 * Six section labels; the leading spaces belong to the strings, so any comparison or trimming
	 * against them must account for those spaces.
	 */
	final static String[] colors = new String[]{ "coordonnées","  services proposés", " horaires"," règlement", "  jours", "  vacances"};

	final static String[] cor = new String[]{ "Coordonnées" };
	final static String[] cor3 = new String[]{ "Zone de livraison" };
	final static String[] cor11 = new String[]{ "Horaires" };
	final static String[] cor4 = new String[]{ "Jours de fermeture" };
	final static String[] cor5 = new String[]{ "horaires" };
	final static String[] cor6 = new String[]{ "Offres"};
	final static String[] cor7 = new String[]{ "Promotions"};
	
	String[][] shades ;
	
	static final int DEFAULTDATESELECTOR_ID =0;
	static final int MONTHYEARDATESELECTOR_ID =3;
	private static final int APP_ID = 0;
	private static final int NOTIFY_ME_ID = 1337;
	private static final String SERVER_IM = "http://www.images.example/images/image_";
	private int sizeIndex;
	private int hourHeight;
	private int size;
	private int dayQuantity;
	private int distance;
	int width;
	private int height;
	private int menu1;
	private int menu;
	private GridView gv;
	private Gallery gallery,gallery1;
	private String n99,n88;
	 private String n111;
	 private String telephone,q111="",tel,s11,s111,adresse,ville,zone,var_zones,image,table;
	 private RatingBar mSmallRatingBar, mSmallRatingBar1;
	  private float note;
	 private String[] images,videos,zonne;
	 private ListView fv, lv, ff, maListViewPerso;
	 private Drawable  drawable,drawable27,drawable28,drawable29,drawable8;
	 private Drawable drawable12,drawable13,drawable14,drawable15,drawable16,drawable17, drawable18,drawable19, drawable20,drawable21;
	  private Drawable  drawable22,drawable23,drawable24,drawable25,drawable26;
	  private ArrayList<String> mlisttext;
	  private int[] mImageIds;
	 private  ViewFlipper vf;
	  private int quantity11;
	  private int existance;
	  private NotificationManager mgr= null,mgr1 =null;
	  private String queryText="",queryText1="",mail,typ,site,fax;
	  private int POS=0;
	  int n=0;
	  String u="";
	  private int position=-1;
	  private Button RetourAc,exitbutton,exitbutton2,exitbutton22,exitbutton3;
	  private SlidingDrawer slidingDrawer,slidingDrawer2,slidingDrawer3,slidingDrawer22;
	  private Button infoButton,slideButton,slideButton2,slideButton3,slideButton22,accountButton15,
	  clientButton,paniern,commandern,compten,appelern,avisn,infon,addressButton;
	private int ferm;
	private String jferm;
	private String vacance;
	private int surplace;
	private NotificationManager mManager;
	private ProgressDialog progDialog,progDialog0;
	private Intent intent;
	 private ArrayList<URL> mListImages,mListImages1;
	 private String n11,n10,n100,n8,n9,nnn;
	 String n22,n3,n4;
	 private int n1,n2,n5;
	 private int d,d1;
	 private String a1,a2,dd,imei,min,produits,system,video;
	 private String l1,l2,l3,l4,l5;
	 private String m1,m11,m12,m13,m14,m15,m16,m2,m21,m22,m23,m24,m25,m26,m3,m31,m32,m33,m34,m35,m36,
	 m4,m41,m42,m43,m44,m45,m46;
	 private String s1,s2,s3,s31,s4,s5,s6,s7,s9;
	 private String w,w1,w3,w4,w5,w6,w7,w8,w9,w10,w11,w12,w13,w14,w15;
		 private EditText et4,et5,t3q,t2q,t1q,t11q;
		 private TextView t22,t44,t11qq;
		 private TextView v1,v1a,v20,v22a,v3,v3d,v4,v45,v5,v6,v7a,v8a;
		 private Button v10,v11,v21,v22,v23,v24,v25,v69,v7,v8,v9;
		 private EditText t1,t2,t3,t4,t6,t7,t8,t9,t10,t11,t55,t76,t77,t78,t79,t80,tt;
		 private TextView ta,ta1,ta2,ta3,ta4,ta5,ta6,ta7,ta8,ta9,ta10,ta11,ta12,ta13;
		 private TextView t71,t72,t73,t74,t75;
		 private Typeface font,font1,font2,font3;
		 private TextView g1,g2,g3,g4,g5,g6,g7,g8,g9,g10,g11,g12,g13,g33;
		 private double lngt,latt; 
		 private Double min1;
		 private double k,l,latitude,longitude,total;
		 private MapView mapView;
		 private MapController mc;
		 private String idd,reglement,type,dateeeeeeeeeee,list;
		 private TextView x;
		 private String amoula,amel;

		 	/**
		 	 * MapActivity declares this method abstract; returning false tells the maps library
		 	 * that no route is being displayed on the map.
		 	 */
		 	protected boolean isRouteDisplayed() {
			return false;
		}
		 
			@SuppressWarnings("deprecation")
		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        // The base activity must be initialised before the layout is set, and setContentView
	        // must precede every findViewById below, which would otherwise return null and fail at
	        // setOnClickListener.
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.compte_f);
	        // Constructed only after the layout is installed; the instance is not stored, so any
	        // effect comes from its constructor.
	        new BandeHautCall(CompteClassF.this,false);

			// Likewise constructed with this activity and not kept.
			new SlidingDrawerCall(this);
			
			 // icon1 must exist in compte_f; each tap starts a new clientt activity on top of this
			 // one.
			 clientButton= (Button) findViewById(R.id.icon1);
				clientButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Intent intent4 = new Intent(CompteClassF.this, clientt.class);
						startActivity(intent4);	
							
					}
				});	
				 addressButton= (Button) findViewById(R.id.icon6);

				// icon6 opens AdressesActivity the same way, pushing a fresh instance on every
				// tap.
				addressButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent4 = new Intent(CompteClassF.this, AdressesActivity.class);
						startActivity(intent4);	

					}
				});	
				    infoButton= (Button) findViewById(R.id.icon5);
					infoButton.setOnClickListener(new View.OnClickListener() {
						
						

						@Override
						public void onClick(View v) {
							// A new view is inflated on every tap, so the dialog never carries
							// state from an earlier opening; passing a null parent means the root
							// layout parameters of layout_infos_dev are not applied.
							LayoutInflater inflater_compte = LayoutInflater.from(CompteClassF.this);
				    		View alertDialogView = inflater_compte.inflate(R.layout.layout_infos_dev, null);
				    		AlertDialog.Builder adb = new AlertDialog.Builder(CompteClassF.this);
				    		adb.setView(alertDialogView);
				    		// The only button is the negative one and it just cancels; builder
				    		// defaults leave the dialog cancelable, so the back key closes it too.
				    		adb.setNegativeButton("Annuler", new DialogInterface.OnClickListener()    {
				    		   public void onClick(DialogInterface dialog, int whichButton){
				    			   dialog.cancel();
				    		   }
				    		});
				    		adb.show();	
						}
					});	

	    }
	    
	    /**
	     * Non-static inner class: it calls the outer activity's obtainStyledAttributes and
	     * getApplicationContext and reads mImageIds, amoula and font, so it can only be created
	     * from a live CompteClassF instance.
	     */
	    public class AddImgAdp1 extends BaseAdapter {
	        Integer[] aa;
	        int GalItemBg;
	      
	          private Context cont;
	          private int height;

	          /**
	           * h is later compared against 480 and 320 to pick a cell size; the gallery
	           * background is resolved once here rather than for every cell.
	           */
	          public AddImgAdp1(Context c,int h) {
	            // constructor
	            cont = c;
	            height=h;
	            // Index 0 of GalleryTheme gives the cell background, falling back to 0 when the
	            // theme lacks it; recycle returns the array to the framework pool, so typArray
	            // must not be touched afterwards.
	            TypedArray typArray = obtainStyledAttributes(R.styleable.GalleryTheme);
	            GalItemBg = typArray.getResourceId(0, 0);
	            typArray.recycle();
	          }

	          // returns the number of images
	          public int getCount() {
	            // The item count follows the image array, so amoula must supply at least as many
	            // captions or the caption lookup in getView fails.
	            return mImageIds.length;
	          }

	          // returns the ID of an item
	          public Object getItem(int position) {
	            // Both item and id are the position itself; no per-item object is kept.
	            return position;
	          }

	          // returns the ID of an item
	          public long getItemId(int position) {
	            return position;
	          }

	          // returns a layout holding the image and its caption
	         
	          public View getView(int position, View convertView, ViewGroup parent) {
	        	  // A fresh vertical container is built on every call, holding the image above its
	        	  // caption.
	        	  LinearLayout sampleView00 = new LinearLayout(getApplicationContext()); 
	        	  sampleView00.setOrientation(LinearLayout.VERTICAL);
	        	  ImageView imgView;
	        	  if (convertView == null) {
	                  // if it's not recycled, initialize some attributes
	        		  imgView = new ImageView(cont);
	                 
	              } else {
	            	  imgView = (ImageView) convertView;
	              }
	        	  // Cell size in pixels follows the stored height: 480 gives 200 by 150, 320 gives
	        	  // 100 by 50, and any other value, such as 800, gives 300 by 250.
	        	  if(height==480){
	        		  imgView.setLayoutParams(new Gallery.LayoutParams(200,150));

	        	  }
	        	  else { 
	        		  if(height==320){
	        			  imgView.setLayoutParams(new Gallery.LayoutParams(100,50));

	        		  }
	        	  else {
	        		  imgView.setLayoutParams(new Gallery.LayoutParams(300,250));
	        	  }
	        		  }
	        	 
	        	  // Captions come from amoula split on "!", redone on every call; for "Red!Blue"
	        	  // position 1 gets "Blue". String.split drops trailing empty pieces, so "a!b!"
	        	  // yields only two captions.
	        	  String[] ff=amoula.split("!");
	        	  ArrayList<String> listFic = new ArrayList<String>();
	        	  for (int i=0; i<ff.length;i++){
	        		  listFic.add(ff[i]);
	        	  }
	        	  final TextView tv = new TextView(cont);
	        	  tv.setText(listFic.get(position));
		                  
			      // setTextSize with a float uses scaled pixels, so size 8 grows with the user's
			      // font-size setting.
			      tv.setTextSize(8);
			      tv.setTypeface(font);
			      tv.setTextColor(Color.BLACK);
			      tv.setGravity(Gravity.CENTER);
	            // mImageIds holds drawable resource ids indexed by position, the same array that
	            // sets getCount.
	            imgView.setImageResource(mImageIds[position]);
	            // FIT_XY stretches the image to the fixed cell size without keeping its aspect
	            // ratio.
	            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
	            // When GalItemBg is 0, this removes any background instead of failing.
	            imgView.setBackgroundResource(GalItemBg);
	            sampleView00.addView(imgView);
	            sampleView00.addView(tv);
	           
	            return sampleView00;
	          }
	        }

	    @Override
	    public void onClick(View v) {
	    }

	    @Override
	    public void cancel() {
	    }

	    @Override
	    public void dismiss() {
	    }

	    @Override
	    public void onRatingChanged(RatingBar ratingBar, final float rating,
	    		final boolean fromUser) {
	    }
}
