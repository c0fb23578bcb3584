/*
 * Adapts a caller-owned list of lignecommande to a list view using R.layout.tablerow. Each row
 * shows product name, formatted price and quantity, and up to two address fields parsed from a
 * comma-separated address. The list is held by reference: deleteRow edits the caller's list, and
 * total() sums quantity times price over its current content.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanlenia.time.R;

import java.text.DecimalFormat;
import java.util.List;

public class commandeadapter2 extends BaseAdapter {

	
	private Context Context;
	private final List<lignecommande> rows;
	TextView txtpri;
	double sum=0.00;

	/**
	 * Only objects is stored; the context and resource id arguments are ignored.
	 */
	public commandeadapter2(Context context, int textViewResourceId,
			List<lignecommande> objects) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		final lignecommande row = rows.get(position);
		if (convertView == null) {
			final LayoutInflater inflater = (LayoutInflater) parent
					.getContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.tablerow, null);

		} else {
			view = convertView;
		}

		final TextView txtId = (TextView) view.findViewById(R.id.rowId);
		final TextView txtDesc = (TextView) view.findViewById(R.id.rowDesc);
		final TextView txtpri = (TextView) view.findViewById(R.id.rowpri);
		final TextView txtId1 = (TextView) view.findViewById(R.id.rowId1);
		final TextView txtDesc1 = (TextView) view.findViewById(R.id.rowDesc1);
		final TextView txtpri1 = (TextView) view.findViewById(R.id.rowpri1);
		DecimalFormat df=null;
		String mm=row.getAdresse();
		// For addresses longer than two characters, the split must yield three or more parts
		// because ff[2] is read. An address of "x,y,z" shows x in rowId1 and z in rowpri1.
		if(mm.length()>2)
		{String ff[]=mm.split(",");
		String q=ff[0];
		String q1=ff[2];
		txtId1.setText(q);
		txtDesc1.setText("00€00");
		txtpri1.setText(q1);
		txtId.setText(row.getNomproduit());
		df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setDecimalSeparatorAlwaysShown(true);
		// The French decimal comma becomes a euro sign: "7" is formatted as "7,00" and displayed
		// as "7€00".
		txtDesc.setText(df.format(Double.parseDouble(row.getPrix())).replace(",","€"));
		txtpri.setText(row.getQantite());
		}
		else{
		// These fields are cleared because a recycled convertView still carries the text from an
		// earlier row.
		txtId1.setText("");
		txtDesc1.setText("");
		txtpri1.setText("");
		txtId.setText(row.getNomproduit());
		df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setDecimalSeparatorAlwaysShown(true);
		txtDesc.setText(df.format(Double.parseDouble(row.getPrix())).replace(",","€"));
		txtpri.setText(row.getQantite());}
		final ImageButton imgButton = (ImageButton) view
				.findViewById(R.id.icon);

		imgButton.setTag(row);

		return view;
	}

	
	
	
	
	/**
	 * The adapter does not notify the list view, so the caller has to trigger the refresh.
	 */
	public void deleteRow(lignecommande row) {
		if (rows.contains(row))
			rows.remove(row);
	}

	public double total() {
		sum=0.00;
		for(int m=0;m<rows.size();m++){
			// Quantity and price are parsed as doubles on every call; for example, "3" × "1.25"
			// adds 3.75. A non-numeric string raises NumberFormatException.
			sum+=Double.parseDouble(rows.get(m).getQantite())*Double.parseDouble(rows.get(m).getPrix());
	    	 
		}
	    return sum;
}
}
