/*
 * Binds a list of magasin records to ListView rows built from the feed_view layout. Each row is
 * inflated once, its child views are cached in a FeedView holder stored as the view's tag, and
 * later getView calls reuse that holder to rewrite texts and icons for the given position. Several
 * record fields arrive as numeric strings and are parsed to choose the promo, order-or-menu and
 * service icons.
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

public class ListFeedAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<magasin> magasin;
	private String desc;
	private String menu;
	/**
	 * Leaves inflater and the list null, so getCount or getView on such an adapter throws
	 * NullPointerException; only the two-argument form yields a working adapter.
	 */
	public ListFeedAdapter() {
	
		
	}
	public ListFeedAdapter(Context context,ArrayList<magasin> magasin) {
		inflater = LayoutInflater.from(context);
		// The list is kept by reference, so later changes to it appear after notifyDataSetChanged.
		this.magasin = magasin;
		
		
		
	}

	public int getCount() {
		return magasin.size();
	}

	public Object getItem(int i) {
		return magasin.get(i);
	}

	public long getItemId(int i) {
		return magasin.get(i).getId();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		FeedView feedView;
		
		// Only a freshly inflated row is wired up here, so the translate animation on the ferm
		// text starts once per created view and is not restarted when a recycled view is rebound.
		if (convertView == null) {
			feedView = new FeedView();
			convertView = inflater.inflate(R.layout.feed_view, null);
			feedView.ser5 = (ImageView) convertView
					.findViewById(R.id.icon12);
			feedView.nom = (TextView) convertView
					.findViewById(R.id.title);
			feedView.distance = (TextView) convertView
					.findViewById(R.id.AM);
			feedView.desc = (TextView) convertView
					.findViewById(R.id.pub_date);
			feedView.distance.setSelected(true);
			feedView.service = (TextView) convertView
					.findViewById(R.id.wi);
			feedView.ser = (ImageView) convertView
					.findViewById(R.id.icon);
			feedView.ex = (ImageView) convertView
					.findViewById(R.id.icon13);
			feedView.promo = (ImageView) convertView
					.findViewById(R.id.promo);
			feedView.ser1 = (ImageView) convertView
					.findViewById(R.id.icon1);
			feedView.ser2 = (ImageView) convertView
					.findViewById(R.id.icon2);
			Animation anim = AnimationUtils.loadAnimation(parent.getContext(),
					R.anim.translate
				);
				anim.reset();
			feedView.vv = (TextView) convertView.findViewById(R.id.ferm);
			feedView.vv.clearAnimation();
			feedView.vv.startAnimation(anim);
			convertView.setTag(feedView);
		} else {
			feedView = (FeedView) convertView.getTag();
		}

		feedView.nom.setText(magasin.get(position).getnom());
		feedView.nom.setSelected(true);
		feedView.desc.setText(magasin.get(position).getDescription());
		
		feedView.distance.setText(
				magasin.get(position).getAdresse()
				+ "-" + magasin.get(position).getVille());
		feedView.distance.setSelected(true);
		feedView.desc.setSelected(true);
		feedView.service.setText(magasin.get(position).getdistance());
		String service = magasin.get(position).getservice();
		String type = magasin.get(position).getType();
		String promo= magasin.get(position).getPromo();
		// promo, type, existance and menu must hold integer text; a null or non-numeric value
		// makes Integer.parseInt throw. Any non-zero promo, such as "2", shows the promo badge.
		int po = Integer.parseInt(promo);
		if(po!=0){
			feedView.promo.setImageResource(R.drawable.promo);
		}
		else{
			// The image is cleared because a recycled row may still show the badge of an earlier
			// record.
			feedView.promo.setImageDrawable(null);
		}
		int ty = Integer.parseInt(type);
		String existance = magasin.get(position).getExistance();
		int e = Integer.parseInt(existance);
		menu=magasin.get(position).getMenu();
		int me=Integer.parseInt(menu);
		// existance 1 with menu 0 shows commande, and existance 1 with menu 1 shows menu1;
		// existance "1" with menu "2" falls through and clears the image.
		if(e==1&&me==0){
			feedView.ex.setImageResource(R.drawable.commande);
		}
		else if(e==1&&me==1){
			feedView.ex.setImageResource(R.drawable.menu1);
		}
		else{
			feedView.ex.setImageDrawable(null);
		}
		String lo=magasin.get(position).getLogo();
		Log.e("every thing i do ", "for you "+lo.length());
		feedView.ser5.setImageResource(R.drawable.logo);
		// Exactly one of ser, ser1 and ser2 is made visible for service "1", "2" or "3"; any other
		// value leaves the three visibilities as they were, which on a recycled row are those of
		// its previous binding.
		if((service.equals("1"))){
			feedView.ser.setVisibility(feedView.ser.VISIBLE);
			feedView.ser1.setVisibility(feedView.ser1.GONE);
			feedView.ser2.setVisibility(feedView.ser2.GONE);
			
		}
		if((service.equals("2"))){
			feedView.ser.setVisibility(feedView.ser.GONE);
			feedView.ser1.setVisibility(feedView.ser1.VISIBLE);
			feedView.ser2.setVisibility(feedView.ser2.GONE);
			
		}
		if((service.equals("3"))){
			feedView.ser.setVisibility(feedView.ser.GONE);
			feedView.ser1.setVisibility(feedView.ser1.GONE);
			feedView.ser2.setVisibility(feedView.ser2.VISIBLE);
			
			
		}

		return convertView;
	}

	/**
	 * Returns the record's getIdmag value for a row; an out-of-range position throws
	 * IndexOutOfBoundsException.
	 */
	public String idd(int postion) {
		return magasin.get(postion).getIdmag();
	}
}
