/*
 * Shows a map centred on the restaurant saved in SessionManager, with a red marker for it and an
 * azure marker for each other entry in feedplayer1.allmagasin. Tapping a marker finds the list
 * entry whose "name(city)" string equals the marker title and moves the session to that
 * restaurant. It does so directly when the commandeBDD cart is empty, or after an OK dialog that
 * clears the cart; it then finishes the running feedplayer1 activity and starts a new one.
 * initilizeMap fetches the map once from the fragment and runs again on each resume.
 */
package com.android.googlemapsv2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.lignecommande;
import com.lanlenia.time.BandeHautCall;
import com.lanlenia.time.R;
import com.lanlenia.time.SlidingDrawerCall;
import com.lanlenia.time.commandeBDD;
import com.lanlenia.time.feedplayer1;

import java.util.ArrayList;

/**
 * A simple activity that displays a Google map with basic content and some
 * marker icons of different colors.
 */
public class LocalisationActivity extends Activity {

    /**
     * The map.
     */
    private GoogleMap googleMap;
    
    /**
     * Kept so the anonymous listeners can use this activity as a Context for the database helper
     * and the dialog.
     */
    Activity act;

    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a MapFragment with id R.id.map for initilizeMap to find.
        setContentView(R.layout.activity_main);
        
        
        act=this;
	    
        try {

	        // If the map could not be obtained, googleMap is null and the next line throws; the
	        // catch at the end skips all marker setup, but the header and drawer helpers are still
	        // attached.
	        initilizeMap();
	        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
	    	googleMap.setMyLocationEnabled(true);
	    	googleMap.getUiSettings().setZoomControlsEnabled(false);
	    	googleMap.getUiSettings().setMyLocationButtonEnabled(true);
	    	googleMap.getUiSettings().setCompassEnabled(true);
	    	googleMap.getUiSettings().setRotateGesturesEnabled(true);
	    	googleMap.getUiSettings().setZoomGesturesEnabled(true);
	    	// Zoom controls were turned off above; this later call wins, so they are shown.
	    	googleMap.getUiSettings().setZoomControlsEnabled(true);
	    	
	    	final SessionManager session = new SessionManager(LocalisationActivity.this);
	    	
            // A missing or non-numeric stored coordinate throws here and skips the rest of the map
            // setup through the same catch.
            double latitude = Double
            		.parseDouble(session.getlatitude());

            double longitude = Double
             		.parseDouble(session.getlongitude());
            
             MarkerOptions options = new MarkerOptions()
             .position(new LatLng(latitude, longitude))
             .title(session.getnom()+"("+session.getville()+")");
             
             options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
             
             // One azure marker for every other restaurant
             for(int i =0; i<feedplayer1.allmagasin.size() ; i++){
            	 
            	
            	 // Both ids are compared as strings, so the stored current restaurant gets no
            	 // azure marker; every other entry gets one.
            	 if(!String.valueOf(feedplayer1.allmagasin.get(i).getIdmag()).equals(String.valueOf(session.getidmagasin()))){
            
		             double latitude_magasin = Double
		             		.parseDouble(feedplayer1.allmagasin.get(i).getlatitude());

		             double longitude_magasin = Double
		             		.parseDouble(feedplayer1.allmagasin.get(i).getlongitude());
		         	
		             MarkerOptions options_magasin = new MarkerOptions()
		             .position(new LatLng(latitude_magasin, longitude_magasin))
		             .title(feedplayer1.allmagasin.get(i).getnom()+"("+feedplayer1.allmagasin.get(i).getVille()+")");
		             
		             
		             
		             // Only one info window is open at a time on the map, so after all these calls
		             // the red marker's window, opened last, is the one left visible.
		             options_magasin.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
		             
		             // Adding the marker in the Google Map
		             googleMap.addMarker(options_magasin).showInfoWindow();
		             
            	 }
             }
        	 
             
             
             
             // Adding the marker in the Google Map
             googleMap.addMarker(options).showInfoWindow(); 
             
             
             // Animates to zoom 15 on the stored restaurant's position.
             CameraPosition cameraPosition = new CameraPosition.Builder()
             .target(new LatLng(latitude, longitude))
             .zoom(15)                   // Sets the zoom
             .build();                   // Creates a CameraPosition from the builder
            
             googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
  
             googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
 				
 				@Override
 				public boolean onMarkerClick(final Marker arg0) {

 					// Entries are matched by the "name(city)" title, not by id, so a tap on the
 					// red marker also matches if the current restaurant is in the list with the
 					// same name and city.
 					for(int i =0; i<feedplayer1.allmagasin.size() ; i++){
 						
 						if( (feedplayer1.allmagasin.get(i).getnom()+"("+feedplayer1.allmagasin.get(i).getVille()+")").equals(arg0.getTitle())){
 							
 							// The cart is read and the helper closed before branching; the same
 							// helper is used again by the dialog's OK button.
 							final commandeBDD stockMgr=new commandeBDD(act);
 					        stockMgr.open();
 					        
 					       ArrayList<lignecommande> stocks=stockMgr.getStocks();

 					    	stockMgr.close();
 					    	
 					    	// Empty cart: switch restaurant directly
 					    	if(stocks.size() == 0){
 								// Empty cart: exceptions from the parseInt calls below are not
 								// covered by onCreate's try, because this listener runs later.
 								final String contact_magasin = feedplayer1.allmagasin.get(i).getTelephone();
 								final int ferm_magasin=Integer.parseInt(feedplayer1.allmagasin.get(i).getFerm());
 								String  service_magasin=feedplayer1.allmagasin.get(i).getservice();
 								final String  latitude_magasin=feedplayer1.allmagasin.get(i).getlatitude();
 								
 								Log.e("service_magasin",service_magasin);
 								 
 									final  String longitude_magasin=feedplayer1.allmagasin.get(i).getlongitude();
 									final  String adrs = feedplayer1.allmagasin.get(i).getAdresse()+"-"+feedplayer1.allmagasin.get(i).getVille();
 									final  String type_magasin = feedplayer1.allmagasin.get(i).getType();
 									String  houv_magasin = feedplayer1.allmagasin.get(i).getHouv1();
 									String  hferm_magasin = feedplayer1.allmagasin.get(i).getHferme1();
 									String  houv2_magasin = feedplayer1.allmagasin.get(i).getHouv2();
 									String  hferm2_magasin = feedplayer1.allmagasin.get(i).getHferme2();
 									final String nom = feedplayer1.allmagasin.get(i).getnom();
 									final String idmagasin = feedplayer1.allmagasin.get(i).getIdmag();
 									final int idmagasin1 = Integer.parseInt(idmagasin);
 									String  montlivmin = feedplayer1.allmagasin.get(i).getExistance();
 									String  montlivmin1 = feedplayer1.allmagasin.get(i).getMontant();
 									int montlivminint = Integer.parseInt(montlivmin);
 									int montlivminint1 = Integer.parseInt(feedplayer1.allmagasin.get(i).getMenu());
 									String logo_mag = feedplayer1.allmagasin.get(i).getLogo();
 									String Zone = feedplayer1.allmagasin.get(i).getZone();
 									String[] Zone1=Zone.split("!");
 									String fax_magasin = feedplayer1.allmagasin.get(i).getFax();
 									String site_sweb = feedplayer1.allmagasin.get(i).getSite();
 									String email_mag = feedplayer1.allmagasin.get(i).getMail();

 									// The session receives service 2, the service string, the
 									// parsed minimum amount, the coordinates and the id, and menu1
 									// is cleared; the other values read above are not stored.
 									session.putservice(2);
 									session.putservicesF(service_magasin);
 									session.putexistance(montlivminint);
 									session.putlatitude(latitude_magasin+"");
 									session.putlongitude(longitude_magasin+"");
 									session.putmenu1("");
 									session.putidmagasin(idmagasin);

									// Finishes the feedplayer1 instance held in its static field,
									// then starts a new one that reads the updated session.
									feedplayer1. act.finish();
									Intent intent = new Intent(getApplicationContext(), feedplayer1.class);
				            		startActivity(intent);
 							
 									Log.e("ddddd",arg0.getId()+"----"+feedplayer1.allmagasin.get(i).getVille()+"----"+feedplayer1.allmagasin.get(i).getIdmag());
 									// Returning false lets the map also run its default marker
 									// handling: it centres on the marker and opens its info
 									// window.
 									return false;
 							}
 							
 							// Cart not empty: ask before clearing it and switching restaurant
 										 AlertDialog.Builder builder = new AlertDialog.Builder(act);
 								// Not cancelable, so only OK or Annuler closes the dialog; a
 								// dialog is built for each entry whose title matches.
 								builder.setTitle("Attention!")
 								   .setMessage("Si vous changerez le restaurant vous risquez de perdre les produits dans votre panier. Cliquez sur OK pour vider le panier")
 								   .setCancelable(false)
 								   .setPositiveButton("OK", new DialogInterface.OnClickListener() {
 								       public void onClick(final DialogInterface dialog, final int id) {
 								    	   
 								    	   
 								    	   
 								    	   // OK clears the cart, then repeats the title lookup and
 								    	   // the same session update and restart as the empty-cart
 								    	   // branch.
 								    	   stockMgr.clear();
 											for(int i =0; i<feedplayer1.allmagasin.size() ; i++){
 						 						
 						 						if( (feedplayer1.allmagasin.get(i).getnom()+"("+feedplayer1.allmagasin.get(i).getVille()+")").equals(arg0.getTitle())){
 						 							
 						 							
 						 								final String contact_magasin = feedplayer1.allmagasin.get(i).getTelephone();
 						 								final int ferm_magasin=Integer.parseInt(feedplayer1.allmagasin.get(i).getFerm());
 						 								String  service_magasin=feedplayer1.allmagasin.get(i).getservice();
 						 								final String  latitude_magasin=feedplayer1.allmagasin.get(i).getlatitude();
 						 								
 						 								Log.e("service_magasin",service_magasin);
 						 								 
 						 									final  String longitude_magasin=feedplayer1.allmagasin.get(i).getlongitude();
 						 									final  String adrs = feedplayer1.allmagasin.get(i).getAdresse()+"-"+feedplayer1.allmagasin.get(i).getVille();
 						 									final  String type_magasin = feedplayer1.allmagasin.get(i).getType();
 						 									String  houv_magasin = feedplayer1.allmagasin.get(i).getHouv1();
 						 									String  hferm_magasin = feedplayer1.allmagasin.get(i).getHferme1();
 						 									String  houv2_magasin = feedplayer1.allmagasin.get(i).getHouv2();
 						 									String  hferm2_magasin = feedplayer1.allmagasin.get(i).getHferme2();
 						 									final String nom = feedplayer1.allmagasin.get(i).getnom();
 						 									final String idmagasin = feedplayer1.allmagasin.get(i).getIdmag();
 						 									final int idmagasin1 = Integer.parseInt(idmagasin);
 						 									String  montlivmin = feedplayer1.allmagasin.get(i).getExistance();
 						 									String  montlivmin1 = feedplayer1.allmagasin.get(i).getMontant();
 						 									int montlivminint = Integer.parseInt(montlivmin);
 						 									int montlivminint1 = Integer.parseInt(feedplayer1.allmagasin.get(i).getMenu());
 						 									String logo_mag = feedplayer1.allmagasin.get(i).getLogo();
 						 									String Zone = feedplayer1.allmagasin.get(i).getZone();
 						 									String[] Zone1=Zone.split("!");
 						 									String fax_magasin = feedplayer1.allmagasin.get(i).getFax();
 						 									String site_sweb = feedplayer1.allmagasin.get(i).getSite();
 						 									String email_mag = feedplayer1.allmagasin.get(i).getMail();

 						 									session.putservice(2);
 						 									session.putservicesF(service_magasin);
 						 									session.putexistance(montlivminint);
 						 									session.putlatitude(latitude_magasin+"");
 						 									session.putlongitude(longitude_magasin+"");
 						 									session.putmenu1("");
 						 									session.putidmagasin(idmagasin);

 						 									feedplayer1. act.finish();
 						 								    Intent intent = new Intent(getApplicationContext(), feedplayer1.class);
 											         		startActivity(intent);
 						 								
 						 							
 						 							
 						 						}
 						 						
 											}
 								    	   
 								    }
 								   })
 								   .setNegativeButton("Annuler", new DialogInterface.OnClickListener() {
 								       public void onClick(final DialogInterface dialog, final int id) {
 								            // Annuler leaves both the cart and the session
 								            // unchanged.
 								            dialog.cancel();
 								       }
 								   });
 								AlertDialog alert = builder.create();
 								alert.show();
 									
 						}
 						
 					}
 					// Also reached when no entry matches the title, so the default marker handling
 					// still runs.
 					return false;
 					
 				}
 			});
         
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
        new BandeHautCall(this, true);
		new SlidingDrawerCall(this);
    }

    /**
     * Called when the {@link Activity} is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.initilizeMap();
    }

    /**
     * Initializes the map if it needs to be initialized.
     */
    private void initilizeMap() {
        // The map is fetched only while the field is null, so later calls, including those from
        // onResume, reuse it.
        if (googleMap == null) {
            googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map))
                    .getMap();
            
            // On failure googleMap stays null, so the next onResume tries again.
            if (googleMap == null) {
            	// Check if we were successful in obtaining the map.
                Toast.makeText(getApplicationContext(), "Sorry! unable to create maps",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
   
    /**
     * Shifts each coordinate by a value in [-0.001, 0.001), since (random - 0.5) / 500 spans
     * [-0.5, 0.5) / 500, and returns a third value in [145, 155).
     */
    private double[] createRandLocation(double latitude, double longitude) {
        return new double[] { latitude + ((Math.random() - 0.5) / 500),
                longitude + ((Math.random() - 0.5) / 500),
                150 + ((Math.random() - 0.5) * 10) };
    }
}
