/*
 * Shows order lines in a list and sums their total. Each row shows the product name, the price in
 * euros and the quantity. A line whose address holds more than two characters also fills a second
 * set of fields from parts of that address. The adapter keeps the caller's list itself, so
 * deleteRow and clear change that list, and the caller must call notifyDataSetChanged afterwards
 * since neither method does.
 */
package com.lanlenia.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanlenia.objet.lignecommande;

import java.text.DecimalFormat;
import java.util.List;

public class commandeadapter1 extends BaseAdapter{
	private Context Context;
	private final List<lignecommande> rows;
	TextView txtpri;
	
	public commandeadapter1(Context context, int textViewResourceId,List<lignecommande> objects) 
	{
		
		super();

		rows=objects;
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
		// The position doubles as the item id, so an id changes when earlier rows are removed.
		return position;
	}

	
	double totalPrice = 0 ;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		
		final lignecommande row = rows.get(position);
		
		
		// A recycled row view is reused as it is; every text field is set again below, so nothing
		// from its previous line remains.
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.table_row1, null);
		}
		

		TextView txtId = (TextView) convertView.findViewById(R.id.rowId); 
		TextView txtDesc = (TextView) convertView.findViewById(R.id.rowDesc);
		TextView txtpri = (TextView) convertView.findViewById(R.id.rowpri);
		
		TextView txtId1 = (TextView) convertView.findViewById(R.id.rowId1); 
		TextView txtDesc1 = (TextView) convertView.findViewById(R.id.rowDesc1);
		TextView txtpri1 = (TextView) convertView.findViewById(R.id.rowpri1);
		
		
		String mm = row.getAdresse();
		
		// The address is split on commas and needs at least three parts: "a,b,c" shows "a" in
		// rowId1 and "c" in rowpri1, while the second part is not shown.
		if(mm.length()> 2)
		{
		
			String[] ff = mm.split(",");
			String q = ff[0];
			String q1 = ff[2];
			
			txtId1.setText(q);
			// The second price is always a fixed zero, written in the same euro style as the main
			// price.
			txtDesc1.setText("00"+"\u20AC"+"00");
			txtpri1.setText(q1);
			
			
			txtId.setText(row.getNomproduit());
			
			// Two decimals always, with French symbols whatever the device's locale. The comma is
			// then replaced by a euro sign: 12.5 becomes "12,50", then "12€50".
			DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);
			df.setDecimalSeparatorAlwaysShown(true);
			// getPrix must parse as a number; a non-numeric price throws NumberFormatException
			// here.
			txtDesc.setText(df.format(Double.parseDouble(row.getPrix())).replace(",","\u20AC"));
			txtpri.setText(row.getQantite());
		}
		
		
		else
		{
			// Cleared because a recycled view may still show another line's address parts.
			txtId1.setText("");
			txtDesc1.setText("");
			txtpri1.setText("");
			txtId.setText(row.getNomproduit());
			
			DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);
			df.setDecimalSeparatorAlwaysShown(true);
			txtDesc.setText(df.format(Double.parseDouble(row.getPrix())).replace(",","\u20AC"));
			txtpri.setText(row.getQantite());
		}
		
		ImageButton imgButton = (ImageButton) convertView.findViewById(R.id.icon);
		// The line is stored as the icon's tag so a click listener can tell which line was
		// pressed.
		imgButton.setTag(row);
		
		
		return convertView;
	}
	
	
	public void deleteRow(lignecommande row){
		if(rows.contains(row))
		{
		rows.remove(row);
		}
	}

	public void clear()
	{
		rows.clear();
	}
	
	
	/**
	 * Sums quantity × price of the rows into the totalPrice field and returns it. Rows (2, 8.5)
	 * and (1, 3) give 20.0.
	 */
	public double total(){
		
		// Reset first so repeated calls don't add to the previous total; an empty list gives 0.0.
		// A quantity or price that isn't numeric throws NumberFormatException.
		totalPrice = 0;
		for(int m = 0;m<rows.size();m++)
		{
			totalPrice = totalPrice+(Double.parseDouble(rows.get(m).getQantite())*Double.parseDouble(rows.get(m).getPrix()));

		}	
			
		
		return totalPrice; 

	}
	
	
}
