/*
 * Lists clients by pseudo, each with a toggle mirroring its activation flag. Tapping a toggle
 * marks that client as the single active one in the store behind handlerclient, then reloads the
 * list from that store and redraws.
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

import com.lanlenia.objet.client;
import com.lanlenia.objet.handlerclient;

import java.util.List;

public class ComptesListAdapter extends BaseAdapter implements View.OnClickListener { 

	private Activity activity;

	/**
	 * Static, so every constructor call replaces the inflater shared by all instances.
	 */
	private static LayoutInflater inflater = null;

	public ComptesListAdapter adap=this;

	private List<client> data;

	/**
	 * The list is held by reference, so addclient appends to the caller's list until onClick swaps
	 * in a reloaded one.
	 */
	public ComptesListAdapter(Activity a,List<client> clientss) { 

		activity = a; 

		data= clientss;

		inflater = (LayoutInflater)activity.getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override

	public int getCount() 

	{
		return data.size();
	}

	@Override

	public Object getItem(int position) 

	{
		return position;
	}

	@Override

	public long getItemId(int position)
	{
		return position;
	}

	@Override

	public View getView(int position, View convertview, ViewGroup parent) 
	{
		View vi=convertview;


		if(convertview==null)

			vi = inflater.inflate(R.layout.list_row, null);

		TextView title =(TextView)vi.findViewById(R.id.title); 

		ToggleButton act =(ToggleButton)vi.findViewById(R.id.toggleButton1); 



		// Activation 0 shows unchecked; any other value shows checked.
		if (data.get(position).getActivation()==0){
			act.setChecked(false);
		}else {
			act.setChecked(true);
		}

		title.setText(data.get(position).getPseudo());

		client entry=data.get(position);

		
		// Keeping the toggle unfocusable lets the list row still receive item clicks; the tag
		// carries the client to onClick.
		act.setFocusableInTouchMode(false);
		act.setFocusable(false);
		act.setTag(entry);
		act.setOnClickListener(this); 


		
		return vi;

	}
	public void addclient(client d){

		data.add(d);

	}
	public void onClick(View v) 
	{
		switch (v.getId())
		{
			case R.id.toggleButton1:
				ToggleButton b = (ToggleButton) v;
				client row=(client) b.getTag(); 
				handlerclient handler=new handlerclient(activity);
				List<client> listclients= handler.getAllclients();
				// deactivate every other client
				for (int i=0;i<listclients.size();i++){
					// Other clients are matched by id, not by object identity, and each is written
					// back with activation 0; row is then saved with 1, leaving it the only client
					// stored as active.
					if (listclients.get(i).getId()!=row.getId()){
						client client1=listclients.get(i);
						client1.setActivation(0);
						handler.updateclient(client1);
					}

				}
				Log.e("aaaaa", row.getPseudo());
				// set checked state for updating 
				row.setActivation(1);
				handler.updateclient(row);
				data= handler.getAllclients();
				for (int i=0;i<listclients.size();i++){
					Log.e("cccccc", listclients.get(i).getPseudo());
					Log.e("ccccccc", listclients.get(i).getActivation()+"");
				}
				adap.notifyDataSetChanged();

				break;
		}
	}
}
