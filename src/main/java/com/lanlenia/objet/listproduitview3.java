/*
 * Adapts a list of produit objects to the rows of a list widget. Each row shows a name, a
 * description, a price with the euro sign in place of the decimal comma, an image and, when the
 * product's promo value is nonzero, a badge with an offer text. getView inflates the row layout
 * only when no view is offered for reuse, and keeps the child views it finds in a holder set as
 * the view's tag. On every call it then rebinds the fields from the list entry at that position.
 * Image names starting with "http" go to the ImageLoader built in the constructor, while other
 * names are compared against a fixed table of bundled names and drawables.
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

/**
 * Extends BaseAdapter, so the hosting list drives it through getCount, getItem, getItemId and
 * getView. Nothing in this class notifies observers, so a caller that changes the list must call
 * BaseAdapter's notifyDataSetChanged before the rows refresh.
 */
public class listproduitview3 extends BaseAdapter {
	
	Context context;
	/**
	 * Backing list, kept by reference to the caller's list rather than copied, so changes the
	 * caller makes are seen on the next call. Every position passed to the methods below must be
	 * less than its size, or get throws IndexOutOfBoundsException.
	 */
	private ArrayList<produit> produit;
	/**
	 * Obtained once from the constructor's context and reused for every row that needs inflating.
	 */
	private LayoutInflater inflater;
	/**
	 * One loader per adapter, created in the constructor. It is public, so other code holding the
	 * adapter can reach the same instance.
	 */
	public ImageLoader imageLoader;
	/**
	 * Overwritten on each getView call with the bound product's getSys() value and read a few
	 * lines later to build the offer text. Between calls it therefore holds the value of whichever
	 * row was bound last.
	 */
	private String sys;

	/**
	 * The context is used only to get the inflater and to build the loader. A null list is
	 * accepted here, but getCount then throws NullPointerException on first use.
	 */
	public listproduitview3(Context context, ArrayList<produit> objects) {

		inflater = LayoutInflater.from(context);

		produit = objects;

		imageLoader = new ImageLoader(context);

	}

	@Override
	public int getCount() {
		// Reads the size live from the shared list, so the row count follows whatever the caller
		// has added or removed.
		return produit.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the produit itself as an Object, so callers cast it back to produit.
		return produit.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the product's own id rather than its position, so a product keeps its id if the
		// list is reordered. BaseAdapter's default hasStableIds of false is left as it is, so the
		// hosting list is not told that these ids are stable.
		return produit.get(position).getid();
	}

	/**
	 * Called for each visible position. view is either null or a row that this method returned
	 * earlier and that has scrolled out of sight, so every field must be set again on every call
	 * to avoid showing stale data.
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		produitView fv;

		// Inflating and looking up children happen only for new rows. Reused rows take the holder
		// back from their tag, which avoids repeating findViewById while scrolling.
		if (view == null) {

			fv = new produitView();

			// Inflating with a null parent means the layout parameters of the row layout's root
			// are not resolved against the list; the list supplies its own when it adds the row.
			view = inflater.inflate(R.layout.produitview3, null);
			// The holder fields are bound to layout ids as they stand: nom to creator, description
			// to title and service to pub_date.
			fv.nom = (TextView) view.findViewById(R.id.creator);
			fv.description = (TextView) view.findViewById(R.id.title);
			fv.service = (TextView) view.findViewById(R.id.pub_date);
			 // The deltas of TranslateAnimation are in pixels relative to the view's own position.
			 // The text starts 320 px to the left and slides back to 0, with y unchanged.
			 TranslateAnimation trans1 = new TranslateAnimation(-320, 0, 0,
			 0);
			 // The start is delayed by 320 ms and the slide then runs for 1000 ms. setFillAfter
			 // keeps the end state once it finishes.
			 trans1.setStartOffset(320);
			 trans1.setFillAfter(true);
			 trans1.setDuration(1000);
			 // This call is inside the inflation branch, so the description slides in only when a
			 // row is first created, not when a recycled row is rebound.
			 fv.description.startAnimation(trans1);

			// b holds the price text, im the product image and promo the offer badge.
			fv.b = (TextView) view.findViewById(R.id.icon5);
			fv.im = (ImageView) view.findViewById(R.id.icon12);
			fv.promo = (ImageView) view.findViewById(R.id.promo);

			// The holder stored here is what the else branch reads back. A reused view must
			// therefore have come from this method, or the cast fails or the holder is null.
			view.setTag(fv);

		} else {

			fv = (produitView) view.getTag();
		}

		
		// A null image name throws NullPointerException at startsWith below.
		final String c = produit.get(position).getImage();
		Log.e("imageeeeeeeeeeeeeeeeee", "+" + c);
		// The prefix test is case sensitive and also matches https names. Any other value falls
		// through to the bundled-name table.
		if (c.startsWith("http")) {
			imageLoader.DisplayImage(c, fv.im);
		}

		else {

			// Map bundled image names to local drawables
			if (c.equals("100.png")) {

				fv.im.setImageResource(R.drawable.a);

			}
			if (c.equals("101.png")) {

				fv.im.setImageResource(R.drawable.a1);

			}
			if (c.equals("102.png")) {

				fv.im.setImageResource(R.drawable.a2);

			}
			if (c.equals("103.png")) {

				fv.im.setImageResource(R.drawable.a3);

			}
			if (c.equals("104.png")) {

				fv.im.setImageResource(R.drawable.a4);

			}
			if (c.equals("105.png")) {

				fv.im.setImageResource(R.drawable.a5);

			}
			if (c.equals("106.png")) {

				fv.im.setImageResource(R.drawable.a6);

			}
			if (c.equals("107.png")) {

				fv.im.setImageResource(R.drawable.a7);

			}
			if (c.equals("108.png")) {

				fv.im.setImageResource(R.drawable.a8);

			}
			if (c.equals("109.png")) {

				fv.im.setImageResource(R.drawable.a9);

			}
			if (c.equals("110.png")) {

				fv.im.setImageResource(R.drawable.a10);

			}
			if (c.equals("111.png")) {

				fv.im.setImageResource(R.drawable.a11);

			}
			if (c.equals("112.png")) {

				fv.im.setImageResource(R.drawable.a12);

			}
			if (c.equals("113.png")) {

				fv.im.setImageResource(R.drawable.a13);

			}
			if (c.equals("114.png")) {

				fv.im.setImageResource(R.drawable.a14);

			}
			if (c.equals("115.png")) {

				fv.im.setImageResource(R.drawable.a15);

			}
			if (c.equals("116.png")) {

				fv.im.setImageResource(R.drawable.a16);

			}
			if (c.equals("117.png")) {

				fv.im.setImageResource(R.drawable.a17);

			}
			if (c.equals("118.png")) {

				fv.im.setImageResource(R.drawable.a18);

			}
			if (c.equals("119.png")) {

				fv.im.setImageResource(R.drawable.a19);

			}
			if (c.equals("120.png")) {

				fv.im.setImageResource(R.drawable.a20);

			}
			if (c.equals("121.png")) {

				fv.im.setImageResource(R.drawable.a21);

			}
			// From 200 on, the drawable suffix is one more than the last two digits, unlike the
			// 100 series. 200.png maps to b1 and 223.png maps to b24.
			if (c.equals("200.png")) {

				fv.im.setImageResource(R.drawable.b1);

			}
			if (c.equals("201.png")) {

				fv.im.setImageResource(R.drawable.b2);

			}
			if (c.equals("202.png")) {

				fv.im.setImageResource(R.drawable.b3);

			}
			if (c.equals("203.png")) {

				fv.im.setImageResource(R.drawable.b4);

			}
			if (c.equals("204.png")) {

				fv.im.setImageResource(R.drawable.b5);

			}
			if (c.equals("205.png")) {

				fv.im.setImageResource(R.drawable.b6);

			}
			if (c.equals("206.png")) {

				fv.im.setImageResource(R.drawable.b7);

			}
			if (c.equals("207.png")) {

				fv.im.setImageResource(R.drawable.b8);

			}
			if (c.equals("208.png")) {

				fv.im.setImageResource(R.drawable.b9);

			}
			if (c.equals("209.png")) {

				fv.im.setImageResource(R.drawable.b10);

			}
			if (c.equals("210.png")) {

				fv.im.setImageResource(R.drawable.b11);

			}
			if (c.equals("211.png")) {

				fv.im.setImageResource(R.drawable.b12);

			}
			if (c.equals("212.png")) {

				fv.im.setImageResource(R.drawable.b13);

			}
			if (c.equals("213.png")) {

				fv.im.setImageResource(R.drawable.b14);

			}
			if (c.equals("214.png")) {

				fv.im.setImageResource(R.drawable.b15);

			}
			if (c.equals("215.png")) {

				fv.im.setImageResource(R.drawable.b16);

			}
			if (c.equals("216.png")) {

				fv.im.setImageResource(R.drawable.b17);

			}
			if (c.equals("217.png")) {

				fv.im.setImageResource(R.drawable.b18);

			}
			if (c.equals("218.png")) {

				fv.im.setImageResource(R.drawable.b19);

			}
			if (c.equals("219.png")) {

				fv.im.setImageResource(R.drawable.b20);

			}
			if (c.equals("220.png")) {

				fv.im.setImageResource(R.drawable.b21);

			}
			if (c.equals("221.png")) {

				fv.im.setImageResource(R.drawable.b22);

			}
			if (c.equals("222.png")) {

				fv.im.setImageResource(R.drawable.b23);

			}
			if (c.equals("223.png")) {

				fv.im.setImageResource(R.drawable.b24);

			}
			// Uses the same offset of one as the 200 series. 300.png gives c1, 337.png gives c38
			// and 351.png gives c52.
			if (c.equals("300.png")) {

				fv.im.setImageResource(R.drawable.c1);

			}
			if (c.equals("301.png")) {

				fv.im.setImageResource(R.drawable.c2);

			}
			if (c.equals("302.png")) {

				fv.im.setImageResource(R.drawable.c3);

			}
			if (c.equals("303.png")) {

				fv.im.setImageResource(R.drawable.c4);

			}
			if (c.equals("304.png")) {

				fv.im.setImageResource(R.drawable.c5);

			}
			if (c.equals("305.png")) {

				fv.im.setImageResource(R.drawable.c6);

			}
			
			if (c.equals("306.png")) {

				fv.im.setImageResource(R.drawable.c7);

			}
			if (c.equals("307.png")) {

				fv.im.setImageResource(R.drawable.c8);

			}
			if (c.equals("308.png")) {

				fv.im.setImageResource(R.drawable.c9);

			}
			if (c.equals("309.png")) {

				fv.im.setImageResource(R.drawable.c10);

			}
			if (c.equals("310.png")) {

				fv.im.setImageResource(R.drawable.c11);

			}
			if (c.equals("311.png")) {

				fv.im.setImageResource(R.drawable.c12);

			}
			
			if (c.equals("312.png")) {

				fv.im.setImageResource(R.drawable.c13);

			}
			if (c.equals("313.png")) {

				fv.im.setImageResource(R.drawable.c14);

			}
			if (c.equals("314.png")) {

				fv.im.setImageResource(R.drawable.c15);

			}
			if (c.equals("315.png")) {

				fv.im.setImageResource(R.drawable.c16);

			}
			if (c.equals("316.png")) {

				fv.im.setImageResource(R.drawable.c17);

			}
			if (c.equals("317.png")) {

				fv.im.setImageResource(R.drawable.c18);

			}
			if (c.equals("318.png")) {

				fv.im.setImageResource(R.drawable.c19);

			}
			if (c.equals("319.png")) {

				fv.im.setImageResource(R.drawable.c20);

			}
			if (c.equals("320.png")) {

				fv.im.setImageResource(R.drawable.c21);

			}
			if (c.equals("321.png")) {

				fv.im.setImageResource(R.drawable.c22);

			}
			if (c.equals("322.png")) {

				fv.im.setImageResource(R.drawable.c23);

			}
			
			if (c.equals("323.png")) {

				fv.im.setImageResource(R.drawable.c24);

			}
			if (c.equals("324.png")) {

				fv.im.setImageResource(R.drawable.c25);

			}
			if (c.equals("325.png")) {

				fv.im.setImageResource(R.drawable.c26);

			}
			if (c.equals("326.png")) {

				fv.im.setImageResource(R.drawable.c27);

			}
			if (c.equals("327.png")) {

				fv.im.setImageResource(R.drawable.c28);

			}
			if (c.equals("328.png")) {

				fv.im.setImageResource(R.drawable.c29);

			}
			if (c.equals("329.png")) {

				fv.im.setImageResource(R.drawable.c30);

			}
			if (c.equals("330.png")) {

				fv.im.setImageResource(R.drawable.c31);

			}
			if (c.equals("331.png")) {

				fv.im.setImageResource(R.drawable.c32);

			}
			if (c.equals("332.png")) {

				fv.im.setImageResource(R.drawable.c33);

			}
			
			if (c.equals("333.png")) {

				fv.im.setImageResource(R.drawable.c34);

			}
			if (c.equals("334.png")) {

				fv.im.setImageResource(R.drawable.c35);

			}
			if (c.equals("335.png")) {

				fv.im.setImageResource(R.drawable.c36);

			}
			if (c.equals("336.png")) {

				fv.im.setImageResource(R.drawable.c37);

			}
			if (c.equals("337.png")) {

				fv.im.setImageResource(R.drawable.c38);

			}
			if (c.equals("338.png")) {

				fv.im.setImageResource(R.drawable.c39);

			}
			if (c.equals("339.png")) {

				fv.im.setImageResource(R.drawable.c40);

			}
			if (c.equals("340.png")) {

				fv.im.setImageResource(R.drawable.c41);

			}
			if (c.equals("341.png")) {

				fv.im.setImageResource(R.drawable.c42);

			}
			if (c.equals("342.png")) {

				fv.im.setImageResource(R.drawable.c43);

			}
			if (c.equals("343.png")) {

				fv.im.setImageResource(R.drawable.c44);

			}
			if (c.equals("344.png")) {

				fv.im.setImageResource(R.drawable.c45);

			}
			if (c.equals("345.png")) {

				fv.im.setImageResource(R.drawable.c46);

			}
			if (c.equals("346.png")) {

				fv.im.setImageResource(R.drawable.c47);

			}
			if (c.equals("347.png")) {

				fv.im.setImageResource(R.drawable.c48);

			}
			if (c.equals("348.png")) {

				fv.im.setImageResource(R.drawable.c49);

			}
			if (c.equals("349.png")) {

				fv.im.setImageResource(R.drawable.c50);

			}
			if (c.equals("350.png")) {

				fv.im.setImageResource(R.drawable.c51);

			}
			if (c.equals("351.png")) {

				fv.im.setImageResource(R.drawable.c52);

			}
			// From 400 on, the suffix again equals the last two digits, and the 00 name maps to
			// the bare letter. 400.png gives d, 437.png gives d37 and 450.png gives d50.
			if (c.equals("400.png")) {

				fv.im.setImageResource(R.drawable.d);

			}
			if (c.equals("401.png")) {

				fv.im.setImageResource(R.drawable.d1);

			}
			if (c.equals("402.png")) {

				fv.im.setImageResource(R.drawable.d2);

			}
			if (c.equals("403.png")) {

				fv.im.setImageResource(R.drawable.d3);

			}
			if (c.equals("404.png")) {

				fv.im.setImageResource(R.drawable.d4);

			}
			if (c.equals("405.png")) {

				fv.im.setImageResource(R.drawable.d5);

			}
			if (c.equals("406.png")) {

				fv.im.setImageResource(R.drawable.d6);

			}
			
			if (c.equals("407.png")) {

				fv.im.setImageResource(R.drawable.d7);

			}
			if (c.equals("408.png")) {

				fv.im.setImageResource(R.drawable.d8);

			}
			if (c.equals("409.png")) {

				fv.im.setImageResource(R.drawable.d9);

			}
			if (c.equals("410.png")) {

				fv.im.setImageResource(R.drawable.d10);

			}
			
			if (c.equals("411.png")) {

				fv.im.setImageResource(R.drawable.d11);

			}
			if (c.equals("412.png")) {

				fv.im.setImageResource(R.drawable.d12);

			}
			
			if (c.equals("413.png")) {

				fv.im.setImageResource(R.drawable.d13);

			}
			if (c.equals("414.png")) {

				fv.im.setImageResource(R.drawable.d14);

			}
			if (c.equals("415.png")) {

				fv.im.setImageResource(R.drawable.d15);

			}
			if (c.equals("416.png")) {

				fv.im.setImageResource(R.drawable.d16);

			}
			if (c.equals("417.png")) {

				fv.im.setImageResource(R.drawable.d17);

			}
			if (c.equals("418.png")) {

				fv.im.setImageResource(R.drawable.d18);

			}
			if (c.equals("419.png")) {

				fv.im.setImageResource(R.drawable.d19);

			}
			if (c.equals("420.png")) {

				fv.im.setImageResource(R.drawable.d20);

			}
			if (c.equals("421.png")) {

				fv.im.setImageResource(R.drawable.d21);

			}
			if (c.equals("422.png")) {

				fv.im.setImageResource(R.drawable.d22);

			}
			if (c.equals("423.png")) {

				fv.im.setImageResource(R.drawable.d23);

			}
			if (c.equals("424.png")) {

				fv.im.setImageResource(R.drawable.d24);

			}
			if (c.equals("425.png")) {

				fv.im.setImageResource(R.drawable.d25);

			}
			
			if (c.equals("426.png")) {

				fv.im.setImageResource(R.drawable.d26);

			}
			
			if (c.equals("426.png")) {

				fv.im.setImageResource(R.drawable.d26);

			}
			if (c.equals("427.png")) {

				fv.im.setImageResource(R.drawable.d27);

			}
			if (c.equals("428.png")) {

				fv.im.setImageResource(R.drawable.d28);

			}
			if (c.equals("429.png")) {

				fv.im.setImageResource(R.drawable.d29);

			}
			if (c.equals("430.png")) {

				fv.im.setImageResource(R.drawable.d30);

			}
			if (c.equals("431.png")) {

				fv.im.setImageResource(R.drawable.d31);

			}
			if (c.equals("432.png")) {

				fv.im.setImageResource(R.drawable.d32);

			}
			if (c.equals("433.png")) {

				fv.im.setImageResource(R.drawable.d33);

			}
			if (c.equals("434.png")) {

				fv.im.setImageResource(R.drawable.d34);

			}
			if (c.equals("435.png")) {

				fv.im.setImageResource(R.drawable.d35);

			}
			if (c.equals("436.png")) {

				fv.im.setImageResource(R.drawable.d36);

			}
			if (c.equals("437.png")) {

				fv.im.setImageResource(R.drawable.d37);

			}
			if (c.equals("438.png")) {

				fv.im.setImageResource(R.drawable.d38);

			}
			if (c.equals("439.png")) {

				fv.im.setImageResource(R.drawable.d39);

			}
			if (c.equals("440.png")) {

				fv.im.setImageResource(R.drawable.d40);

			}
			if (c.equals("441.png")) {

				fv.im.setImageResource(R.drawable.d41);

			}
			if (c.equals("442.png")) {

				fv.im.setImageResource(R.drawable.d42);

			}
			
			if (c.equals("443.png")) {

				fv.im.setImageResource(R.drawable.d43);

			}
			if (c.equals("444.png")) {

				fv.im.setImageResource(R.drawable.d44);

			}
			if (c.equals("445.png")) {

				fv.im.setImageResource(R.drawable.d45);

			}
			if (c.equals("446.png")) {

				fv.im.setImageResource(R.drawable.d46);

			}
			if (c.equals("447.png")) {

				fv.im.setImageResource(R.drawable.d47);

			}
			if (c.equals("448.png")) {

				fv.im.setImageResource(R.drawable.d48);

			}
			if (c.equals("449.png")) {

				fv.im.setImageResource(R.drawable.d49);

			}
			if (c.equals("450.png")) {

				fv.im.setImageResource(R.drawable.d50);

			}
			
			if (c.equals("450.png")) {

				fv.im.setImageResource(R.drawable.d50);

			}
			// Follows the same rule as the 400 series. 500.png gives e, 512.png gives e12 and
			// 536.png gives e36.
			if (c.equals("500.png")) {

				fv.im.setImageResource(R.drawable.e);

			}
			if (c.equals("501.png")) {

				fv.im.setImageResource(R.drawable.e1);

			}
			if (c.equals("502.png")) {

				fv.im.setImageResource(R.drawable.e2);

			}
			if (c.equals("503.png")) {

				fv.im.setImageResource(R.drawable.e3);

			}
			if (c.equals("504.png")) {

				fv.im.setImageResource(R.drawable.e4);

			}
			if (c.equals("505.png")) {

				fv.im.setImageResource(R.drawable.e5);

			}
			if (c.equals("506.png")) {

				fv.im.setImageResource(R.drawable.e6);

			}
			
			
			if (c.equals("507.png")) {

				fv.im.setImageResource(R.drawable.e7);

			}
			if (c.equals("508.png")) {

				fv.im.setImageResource(R.drawable.e8);

			}
			if (c.equals("509.png")) {

				fv.im.setImageResource(R.drawable.e9);

			}
			if (c.equals("510.png")) {

				fv.im.setImageResource(R.drawable.e10);

			}
			if (c.equals("511.png")) {

				fv.im.setImageResource(R.drawable.e11);

			}
			if (c.equals("512.png")) {

				fv.im.setImageResource(R.drawable.e12);

			}
			
			if (c.equals("513.png")) {

				fv.im.setImageResource(R.drawable.e13);

			}
			
			if (c.equals("514.png")) {

				fv.im.setImageResource(R.drawable.e14);

			}
			if (c.equals("515.png")) {

				fv.im.setImageResource(R.drawable.e15);

			}
			if (c.equals("516.png")) {

				fv.im.setImageResource(R.drawable.e16);

			}
			if (c.equals("517.png")) {

				fv.im.setImageResource(R.drawable.e17);

			}
			
			if (c.equals("518.png")) {

				fv.im.setImageResource(R.drawable.e18);

			}
			
			if (c.equals("519.png")) {

				fv.im.setImageResource(R.drawable.e19);

			}
			if (c.equals("520.png")) {

				fv.im.setImageResource(R.drawable.e20);

			}
			
			if (c.equals("521.png")) {

				fv.im.setImageResource(R.drawable.e21);

			}
			if (c.equals("522.png")) {

				fv.im.setImageResource(R.drawable.e22);

			}
			if (c.equals("523.png")) {

				fv.im.setImageResource(R.drawable.e23);

			}
			if (c.equals("524.png")) {

				fv.im.setImageResource(R.drawable.e24);

			}
			if (c.equals("525.png")) {

				fv.im.setImageResource(R.drawable.e25);

			}
			if (c.equals("526.png")) {

				fv.im.setImageResource(R.drawable.e26);

			}
			
			if (c.equals("527.png")) {

				fv.im.setImageResource(R.drawable.e27);

			}
			if (c.equals("528.png")) {

				fv.im.setImageResource(R.drawable.e28);

			}
			if (c.equals("529.png")) {

				fv.im.setImageResource(R.drawable.e29);

			}
			
			if (c.equals("530.png")) {

				fv.im.setImageResource(R.drawable.e30);

			}
			
			if (c.equals("531.png")) {

				fv.im.setImageResource(R.drawable.e31);

			}
			
			if (c.equals("532.png")) {

				fv.im.setImageResource(R.drawable.e32);

			}
			if (c.equals("533.png")) {

				fv.im.setImageResource(R.drawable.e33);

			}
			if (c.equals("534.png")) {

				fv.im.setImageResource(R.drawable.e34);

			}
			
			if (c.equals("535.png")) {

				fv.im.setImageResource(R.drawable.e35);

			}
			if (c.equals("536.png")) {

				fv.im.setImageResource(R.drawable.e36);

			}
			
			// Follows the same rule as the 400 series. 600.png gives f, 631.png gives f31 and
			// 648.png gives f48.
			if (c.equals("600.png")) {

				fv.im.setImageResource(R.drawable.f);

			}
			if (c.equals("601.png")) {

				fv.im.setImageResource(R.drawable.f1);

			}
			
			if (c.equals("602.png")) {

				fv.im.setImageResource(R.drawable.f2);

			}
			if (c.equals("603.png")) {

				fv.im.setImageResource(R.drawable.f3);

			}
			if (c.equals("604.png")) {

				fv.im.setImageResource(R.drawable.f4);

			}
			if (c.equals("605.png")) {

				fv.im.setImageResource(R.drawable.f5);

			}
			
			if (c.equals("606.png")) {

				fv.im.setImageResource(R.drawable.f6);

			}
			
			if (c.equals("607.png")) {

				fv.im.setImageResource(R.drawable.f7);

			}
			if (c.equals("608.png")) {

				fv.im.setImageResource(R.drawable.f8);

			}
			if (c.equals("609.png")) {

				fv.im.setImageResource(R.drawable.f9);

			}
			if (c.equals("610.png")) {

				fv.im.setImageResource(R.drawable.f10);

			}
			
			if (c.equals("611.png")) {

				fv.im.setImageResource(R.drawable.f11);

			}
			
			if (c.equals("612.png")) {

				fv.im.setImageResource(R.drawable.f12);

			}
			
			if (c.equals("613.png")) {

				fv.im.setImageResource(R.drawable.f13);

			}
			if (c.equals("614.png")) {

				fv.im.setImageResource(R.drawable.f14);

			}
			if (c.equals("615.png")) {

				fv.im.setImageResource(R.drawable.f15);

			}
			if (c.equals("616.png")) {

				fv.im.setImageResource(R.drawable.f16);

			}
			if (c.equals("617.png")) {

				fv.im.setImageResource(R.drawable.f17);

			}
			if (c.equals("618.png")) {

				fv.im.setImageResource(R.drawable.f18);

			}
			if (c.equals("619.png")) {

				fv.im.setImageResource(R.drawable.f19);

			}
			if (c.equals("620.png")) {

				fv.im.setImageResource(R.drawable.f20);

			}
			
			if (c.equals("621.png")) {

				fv.im.setImageResource(R.drawable.f21);

			}
			
			if (c.equals("622.png")) {

				fv.im.setImageResource(R.drawable.f22);

			}
			if (c.equals("623.png")) {

				fv.im.setImageResource(R.drawable.f23);

			}
			if (c.equals("624.png")) {

				fv.im.setImageResource(R.drawable.f24);

			}
			
			if (c.equals("625.png")) {

				fv.im.setImageResource(R.drawable.f25);

			}
			if (c.equals("626.png")) {

				fv.im.setImageResource(R.drawable.f26);

			}
			
			if (c.equals("627.png")) {

				fv.im.setImageResource(R.drawable.f27);

			}
			
			if (c.equals("628.png")) {

				fv.im.setImageResource(R.drawable.f28);

			}
			
			if (c.equals("629.png")) {

				fv.im.setImageResource(R.drawable.f29);

			}
			
			if (c.equals("630.png")) {

				fv.im.setImageResource(R.drawable.f30);

			}
			if (c.equals("631.png")) {

				fv.im.setImageResource(R.drawable.f31);

			}
			
			if (c.equals("631.png")) {

				fv.im.setImageResource(R.drawable.f31);

			}
			
			if (c.equals("632.png")) {

				fv.im.setImageResource(R.drawable.f32);

			}
			
			if (c.equals("633.png")) {

				fv.im.setImageResource(R.drawable.f33);

			}
			
			if (c.equals("634.png")) {

				fv.im.setImageResource(R.drawable.f34);

			}
			if (c.equals("635.png")) {

				fv.im.setImageResource(R.drawable.f35);

			}
			if (c.equals("636.png")) {

				fv.im.setImageResource(R.drawable.f36);

			}
			if (c.equals("637.png")) {

				fv.im.setImageResource(R.drawable.f37);

			}
			if (c.equals("638.png")) {

				fv.im.setImageResource(R.drawable.f38);

			}
			
			if (c.equals("639.png")) {

				fv.im.setImageResource(R.drawable.f39);

			}
			if (c.equals("640.png")) {

				fv.im.setImageResource(R.drawable.f40);

			}
			
			if (c.equals("641.png")) {

				fv.im.setImageResource(R.drawable.f41);

			}
			if (c.equals("642.png")) {

				fv.im.setImageResource(R.drawable.f42);

			}
			if (c.equals("643.png")) {

				fv.im.setImageResource(R.drawable.f43);

			}
			
			if (c.equals("644.png")) {

				fv.im.setImageResource(R.drawable.f44);

			}
			if (c.equals("645.png")) {

				fv.im.setImageResource(R.drawable.f45);

			}
			
			if (c.equals("646.png")) {

				fv.im.setImageResource(R.drawable.f46);

			}
			if (c.equals("647.png")) {

				fv.im.setImageResource(R.drawable.f47);

			}
			if (c.equals("648.png")) {

				fv.im.setImageResource(R.drawable.f48);

			}
			
			
			// The 700 names use the letter h with the suffix equal to the last two digits. 700.png
			// gives h, 708.png gives h8 and 726.png gives h26.
			if (c.equals("700.png")) {

				fv.im.setImageResource(R.drawable.h);

			}
			
			if (c.equals("701.png")) {

				fv.im.setImageResource(R.drawable.h1);

			}
			
			if (c.equals("702.png")) {

				fv.im.setImageResource(R.drawable.h2);

			}
			
			if (c.equals("703.png")) {

				fv.im.setImageResource(R.drawable.h3);

			}
			
			if (c.equals("704.png")) {

				fv.im.setImageResource(R.drawable.h4);

			}
			if (c.equals("705.png")) {

				fv.im.setImageResource(R.drawable.h5);

			}
			if (c.equals("706.png")) {

				fv.im.setImageResource(R.drawable.h6);

			}
			
			if (c.equals("707.png")) {

				fv.im.setImageResource(R.drawable.h7);

			}
			
			
			if (c.equals("708.png")) {

				fv.im.setImageResource(R.drawable.h8);

			}
			if (c.equals("709.png")) {

				fv.im.setImageResource(R.drawable.h9);

			}
			if (c.equals("710.png")) {

				fv.im.setImageResource(R.drawable.h10);

			}
			
			if (c.equals("711.png")) {

				fv.im.setImageResource(R.drawable.h11);

			}
			
			if (c.equals("712.png")) {

				fv.im.setImageResource(R.drawable.h12);

			}
			
			if (c.equals("713.png")) {

				fv.im.setImageResource(R.drawable.h13);

			}
			if (c.equals("714.png")) {

				fv.im.setImageResource(R.drawable.h14);

			}
			
			if (c.equals("715.png")) {

				fv.im.setImageResource(R.drawable.h15);

			}
			
			if (c.equals("716.png")) {

				fv.im.setImageResource(R.drawable.h16);

			}
			
			if (c.equals("717.png")) {

				fv.im.setImageResource(R.drawable.h17);

			}
			if (c.equals("718.png")) {

				fv.im.setImageResource(R.drawable.h18);

			}
			if (c.equals("719.png")) {

				fv.im.setImageResource(R.drawable.h19);

			}
			
			if (c.equals("720.png")) {

				fv.im.setImageResource(R.drawable.h20);

			}
			
			if (c.equals("721.png")) {

				fv.im.setImageResource(R.drawable.h21);

			}
			if (c.equals("722.png")) {

				fv.im.setImageResource(R.drawable.h22);

			}
			if (c.equals("723.png")) {

				fv.im.setImageResource(R.drawable.h23);

			}
			if (c.equals("724.png")) {

				fv.im.setImageResource(R.drawable.h24);

			}
			if (c.equals("725.png")) {

				fv.im.setImageResource(R.drawable.h25);

			}
			if (c.equals("726.png")) {

				fv.im.setImageResource(R.drawable.h26);

			}
			
			// The 800 names use the letter j under the same rule. 800.png gives j, 815.png gives
			// j15 and 829.png gives j29.
			if (c.equals("800.png")) {

				fv.im.setImageResource(R.drawable.j);

			}
			
			
			if (c.equals("801.png")) {

				fv.im.setImageResource(R.drawable.j1);

			}
			
			if (c.equals("802.png")) {

				fv.im.setImageResource(R.drawable.j2);

			}
			if (c.equals("803.png")) {

				fv.im.setImageResource(R.drawable.j3);

			}
			if (c.equals("804.png")) {

				fv.im.setImageResource(R.drawable.j4);

			}
			
			if (c.equals("805.png")) {

				fv.im.setImageResource(R.drawable.j5);

			}
			
			if (c.equals("806.png")) {

				fv.im.setImageResource(R.drawable.j6);

			}
			if (c.equals("807.png")) {

				fv.im.setImageResource(R.drawable.j7);

			}
			if (c.equals("808.png")) {

				fv.im.setImageResource(R.drawable.j8);

			}
			
			if (c.equals("809.png")) {

				fv.im.setImageResource(R.drawable.j9);

			}
			if (c.equals("810.png")) {

				fv.im.setImageResource(R.drawable.j10);

			}
			if (c.equals("811.png")) {

				fv.im.setImageResource(R.drawable.j11);

			}
			if (c.equals("812.png")) {

				fv.im.setImageResource(R.drawable.j12);

			}
			
			if (c.equals("813.png")) {

				fv.im.setImageResource(R.drawable.j13);

			}
			
			if (c.equals("814.png")) {

				fv.im.setImageResource(R.drawable.j14);

			}
			if (c.equals("815.png")) {

				fv.im.setImageResource(R.drawable.j15);

			}
			
			
			if (c.equals("816.png")) {

				fv.im.setImageResource(R.drawable.j16);

			}
			if (c.equals("817.png")) {

				fv.im.setImageResource(R.drawable.j17);

			}
			if (c.equals("818.png")) {

				fv.im.setImageResource(R.drawable.j18);

			}
			if (c.equals("819.png")) {

				fv.im.setImageResource(R.drawable.j19);

			}
			
			if (c.equals("820.png")) {

				fv.im.setImageResource(R.drawable.j20);

			}
			
			if (c.equals("821.png")) {

				fv.im.setImageResource(R.drawable.j21);

			}
			if (c.equals("822.png")) {

				fv.im.setImageResource(R.drawable.j22);

			}
			
			if (c.equals("823.png")) {

				fv.im.setImageResource(R.drawable.j23);

			}
			
			if (c.equals("824.png")) {

				fv.im.setImageResource(R.drawable.j24);

			}
			
			if (c.equals("825.png")) {

				fv.im.setImageResource(R.drawable.j25);

			}
			if (c.equals("826.png")) {

				fv.im.setImageResource(R.drawable.j26);

			}
			if (c.equals("827.png")) {

				fv.im.setImageResource(R.drawable.j27);

			}
			if (c.equals("828.png")) {

				fv.im.setImageResource(R.drawable.j28);

			}
			
			if (c.equals("829.png")) {

				fv.im.setImageResource(R.drawable.j29);

			}
			
			// The 900 names use the letter k under the same rule. 900.png gives k, 910.png gives
			// k10 and 929.png gives k29. Names above 929.png are not in the table.
			if (c.equals("900.png")) {

				fv.im.setImageResource(R.drawable.k);

			}
			if (c.equals("901.png")) {

				fv.im.setImageResource(R.drawable.k1);

			}
			if (c.equals("902.png")) {

				fv.im.setImageResource(R.drawable.k2);

			}
			if (c.equals("903.png")) {

				fv.im.setImageResource(R.drawable.k3);

			}
			
			if (c.equals("904.png")) {

				fv.im.setImageResource(R.drawable.k4);

			}
			
			if (c.equals("905.png")) {

				fv.im.setImageResource(R.drawable.k5);

			}
			if (c.equals("906.png")) {

				fv.im.setImageResource(R.drawable.k6);

			}
			
			if (c.equals("907.png")) {

				fv.im.setImageResource(R.drawable.k7);

			}
			if (c.equals("908.png")) {

				fv.im.setImageResource(R.drawable.k8);

			}
			
			if (c.equals("909.png")) {

				fv.im.setImageResource(R.drawable.k9);

			}
			if (c.equals("910.png")) {

				fv.im.setImageResource(R.drawable.k10);

			}
			if (c.equals("910.png")) {

				fv.im.setImageResource(R.drawable.k10);

			}
			
			if (c.equals("911.png")) {

				fv.im.setImageResource(R.drawable.k11);

			}
			
			if (c.equals("912.png")) {

				fv.im.setImageResource(R.drawable.k12);

			}
			
			if (c.equals("913.png")) {

				fv.im.setImageResource(R.drawable.k13);

			}
			
			if (c.equals("914.png")) {

				fv.im.setImageResource(R.drawable.k14);

			}
			
			if (c.equals("915.png")) {

				fv.im.setImageResource(R.drawable.k15);

			}
			
			if (c.equals("916.png")) {

				fv.im.setImageResource(R.drawable.k16);

			}
			if (c.equals("917.png")) {

				fv.im.setImageResource(R.drawable.k17);

			}
			if (c.equals("918.png")) {

				fv.im.setImageResource(R.drawable.k18);

			}
			
			if (c.equals("919.png")) {

				fv.im.setImageResource(R.drawable.k19);

			}
			if (c.equals("920.png")) {

				fv.im.setImageResource(R.drawable.k20);

			}
			if (c.equals("921.png")) {

				fv.im.setImageResource(R.drawable.k21);

			}
			
			if (c.equals("922.png")) {

				fv.im.setImageResource(R.drawable.k22);

			}
			if (c.equals("923.png")) {

				fv.im.setImageResource(R.drawable.k23);

			}
			if (c.equals("924.png")) {

				fv.im.setImageResource(R.drawable.k24);

			}
			
			if (c.equals("925.png")) {

				fv.im.setImageResource(R.drawable.k25);

			}
			if (c.equals("926.png")) {

				fv.im.setImageResource(R.drawable.k26);

			}
			if (c.equals("927.png")) {

				fv.im.setImageResource(R.drawable.k27);

			}
			if (c.equals("928.png")) {

				fv.im.setImageResource(R.drawable.k28);

			}
			
			if (c.equals("929.png")) {

				fv.im.setImageResource(R.drawable.k29);

			}

		}
		Log.e("imageeeeeeeeeeeeeeeeee", "+" + c);
		imageLoader.DisplayImage(c, fv.im);

		fv.im.setOnClickListener(new View.OnClickListener() {
			private Intent intent;

			@Override
			public void onClick(View v) {
			}
		});
		// Name and description are set on every bind, so a recycled row does not keep the text of
		// the product it showed before.
		fv.nom.setText(produit.get(position).getNom());
		fv.description.setText(produit.get(position).getDescription());

		// French symbols and no grouping, whatever the device's locale: the separator is always a
		// comma and the price always has exactly two fraction digits, so 7 is shown as "7,00".
		DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
		// Rounding to the two fraction digits uses DecimalFormat's default HALF_EVEN mode, so a
		// price of 3.14159 is shown as 3,14.
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setDecimalSeparatorAlwaysShown(true);
		// parseDouble expects a dot as the decimal mark, as in 12.5. A price written with a comma
		// throws NumberFormatException, and a null price throws NullPointerException. A negative
		// price such as -3.5 comes out as -3,50.
		String prix1 = df.format(Double.parseDouble(produit.get(position).getprix()));
		// The comma from the formatter is swapped for the euro sign: a price of 12.5 becomes
		// "12,50" and then "12€50".
		fv.b.setText(prix1.replace(",", "€"));
		
		// The promo is stored as text and must be read again for every row, since the badge state
		// depends on each product.
		String promo = produit.get(position).getPromo();
		
		// parseInt accepts only a whole number, optionally signed. A value such as 1.5, or one
		// with surrounding spaces, throws NumberFormatException before any promo state is set. Any
		// nonzero value, negative ones included, counts as a promotion below.
		int promo1 = Integer.parseInt(promo);
		
		 // Read for every row, even when there is no promotion, so the sys field always reflects
		 // the product bound last.
		 sys = produit.get(position).getSys();
		 
		 // A promo of zero means no promotion, and only then are the badge and the text cleared.
		 if(promo1 != 0){	 
			// The badge image is set explicitly on every bind of a promoted row, so it reappears
			// even if the recycled row had been cleared.
			fv.promo.setImageResource(R.drawable.promo);
			// The offer text embeds sys exactly as stored. With sys equal to 3 it reads "1 produit
			// offert pour 3 produits achetés".
			String promo2 = "1 produit offert pour " + sys + " produits achetés";
			fv.service.setText(promo2);
			 // Unlike the description slide, this one is started on every bind of a promoted row,
			 // so it replays each time such a row is rebound while scrolling. It uses the same 320
			 // px offset, 320 ms delay and 1000 ms duration.
			 TranslateAnimation trans1 = new TranslateAnimation(-320, 0, 0,
			 0);
			 trans1.setStartOffset(320);
			 trans1.setFillAfter(true);
			 trans1.setDuration(1000);
			 fv.service.startAnimation(trans1);
		
		}
		else {
			
			
			// Clearing the badge and the text keeps a recycled row that showed a promotion from
			// carrying them over to this product.
			fv.promo.setImageDrawable(null);
			// An empty string rather than null is set, so the text view keeps a non-null value
			// that later setText calls simply replace.
			fv.service.setText("");
			
			
		}

		// Returns the same view that was passed in when one was reused, or the newly inflated one
		// otherwise, and in both cases its holder is still attached as the tag.
		return view;
	}

}
