/*
 * Adapts a list of histo rows for a list view: each row view, inflated from histo11 or reused,
 * shows the store name and address in selected TextViews and a fixed logo icon. The list passed in
 * is stored by reference, so later changes to it appear when the view is refreshed.
 */
package com.lanlenia.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenia.objet.histo;

import java.util.List;

public class histoadapter1 extends BaseAdapter {
	private final List<histo> rows;
	private Context Context;
	EditText txtpri;

	double qq = 0;

	
	public histoadapter1(Context context,
			List<histo> objects) {
		
		this.rows = objects;
		
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		final histo row = rows.get(position);
		
		// Recycled views skip inflation; the title, address and icon are still set below, so
		// nothing from an earlier row remains.
		if (view == null) {
			LayoutInflater vi = (LayoutInflater) parent.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.histo11, null);
		}
	
		TextView txtId = (TextView) view.findViewById(R.id.title);
		txtId.setSelected(true);
		

		txtId.setText(row.getmagasin());
		
		TextView txtDesc = (TextView) view.findViewById(R.id.pub_date);
		
		txtDesc.setSelected(true);

		txtDesc.setText(row.getadresse());
		
		ImageView icon = (ImageView) view.findViewById(R.id.icon12);
		
		String type = row.gettype();
		// The type must be a numeric string; parseInt throws NumberFormatException otherwise.
		int typemagasinToInt = Integer.parseInt(type);
	
		
		
			icon.setImageResource(R.drawable.logo);
		
		return view;
	}
	
	

	}
