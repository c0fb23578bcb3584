/*
 * Shows the stored addresses in a ListView through an AdressesListAdapter and lets the user add
 * one more through a dialog. The list loaded in onCreate is handed to the adapter, and new entries
 * are appended to it. When an entry is validated, the activity reloads every address from storage
 * to decide its activation flag. A new address is active only when none of the stored ones is
 * active. The address is saved through handlerclient before the adapter is told to redraw.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.lanlenia.objet.Adresse;
import com.lanlenia.objet.client;
import com.lanlenia.objet.handlerclient;

import java.util.List;

public class AdressesActivity extends Activity implements View.OnClickListener{
	protected Uri URI;

	@Override
	public void onCreate(Bundle savedInstanceState) { 	

		super.onCreate(savedInstanceState);
		setContentView(R.layout.comptes_layout);
		
		new SlidingDrawerCall(this);
		
		new BandeHautCall(this,false);
		handlerclient handler= new handlerclient(this);
		
		
		// Declared final because the dialog listeners below capture it along with the adapter.
		final List<Adresse> adresses =handler.getAlladresses();
		

		ListView list = (ListView)findViewById(R.id.listView1);

		//  instanciation de l'adapter
		final AdressesListAdapter adapter = new AdressesListAdapter(this, adresses);
		list.setAdapter(adapter);
		ImageButton addbutton = (ImageButton)findViewById(R.id.addbutton);
		addbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//creates a custom appearance
				final Dialog myDialog = new Dialog(AdressesActivity.this, R.style.mydialogstyle);
				myDialog.getWindow();

				//removes title bar
				myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Comes after requestWindowFeature, which Android requires to run before content
				// is set on the window.
				myDialog.setContentView(R.layout.addadress);

				ImageButton exitbutton = (ImageButton)myDialog.findViewById(R.id.imageButton1);
				exitbutton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						myDialog.cancel();
					}});


				ImageButton validate = (ImageButton)myDialog.findViewById(R.id.validebutton);
				validate.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						EditText editville =(EditText)myDialog.findViewById(R.id.editville);
						EditText editcode_postale =(EditText)myDialog.findViewById(R.id.editcode_postale);
						EditText editBp =(EditText)myDialog.findViewById(R.id.editBp);
						EditText editnom_rue =(EditText)myDialog.findViewById(R.id.editnom_rue);
						EditText editnum_rue =(EditText)myDialog.findViewById(R.id.editnum_rue);
						EditText editbatiment =(EditText)myDialog.findViewById(R.id.editbatiment);
						EditText editapartement =(EditText)myDialog.findViewById(R.id.editapartement);
						// A fresh handler and a fresh read of the addresses are made on each
						// validation, so the check below sees what is stored now, not the list
						// loaded in onCreate.
						handlerclient handler= new handlerclient(AdressesActivity.this);

						Adresse adr;
						int minclientactiv =0;
						List<Adresse> adresses=handler.getAlladresses();
						// Stops at the first address whose activation is 1. With stored flags 0, 1
						// and 0, the loop breaks at index 1 with minclientactiv set to 1, and the
						// new address gets 0. With no stored addresses, it stays 0 and the new
						// address becomes active.
						for (int i =0;i<adresses.size();i++){
							Log.e("activat",adresses.get(i).getActivation()+"");
							if(adresses.get(i).getActivation()==1){

								minclientactiv=1;
								break;
							}

						}

						// aucune adresse active : la nouvelle adresse devient active
						if(minclientactiv==0)
						{
							Log.e("1111minclientactiv",minclientactiv+"");
							// Passes the fields in the order apartment, building, street number,
							// street name, Bp, postal code and city, with the activation flag
							// last.
							adr = new Adresse(editapartement.getText().toString(),
										editbatiment.getText().toString(),editnum_rue.getText().toString(),
										editnom_rue.getText().toString(),editBp.getText().toString(),editcode_postale.getText().toString(),editville.getText().toString(),1);			
						}
						else
						{
							Log.e("22222minclientactiv",minclientactiv+"");
							adr = new Adresse(editapartement.getText().toString(),
									editbatiment.getText().toString(),editnum_rue.getText().toString(),
									editnom_rue.getText().toString(),editBp.getText().toString(),editcode_postale.getText().toString(),editville.getText().toString(),0);			
						}
						
						// The address is stored first. The same object is then appended to the
						// adapter's list, and notifyDataSetChanged makes the ListView draw the new
						// row.
						handler.addadresse(adr);
						myDialog.cancel();
						adapter.addadress(adr);
						adapter.notifyDataSetChanged();

					}});


				myDialog.show();

			}
		});

	}


	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.toggleButton1)
		{

			ToggleButton b = (ToggleButton)v;

			client row = (client) b.getTag();
			Log.e("aaaaa", row.getPseudo());

		}

	}


}
