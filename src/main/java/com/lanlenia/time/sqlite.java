/*
 * Saves one order line and returns to the family screen. onCreate reads the product, size,
 * quantity, price, options and store context from the intent extras. It builds a lignecommande,
 * inserts it through commandeBDD and reads it back by product name. When found, a toast shows the
 * saved line and familleplayer is started with the store context. The database is opened before
 * the insert and closed at the end in both cases.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lanlenia.objet.lignecommande;

@SuppressWarnings("unused")
public class sqlite extends Activity{
	private String productName, addressText, size, quantity, price, storeId;
	private int distance;
	private String options;
	private int existance;
	private int serviceCode;
	private int ferm;
	private String sizeId;
	private String servicesId;
	private String idpromo;
	private double storeLatitude, storeLongitude;
	private String typeFilter, categoryFilter, serviceFilter, menuFilter, promotionFilter;
	private int codeValue;
	private int menu,menu1;
	private String min;
	private String hours2Open, hours2Close, hours1Open, hours1Close;
	private String nameText;
	private int surplace;
	private String telephone;
	private String type;
	private String ville;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sql);
        
        // Without extras nothing is saved and no screen is opened; only the sql layout is shown.
        Bundle extras = getIntent().getExtras();
		if (extras != null) {
			min = extras.getString("min");
			hours1Open = extras.getString("ho1");
			hours1Close = extras.getString("hf1");
			hours2Open = extras.getString("ho2");
			hours2Close = extras.getString("hf2");
			telephone = extras.getString("telephone");
			productName = extras.getString("nomprod");
			size = extras.getString("taille");
			// The key contains an accented letter and must match the sender's key exactly.
			quantity = extras.getString("quantité");
			price = extras.getString("prix");
			options = extras.getString("options");
			// getInt gives 0 and getString gives null for a missing key, so absent extras are
			// saved as 0 or null.
			serviceCode = extras.getInt("service");
			sizeId = extras.getString("idtaille");
			codeValue = extras.getInt("code");
			storeId = extras.getString("idmagasin");
			servicesId = extras.getString("servicesF");
			existance = extras.getInt("existance");
			surplace = extras.getInt("surplace");
			storeLatitude = extras.getDouble("latitude");
			storeLongitude = extras.getDouble("longitude");
			addressText = extras.getString("adresse");
			type = extras.getString("type");
			nameText =extras.getString("name");
			ferm = extras.getInt("ferm");
		    menu = extras.getInt("menu");
		    typeFilter = extras.getString("type1");
		    categoryFilter= extras.getString("categorie");
		    // Writes the category filter to the log at error level.
		    Log.e("l11", "ya rabb aa"+categoryFilter);
		    serviceFilter = extras.getString("service1");
		    menuFilter = extras.getString("menu1");
		    promotionFilter = extras.getString("promotion");
		    ville = extras.getString("ville");
		    distance = extras.getInt("distance");
		    idpromo = extras.getString("idprodpromo");
		
		    commandeBDD livreBdd = new commandeBDD(this);

			// The service code is turned into text by concatenation, e.g. 4 becomes "4".
			lignecommande livre = new lignecommande(productName, size, price, quantity, options, sizeId, idpromo, ""+serviceCode);

			// open must come before the insert and the lookup that use the database.
			livreBdd.open();
			livreBdd.insertLivre(livre);
			// Looks the line up again by product name; null means nothing was found, and then no
			// toast or navigation follows.
			lignecommande livreFromBdd = livreBdd.getcommandeWithTitre(livre.getNomproduit());
			if(livreFromBdd != null){
			Toast.makeText(this, livreFromBdd.toString(), Toast.LENGTH_LONG).show();
			// Sends the store context and filters on, but none of the order-line values.
			Intent intent = new Intent(this, familleplayer.class);
			intent.putExtra("ho1", hours1Open);
	    	  intent.putExtra("hf1", hours1Close);
	    	  intent.putExtra("ho2", hours2Open);
	    	  intent.putExtra("hf2", hours2Close);
	    	  intent.putExtra("telephone", telephone);
		      intent.putExtra("idmagasin", storeId);
		      intent.putExtra("service", serviceCode);
		      intent.putExtra("adresse", addressText);
		      intent.putExtra("type", type);
		      intent.putExtra("name", nameText);
		      intent.putExtra("code", codeValue);
		      intent.putExtra("latitude", storeLatitude);
		      intent.putExtra("longitude", storeLongitude);
		      intent.putExtra("min", min);
		      intent.putExtra("ferm", ferm);
		      intent.putExtra("menu", menu);
		      intent.putExtra("categorie", categoryFilter);
		      intent.putExtra("type1", typeFilter);
		      intent.putExtra("service1", serviceFilter);
		      intent.putExtra("promotion", promotionFilter);
		      intent.putExtra("menu1", menuFilter);
		      intent.putExtra("ville", ville);
		      intent.putExtra("distance", distance);
		      intent.putExtra("servicesF", servicesId);
		      intent.putExtra("existance", existance);
		      intent.putExtra("surplace", surplace);
					
			startActivity(intent);
			}
			// Runs whether or not the line was found, so the database is closed on both paths.
			livreBdd.close();
		}

    }
}
