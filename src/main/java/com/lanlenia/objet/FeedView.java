/*
 * Groups the views of one displayed entry in public fields, eleven ImageView and five TextView
 * fields, so other code can read and set them directly.
 */
package com.lanlenia.objet;

import android.widget.ImageView;
import android.widget.TextView;

public class FeedView {
	public ImageView ex;
	public ImageView ser;
	public ImageView ser1;
	public ImageView ser2;
	public ImageView ser5;
	public ImageView promo;
	public ImageView promo1;
	public ImageView promo2;
	public ImageView promo3;
	public ImageView promo4;
	public ImageView promo5;


	public TextView nom;
	public TextView distance;
	public TextView desc;
	public TextView vv;
	public TextView service;


}
