/*
 * Adapts a list of produit objects to rows of a ListView. getView reuses recycled rows through a
 * produitView holder stored as the row's tag, loads each row's image through ImageLoader, formats
 * the price and shows a promotion badge and text when the promo count is non-zero. getItemId
 * returns the product's own id rather than the position.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenia.datacache.ImageLoader;
import com.lanlenia.time.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class listproduitplayer1 extends BaseAdapter {
	/**
	 * Overwritten on every getView call with the current row's value, so it only carries data
	 * between lines of one call.
	 */
	private String sys;
	Context context;
	/**
	 * Kept by reference; count, items and ids all read from it, so an index outside it throws.
	 */
	private ArrayList<produit> produit;
	private LayoutInflater inflater;
	public ImageLoader imageLoader;

	public listproduitplayer1(Context context, ArrayList<produit> produit) {
		inflater = LayoutInflater.from(context);
		this.produit = produit;
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return produit.size();
	}

	@Override
	public Object getItem(int index) {
		return produit.get(index);
	}

	@Override
	public long getItemId(int index) {
		// Two products with equal ids give the same row id.
		return produit.get(index).getid();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final produitView vue;
		// Views are looked up and the entry animation started only when a row is inflated;
		// recycled rows return their holder from the tag and skip both.
		if (convertView == null) {
			vue = new produitView();
			convertView = inflater.inflate(R.layout.produit_view1, null);
			vue.nom = (TextView) convertView.findViewById(R.id.creator);
			vue.description = (TextView) convertView.findViewById(R.id.title);
			vue.service = (TextView) convertView.findViewById(R.id.pub_date);
			// Slides the text in from 320 pixels to the left over one second after a 320 ms delay,
			// and fillAfter keeps it at its end position.
			final TranslateAnimation trans1 = new TranslateAnimation(-320,
					0.00f, 0, 0.00f);
			trans1.setStartOffset(320);
			trans1.setFillAfter(true);
			trans1.setDuration(1000);
			vue.description.startAnimation(trans1);
			vue.b = (TextView) convertView.findViewById(R.id.icon5);
			vue.im = (ImageView) convertView.findViewById(R.id.icon12);
			vue.promo = (ImageView) convertView.findViewById(R.id.promo);
			convertView.setTag(vue);

		} else {
			vue = (produitView) convertView.getTag();
		}
		final String image = produit.get(position).getImage();
		Log.e("imageeeeeeeeeeeeeeeeee", "+"+image);
		// Called on every bind, so a recycled row's image view is pointed at this row's image
		// instead of the previous one.
		imageLoader.DisplayImage(image, vue.im);
		vue.im.setOnClickListener(new View.OnClickListener() {
			private Intent intent;

			@Override
			public void onClick(View v) {
			}
		});

		vue.nom.setText(produit.get(position).getNom());
		vue.description.setText(produit.get(position).getDescription());
		DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setDecimalSeparatorAlwaysShown(true);

		// parseDouble throws NumberFormatException on text that is not a number, such as "12,50",
		// and NullPointerException on null.
		final double i = Double.parseDouble(produit.get(position).getprix());
		final String prix = df.format(i);
		// DecimalFormat uses French symbols whatever the device's locale, no grouping, and always
		// prints two decimals: 12.5 becomes "12,50" and then "12€50".
		vue.b.setText(prix.replace(",", "€"));
		final String promo = produit.get(position).getPromo();
		// parseInt throws on anything but a whole number, so promo must be digits such as "0" or
		// "1".
		int m = Integer.parseInt(promo);
		sys = produit.get(position).getSys();

		// Both branches set the badge and the text, because a recycled row may still show the
		// previous product's promotion; with sys "5" the line reads "1 produit offert pour 5
		// produits achetés".
		if (m != 0) {
			vue.promo.setImageResource(R.drawable.promo);
			vue.service.setText("1 produit offert pour " + sys
					+ " produits achetés");
			// Unlike the description animation, this one restarts on every bind of a promoted row,
			// recycled rows included.
			final TranslateAnimation trans1 = new TranslateAnimation(-320,
					0.00f, 0, 0.00f);
			trans1.setStartOffset(320);
			trans1.setFillAfter(true);
			trans1.setDuration(1000);
			vue.service.startAnimation(trans1);
		} else {
			vue.promo.setImageResource(R.drawable.blanc);
			vue.service.setText("");
		}
		return convertView;
	}
}
