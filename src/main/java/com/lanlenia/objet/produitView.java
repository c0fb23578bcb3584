package com.lanlenia.objet;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Kept as the row's tag, so a recycled row reuses these references without new lookups.
 */
public class produitView {
//une classe qui stocke les views de chaque ligne de la liste
	public TextView nom;		
	public TextView description;
	public TextView b;
	public ImageView im;
	public ImageView promo;
	public TextView service;


}
