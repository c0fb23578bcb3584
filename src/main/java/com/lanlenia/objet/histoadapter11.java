/*
 * Shows a list of histo rows in histo111 rows, with getmagasin and getadresse as the two texts and
 * the same logo drawable on every row's icon. The list is held by reference, so changes to it
 * appear once the adapter is refreshed.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenia.time.R;

import java.util.List;

public class histoadapter11 extends BaseAdapter {
	EditText txtpri;
	private Context Context;
	double qq=0;
	private final List<histo> rows;

	public histoadapter11(Context context, List<histo> items) {
	rows = items;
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
	public View getView(int position, View convertView, ViewGroup parent) {

	histo row = rows.get(position);

	View view;
	if (convertView == null) {
	LayoutInflater inflater = (LayoutInflater) parent
	.getContext().getSystemService(
	Context.LAYOUT_INFLATER_SERVICE);
	// Inflation happens only when no recycled row is offered; a reused row keeps its children and
	// only gets new text.
	view = inflater.inflate(R.layout.histo111, null);
	} else {
	view = convertView;
	}

	TextView txtId = (TextView) view.findViewById(R.id.title);
	txtId.setSelected(true);
	txtId.setText(row.getmagasin());
	TextView txtDesc = (TextView) view.findViewById(R.id.pub_date);
	txtDesc.setSelected(true);
	txtDesc.setText(row.getadresse());
	 ImageView v=(ImageView) view.findViewById(R.id.icon12);
	 
	 String type=row.gettype();
	 // Throws NumberFormatException for a type that is not a decimal integer, which stops this row
	 // from being built; the parsed value does not pick the icon.
	 Integer.parseInt(type);
	 v.setImageResource(R.drawable.logo);
	return view;
	}

	}
