/*
 * Binds a list of magasin entries to rows inflated from the feedview layout and reuses rows
 * through a FeedView holder kept in each row's tag. Each bind sets the name, description, address
 * and distance texts, a promo badge, a badge picked from getExistance and getMenu (menu1 drawable
 * for the menu case), and shows one of three service icons. The list is shared by reference, and
 * idd maps a position to that entry's getIdmag.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenia.time.R;

import java.util.ArrayList;

public class listfeedadapter2 extends BaseAdapter {

	private ArrayList<magasin> magasin;
	// Create our inflater reference
	private LayoutInflater inflater;
	private String ii;
	private String menu;

	/**
	 * With no list or inflater set, getCount and getView throw NullPointerException on an instance
	 * made this way.
	 */
	public listfeedadapter2() {

	}

	public listfeedadapter2(Context context, ArrayList<magasin> magasin) {

		// Initialise our inflater reference
		inflater = LayoutInflater.from(context);
		this.magasin = magasin;
	}

	/**
	 * getCount() is used internally by ListView
	 */
	@Override
	public int getCount() {
		return magasin.size();
	}

	/**
	 * getItem() is also used internally by ListView
	 */
	@Override
	public Object getItem(int index) {
		return magasin.get(index);
	}

	/**
	 * getItemId() is also used internally by ListView
	 */
	@Override
	public long getItemId(int index) {
		// Row ids are the entry's getId values rather than positions.
		return magasin.get(index).getId();
	}

	/**
	 * getView() gets called by ListView for each row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeedView fv;

		// Child lookups and the animation start happen only for a fresh row; a recycled row reuses
		// the cached views and does not restart the animation.
		if (convertView == null) {
			// Create new FeedView
			fv = new FeedView();

			// Inflate the view
			convertView = inflater.inflate(R.layout.feedview, null);

			fv.ser5 = (ImageView) convertView.findViewById(R.id.icon12);
			fv.nom = (TextView) convertView.findViewById(R.id.title);
			fv.distance = (TextView) convertView.findViewById(R.id.AM);// adresse
			fv.desc = (TextView) convertView.findViewById(R.id.pub_date);
			fv.distance.setSelected(true);
			fv.nom.setSelected(true);

			fv.service = (TextView) convertView.findViewById(R.id.wi);

			fv.ser = (ImageView) convertView.findViewById(R.id.icon);
			fv.ex = (ImageView) convertView.findViewById(R.id.icon13);
			fv.promo = (ImageView) convertView.findViewById(R.id.promo);
			fv.ser1 = (ImageView) convertView.findViewById(R.id.icon1);
			fv.ser2 = (ImageView) convertView.findViewById(R.id.icon2);
			Animation a = AnimationUtils.loadAnimation(parent.getContext(),
					R.anim.translate);
			a.reset();
			fv.vv = (TextView) convertView.findViewById(R.id.ferm);
			fv.vv.clearAnimation();
			fv.vv.startAnimation(a);
			// Set the tag to the FeedView as the view will be recycled
			convertView.setTag(fv);

		} else {
			// Get the FeedView from the tag from the current view
			fv = (FeedView) convertView.getTag();
		}
		fv.nom.setText(magasin.get(position).getnom());
		fv.desc.setText(magasin.get(position).getDescription());
		// Address and city text are joined by a dash, e.g. "A" and "B" become "A-B".
		fv.distance.setText(magasin.get(position).getAdresse() + "-"
				+ magasin.get(position).getVille());

		fv.distance.setSelected(true);
		fv.nom.setSelected(true);
		fv.desc.setSelected(true);

		fv.service.setText(magasin.get(position).getdistance());

		String i = magasin.get(position).getservice();
		magasin.get(position).getDescription();
		magasin.get(position).getIdmag();

		String iiii = magasin.get(position).getType();
		String promo = magasin.get(position).getPromo();
		// A null or non-numeric promo makes parseInt throw NumberFormatException; "0" hides the
		// badge and any other number shows it.
		int promo1 = Integer.parseInt(promo);

		if (promo1 != 0) {
			fv.promo.setImageResource(R.drawable.promo);
		} else {
			// Setting a null drawable removes the badge a recycled row may still show from its
			// earlier entry.
			fv.promo.setImageDrawable(null);
		}
		// Throws NumberFormatException when getType is not a decimal integer; otherwise the parsed
		// value has no effect.
		Integer.parseInt(iiii);

		String ex = magasin.get(position).getExistance();
		int ex1 = Integer.parseInt(ex);

		// The menu field is rewritten on every bind, so it only reflects the last row drawn.
		menu = magasin.get(position).getMenu();
		int menu1 = Integer.parseInt(menu);

		// A badge appears only when existence is 1: menu 0 shows commande and menu 1 shows menu1.
		// For example, existence "1" with menu "3", or existence "0", leaves no image.
		if (ex1 == 1 && menu1 == 0) {
			fv.ex.setImageResource(R.drawable.commande);
		} else if (ex1 == 1 && menu1 == 1) {
			fv.ex.setImageResource(R.drawable.menu1);
		} else {
			fv.ex.setImageDrawable(null);
		}
		String logo = magasin.get(position).getLogo();

		// A null logo makes length() throw NullPointerException; the icon itself is the same logo
		// drawable for all entries.
		Log.e("every thing i do ", "for you " + logo.length());
		fv.ser5.setImageResource(R.drawable.logo);
		// Values "1" to "3" make exactly one of ser, ser1 and ser2 visible. Any other service
		// string changes nothing, so a reused row keeps the icon state of its previous entry.
		if (i.equals("1")) {
			fv.ser.setVisibility(View.VISIBLE);
			fv.ser1.setVisibility(View.GONE);
			fv.ser2.setVisibility(View.GONE);
		}
		if (i.equals("2")) {
			fv.ser.setVisibility(View.GONE);
			fv.ser1.setVisibility(View.VISIBLE);
			fv.ser2.setVisibility(View.GONE);
		}
		if (i.equals("3")) {
			fv.ser.setVisibility(View.GONE);
			fv.ser1.setVisibility(View.GONE);
			fv.ser2.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Gives getIdmag, which differs from the getId value returned by getItemId.
	 */
	public String idd(int position) {
		String id;
		id = magasin.get(position).getIdmag();
		return id;
	}

}
