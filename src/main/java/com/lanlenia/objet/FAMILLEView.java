/*
 * Groups one displayed item's image and text views in public fields for direct access.
 */
package com.lanlenia.objet;

import android.widget.ImageView;
import android.widget.TextView;

public class FAMILLEView {
	public ImageView im;
	public TextView nom;
	public TextView service;
	public TextView distance;
	public ImageView promo;


}
