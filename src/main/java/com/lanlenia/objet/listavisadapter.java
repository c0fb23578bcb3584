package com.lanlenia.objet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanlenia.time.R;

import java.util.ArrayList;

public class listavisadapter extends BaseAdapter {

	/**
	 * This is the same list the caller passed in, so changes on either side are seen by the other.
	 */
	private ArrayList<avis> avis;
	private Context context;
	// Create our inflater reference
	private LayoutInflater inflater;

	public listavisadapter(Context context, ArrayList<avis> avis) {
		this.context = context;

		// Initialise our inflater reference
		inflater = LayoutInflater.from(context);
		this.avis = avis;
	}

	/**
	 * getCount() is used internally by ListView
	 */
	@Override
	public int getCount() {
		return avis.size();
	}

	/**
	 * getItem() is also used internally by ListView
	 */
	@Override
	public Object getItem(int position) {
		return avis.get(position);
	}

	/**
	 * getItemId() is also used internally by ListView
	 */
	@Override
	public long getItemId(int position) {
		// The row id comes from the review itself, not from its position.
		return avis.get(position).getid();
	}

	/**
	 * getView() gets called by ListView for each row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		avisview fv;

		if (convertView == null) {
			// Create new avisview holder
			fv = new avisview();

			// Inflate the view
			convertView = inflater.inflate(R.layout.avisview, null);

			fv.descriptionView = (TextView) convertView
					.findViewById(R.id.widget44);

			fv.pseudoView = (TextView) convertView.findViewById(R.id.widget43);
			fv.ratingBar = (RatingBar) convertView.findViewById(R.id.widget45);

			// Set the tag to the holder as the view will be recycled
			convertView.setTag(fv);
		} else {
			// Get the holder from the tag from the current view
			fv = (avisview) convertView.getTag();
		}

		// Hyphens are shown as spaces, so "bon-service" becomes "bon service". A null pseudo or
		// avis throws NullPointerException.
		fv.pseudoView.setText(avis.get(position).getpseudo()
				.replace("-", " "));
		fv.descriptionView.setText(avis.get(position).getavis()
				.replace("-", " "));

		// Both fonts are loaded from assets on every row bind. A missing asset file makes
		// createFromAsset throw.
		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"HelveticaNeueLTStd-Bd.otf");
		fv.pseudoView.setTypeface(font);

		Typeface font1 = Typeface.createFromAsset(context.getAssets(),
				"HelveticaNeueLTStd-ThEx.otf");

		fv.descriptionView.setTypeface(font1);

		String note = avis.get(position).getnote();

		// A note that is not a number throws NumberFormatException, and a null note throws
		// NullPointerException.
		float not = Float.parseFloat(note);
		fv.ratingBar.setRating(not);

		return convertView;
	}

	/**
	 * Adding does not refresh the list; notifyDataSetChanged must follow before the new review
	 * shows.
	 */
	public void addavis(avis item) {
		this.avis.add(item);
	}

	public class avisview {
		private RatingBar ratingBar;
		private TextView descriptionView;
		private TextView pseudoView;
	}
}
