/*
 * Binds a list of Adresse objects to rows that show the apartment text and a toggle for the
 * activation flag. Tapping a toggle sets activation to 0 on every other stored address and 1 on
 * the tapped one, writing each change through handlerclient. The adapter then replaces its list
 * with a fresh read and asks the ListView to redraw.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanlenia.objet.Adresse;
import com.lanlenia.objet.handlerclient;

import java.util.List;

public class AdressesListAdapter extends BaseAdapter implements View.OnClickListener{

	private Activity activity;
	private List<Adresse> data;
	/**
	 * Static, so every new adapter overwrites the inflater that all instances share.
	 */
	private static LayoutInflater inflater=null;      
	public AdressesListAdapter adap=this;           

	public AdressesListAdapter(Activity a, List<Adresse> clientss) {             

		activity = a;
		data=clientss;

		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}
	public int getCount() { 
		return data.size(); 
	}
	public Object getItem(int position) { 
		// Returns the position itself rather than the Adresse at that position.
		return position; 
	}
	public long getItemId(int position) { 
		return position; 
	}


	public View getView(int position, View convertView, ViewGroup parent) { 


		View vi=convertView;
		// A recycled row is reused as is; a new row is inflated only when there is none to reuse.
		if(convertView==null)           
			vi =  inflater.inflate(R.layout.list_row, null);
		TextView title = (TextView)vi.findViewById(R.id.title);
		ToggleButton act= (ToggleButton)vi.findViewById(R.id.toggleButton1);

		// Only 0 leaves the toggle unchecked; any other activation value checks it.
		if (data.get(position).getActivation() == 0)
			act.setChecked(false);
		else
			act.setChecked(true);

		title.setText (data.get(position).getAppartement());
		Adresse entry = data.get(position);
		// A focusable toggle inside a row would keep the list item from taking clicks, so focus is
		// turned off.
		act.setFocusableInTouchMode(false);
		act.setFocusable(false);
		// The tag carries the row's Adresse, so onClick can tell which address was tapped.
		act.setTag(entry);
		act.setOnClickListener(this);

		
		return vi;
	}
	public void addadress(Adresse adresse)
	{
		data.add(adresse);
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.toggleButton1)
		{

			ToggleButton b = (ToggleButton)v;

			Adresse row = (Adresse) b.getTag();

			handlerclient handler= new handlerclient(activity);
			List<Adresse> listadresses= handler.getAlladresses();
			// Matches on id. With stored ids 1, 2 and 3, and 2 active, tapping the row with id 3
			// writes activation 0 to ids 1 and 2, and then id 3 is set to 1 below.
			for(int i =0;i<listadresses.size();i++){
				if(listadresses.get(i).getId()!=row.getId()){

					Adresse adr = listadresses.get(i);
					adr.setActivation(0);
					handler.updateadresse(adr);
				}
			}
			Log.e("aaaaa", row.getAppartement());
			row.setActivation(1);
			handler.updateadresse(row);

			// The reloaded list replaces data, so the redraw shows the stored flags.
			data= handler.getAlladresses();
			for(int k =0;k<listadresses.size();k++){
				Log.e("cccccc", listadresses.get(k).getAppartement());

			Log.e("ccccccc",""+ listadresses.get(k).getActivation());
			}
			adap.notifyDataSetChanged();
		}
	}    

}
