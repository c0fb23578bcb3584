/*
 * Lists the stored client accounts and lets the user add one through a dialog. onCreate loads
 * every client from a handlerclient into a ComptesListAdapter. The add button builds a dialog
 * whose validate button reads the form and picks the new client's activation flag from the clients
 * already stored. It then saves the client through a new handlerclient and appends it to the same
 * adapter, so the list updates without a reload. onClick reacts only to a toggle button whose tag
 * holds a client.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.lanlenia.objet.client;
import com.lanlenia.objet.handlerclient;

import java.util.List;

public class clientt extends Activity  implements View.OnClickListener{
	

	private ListView maListViewPerso;
    
	private String jj;
	private String kk;
	private String n3;
	private String n4;
	private String s1;
	private String s2;
	private String s3;
	private String s4;

	private String l1;
	private String l2;
	private String l3;
	private String l4;
	private String l5;
	
	private int menu;
	private int menu1;
	

	
	private double  k;
	private double  l;
	private int m;
	

	    protected Uri URI;
	  
	    private String ville;
	    private int position;
	    private int distance;
	    private int code;
	    private String telephone;
	    private int ferm ;	
		private int r ;
		private String min ;
		private int surplace ;
		private String j;
		private int height;
		private String n8;
		private String n9;
		private String n10;
		private String n11;
	
		private String n2;
		private int existance;
		private String s5;
		private String s6;
		private String s7;
		private String idd;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comptes_layout);
		
		// Both helpers receive this activity; the instances are not kept in fields.
		new SlidingDrawerCall(this);
		new BandeHautCall(this, false);

		
		
		handlerclient handler = new handlerclient(this);
		
		
		
		List<client> clientss = handler.getAllclients();
		
		
		ListView list = (ListView) findViewById(R.id.listView1);
		// Declared final so the validate listener below can append the new client to this same
		// adapter instance.
		final ComptesListAdapter adapter = new ComptesListAdapter(this,clientss);
		list.setAdapter(adapter);
		

		
		ImageButton addbutton = (ImageButton)findViewById(R.id.addbutton);
		addbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// A new dialog, with new listeners, is built on every click of the add button;
				// nothing is reused between clicks.
				final Dialog myDialog = new Dialog(clientt.this,R.style.mydialogstyle);
				
	 	 		myDialog.getWindow();
	 	 		// The no-title feature is requested before setContentView, the order the platform
	 	 		// requires for window features.
	 	 		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	 	 		myDialog.setContentView(R.layout.addcompte);
	 	 		
	 	 		ImageButton exitbutton = (ImageButton)myDialog.findViewById(R.id.imageButton1);
	 	 		exitbutton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						myDialog.cancel();
					}
				});
	 	 		
	 	 		final ImageButton validate = (ImageButton)myDialog.findViewById(R.id.validebutton);
	 	 		validate.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						EditText editnom = (EditText)myDialog.findViewById(R.id.editnom);
	 					EditText editprenom = (EditText)myDialog.findViewById(R.id.editprenom);
	 					EditText editnumportable = (EditText)myDialog.findViewById(R.id.editnumportable);
	 					EditText editnumfixe = (EditText)myDialog.findViewById(R.id.editnumfixe);
	 					EditText editmail = (EditText)myDialog.findViewById(R.id.editmail);
	 					EditText editpseudo = (EditText)myDialog.findViewById(R.id.editpseudo);
	 					EditText editpwd = (EditText)myDialog.findViewById(R.id.editpwd);
	 					
	 					final RadioButton MrRadioButton = (RadioButton)myDialog.findViewById(R.id.radio_button_Mr);

	 		      	  	final RadioButton MmeRadioButton = (RadioButton)myDialog.findViewById(R.id.radio_button_Mme);
	 		      	  	final RadioButton MlleRadioButton = (RadioButton)myDialog.findViewById(R.id.radio_button_Mlle);			    	        	        	        
	 		      	    final RadioGroup radiogrp = (RadioGroup)myDialog.findViewById(R.id.radiogrp);
	 		      	    // This listener is attached only once validate is pressed, and it just
	 		      	    // logs; the civility value actually used is read from the buttons' checked
	 		      	    // state below.
	 		      	    radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	 		      	        @Override
	 		      	        public void onCheckedChanged(RadioGroup group, int checkedId) {
	 		      	            // checkedId is the RadioButton selected
	 		      	        	  Log.e("checkedId", checkedId+"");
	 		      	        }
	 		      	    });

	 					// Defaults to Mr when none of the three buttons is checked, so the value
	 					// is never null.
	 					String sexe_user = "Mr";
	 					if(MrRadioButton.isChecked()){
	 		      	        sexe_user = "Mr";
	 		      	    }else if(MmeRadioButton.isChecked()){
	 		      	        sexe_user = "Mme";
	 		      	    }else if(MlleRadioButton.isChecked()){
	 		      	        sexe_user = "Mlle";
	 		      	    }
	 					
	 					
	 					
	 					handlerclient handler = new handlerclient(clientt.this);
	 					
	 					client client ;
	 					
	 					// Read from storage again on each validation, so the check below sees the
	 					// stored list as it is at the time of the click.
	 					List<client> clients = handler.getAllclients();
	 					
	 					// Becomes 1 at the first stored client whose activation is 1, and the loop
	 					// stops there; it stays 0 for an empty list.
	 					int minclientactiv  = 0;
	 					for (int check = 0; check < clients.size(); check++) {
							Log.e("activat", clients.get(check).getActivation()+"");
							if(clients.get(check).getActivation()==1){
								minclientactiv = 1;
								break;
							}
						}
	 					
	 					// The new client is created active (1) only when no stored client is
	 					// active: with no clients it gets 1, and with an active client already
	 					// stored it gets 0. Every form field is taken as typed, empty text
	 					// included.
	 					if(minclientactiv ==0){
	 						Log.e("1111minclientactiv", minclientactiv+"");
	 						client = new client(sexe_user, editnom.getText().toString(), editprenom.getText().toString(), editnumportable.getText().toString(), editnumfixe.getText().toString(), editmail.getText().toString(), editpseudo.getText().toString(), editpwd.getText().toString(),1);
	 						
	 					}else{
	 						Log.e("22222minclientactiv", minclientactiv+"");
	 						client = new client(sexe_user, editnom.getText().toString(), editprenom.getText().toString(), editnumportable.getText().toString(), editnumfixe.getText().toString(), editmail.getText().toString(), editpseudo.getText().toString(), editpwd.getText().toString(),0);
	 					}
	 					
	 					
	 					// The client is saved first, then the dialog is dismissed, then the
	 					// adapter gets the same object; notifyDataSetChanged is what makes the
	 					// list redraw with the new row.
	 					handler.addclient(client);
	 					myDialog.cancel();
	 					
	 					adapter.addclient(client);
	 					adapter.notifyDataSetChanged();
	 					
	 					
					}
				});
	 	 		
	 	 		myDialog.show();
			}
		});
		
		
		
	
	}

	@Override
	public void onClick(View v) {
		// Handles only clicks from toggleButton1; any other view id is ignored. The view's tag
		// must hold a client, since it is cast without a check and its pseudo is logged.
		if(v.getId() == R.id.toggleButton1){
			ToggleButton toggleButton = (ToggleButton)v;
			client client = (com.lanlenia.objet.client)toggleButton.getTag();

			Log.e("aaaaa",	client.getPseudo());
				
		
		}
		
		
	}
	
	  
}
