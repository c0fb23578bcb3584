/*
 * Shows a list of product objects as rows: each row gets a name, a description, a price, a picture
 * and a promotion badge with an offer line. getView inflates the row layout only when no row view
 * is given, caches its child views in a produitView holder kept in the view's tag, and on each
 * call writes the current product's text, price and badge into those views. A picture comes from
 * one of two sources. A value starting with http is downloaded and decoded on a background
 * AsyncTask, and the result is applied only if the view still expects that URL. Any other value is
 * looked up in a fixed table of file names such as 305.png, each mapped to a bundled drawable. The
 * adapter reads the caller's list directly, and its only other state is the sys value of the row
 * bound last.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenia.time.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Relies on BaseAdapter's default of one view type, so any convertView the list hands back was
 * produced by this getView and carries a produitView tag.
 */
public class listproduitadapter2 extends BaseAdapter {
	/**
	 * Built once from the context passed to the constructor and used only when a row view has to
	 * be inflated.
	 */
	private LayoutInflater inflater;
	/**
	 * Overwritten on each getView call with the bound product's sys value and read only right
	 * after, when the offer text is built; between calls it holds the value of whichever row was
	 * bound last.
	 */
	private String sys;
	/**
	 * Holds the caller's list itself, not a copy; getCount, getItem, getItemId and getView all
	 * index into it, so changes made to that list are read on their next call.
	 */
	private ArrayList<produit> produit;
	/**
	 * mProduit must be non-null, since getCount calls size() on it directly.
	 */
	public listproduitadapter2(Context c,ArrayList<produit> mProduit){
		
		inflater=LayoutInflater.from(c);
		this.produit=mProduit;
		
	}
	
	/**
	 * The row count is the list size; an empty list gives 0, and the list then asks for no rows.
	 */
	public int getCount() {
		return produit.size();
	}

	/**
	 * position is expected in 0 to getCount()-1; outside that range ArrayList.get throws
	 * IndexOutOfBoundsException.
	 */
	public Object getItem(int position) {
		return produit.get(position);
	}

	/**
	 * The id is the product's own getid() value widened to long, not the position, so two products
	 * with the same id report the same row id.
	 */
	public long getItemId(int position) {
		return produit.get(position).getid();
	}

	/**
	 * convertView is either null, meaning a new row is needed, or a row returned earlier that must
	 * be rebound; a reused row still shows its last product until each view is overwritten here.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		produitView holder;
		
		// Inflation and the findViewById lookups happen only for a new row; the holder stored in
		// the tag lets later calls skip both.
		if(convertView == null){
				holder = new produitView();
				// Inflated with a null parent, so the row is built standalone and is not attached;
				// the list attaches the returned view itself.
				convertView = inflater.inflate(R.layout.produit_view2,null);
				
				// The ids do not follow the field names: creator receives the product name, title
				// the description and pub_date the offer text.
				holder.nom = (TextView)convertView.findViewById(R.id.creator);
				holder.description = (TextView)convertView.findViewById(R.id.title);
				holder.service =  (TextView)convertView.findViewById(R.id.pub_date);
				// Offsets are in pixels. The view starts 320 px to the left of its place and
				// slides in over 1000 ms after a 320 ms delay, and setFillAfter keeps it at the
				// end position.
				TranslateAnimation trans1 = new TranslateAnimation(-320, 0, 0,0);
				trans1.setStartOffset(320);
				trans1.setFillAfter(true);
				trans1.setDuration(1000);
		
				// Started only in this branch, so the description slides in when a row view is
				// first created, not when a recycled row is rebound to another product.
				holder.description.startAnimation(trans1);

				// icon5 receives the formatted price text, icon12 the product picture and promo
				// the badge image.
				holder.b =  (TextView)convertView.findViewById(R.id.icon5);
				holder.im=(ImageView)convertView.findViewById(R.id.icon12);
				holder.promo=(ImageView)convertView.findViewById(R.id.promo);
		
				// Storing the holder in the tag is what lets the else branch recover the same
				// child views; the cast there assumes every reused row came from the branch above.
				convertView.setTag(holder);}else{
			    holder = (produitView)convertView.getTag();}
			
				// image is read once per bind and is effectively final, so the background task
				// below captures this value, not whatever the list holds later. It must be
				// non-null, since startsWith and equals are called on it.
				String image=produit.get(position).getImage();
				// Logs every bound image value at error level, one line per getView call.
				Log.e("imageeeeeeeeeeeeeeeeee", "+"+image);
				//on définit l'image et le nom du produit
				
				// The image view keeps the value it was last bound to, so a download that ends
				// after the row was reused for another product is not shown on it.
				holder.im.setTag(image);
				// Any value that starts with the letters http, https included, takes the download
				// path; everything else is compared by exact file name below. An https address is
				// downloaded, while "305.png" selects a bundled drawable.
				if(image.startsWith("http")){
				// The download runs off the UI thread and the bitmap is set once it is read and
				// decoded. If the URL is malformed or the connection fails, the exception is only
				// printed and the ImageView is cleared.
				new AsyncTask<Void, Void, Bitmap>() {
				// Runs on a worker thread, so it touches only the captured image string and never
				// the views.
				@Override
				protected Bitmap doInBackground(Void... params) {
				URL urlImage;
				try {
					
					    // A value that starts with http but has no valid protocol part, such as
					    // "http//x" with no colon, makes this throw MalformedURLException, and the
					    // task returns null.
					    urlImage = new URL(image);
					    
					    // openConnection only prepares the request. getInputStream sends it and,
					    // for an error status such as 404, throws an IOException that the second
					    // catch handles.
					    HttpURLConnection connection = (HttpURLConnection) urlImage
		                        .openConnection();
		                InputStream inputStream = connection.getInputStream();
	
		                System.gc();
		                // decodeStream returns null when the bytes are not a decodable image, for
		                // instance an HTML page sent with status 200, so that case also clears the
		                // view.
		                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
		                return bitmap;
		                
					} catch (MalformedURLException e) {
					e.printStackTrace();
				
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Reached only after one of the catches; onPostExecute then receives null.
				return null;
				}

				@Override
				protected void onPostExecute(Bitmap bitmap) {
					// The match is by string equality, so if the row was rebound to another
					// product with the same URL, this download still applies and shows the same
					// picture.
					if(image.equals(holder.im.getTag()))
						holder.im.setImageBitmap(bitmap);
				}
				}.execute();
		    }else{
				// These are separate if statements, not an else chain, so every comparison runs
				// and only an exact name, suffix and case included, sets a drawable. A name such
				// as 122.png or 100.PNG matches nothing, and the view keeps what it showed before.
				// A download still pending for this view is ignored anyway, because its tag
				// changed above.
				if(image.equals("100.png")){
					holder.im.setImageResource(R.drawable.a);
				}
				// For 100.png to 121.png the numbers line up: 100.png selects a, and 101.png to
				// 121.png select a1 to a21, so 115.png shows a15.
				if(image.equals("101.png")){
												holder.im.setImageResource(R.drawable.a1);
			}
				if(image.equals("102.png")){
				holder.im.setImageResource(R.drawable.a2);
			}
				if(image.equals("103.png")){
				holder.im.setImageResource(R.drawable.a3);
		
			}
				if(image.equals("104.png")){
				holder.im.setImageResource(R.drawable.a4);
		
			}
				if(image.equals("105.png")){
				holder.im.setImageResource(R.drawable.a5);
		
			}
				if(image.equals("106.png")){
				holder.im.setImageResource(R.drawable.a6);
		 
			}
				if(image.equals("107.png")){
				holder.im.setImageResource(R.drawable.a7);
		
			}
				if(image.equals("108.png")){
				holder.im.setImageResource(R.drawable.a8);
		
			}
				if(image.equals("109.png")){
				holder.im.setImageResource(R.drawable.a9);
	
			}
				if(image.equals("110.png")){
					holder.im.setImageResource(R.drawable.a10);
			}
						if(image.equals("111.png")){
						holder.im.setImageResource(R.drawable.a11);
			
			}
						if(image.equals("112.png")){
						holder.im.setImageResource(R.drawable.a12);
			
			}
						if(image.equals("113.png")){
						holder.im.setImageResource(R.drawable.a13);
			
			}
						if(image.equals("114.png")){
						holder.im.setImageResource(R.drawable.a14);
			
			}
						if(image.equals("115.png")){
						holder.im.setImageResource(R.drawable.a15);
			
			}
						if(image.equals("116.png")){
						holder.im.setImageResource(R.drawable.a16);
			
			}
						if(image.equals("117.png")){
						holder.im.setImageResource(R.drawable.a17);
			
			}
						if(image.equals("118.png")){
						holder.im.setImageResource(R.drawable.a18);
			
			}
						if(image.equals("119.png")){
						holder.im.setImageResource(R.drawable.a19);
						
			}
			
						if(image.equals("120.png")){
						holder.im.setImageResource(R.drawable.a20);
			
			}
						if(image.equals("121.png")){
						holder.im.setImageResource(R.drawable.a21);
			
			}
						// From 200.png to 223.png the drawable number is one more than the last
						// two digits: 200.png selects b1, 206.png selects b7 and 223.png selects
						// b24.
						if(image.equals("200.png")){
						holder.im.setImageResource(R.drawable.b1);
			
			}
						if(image.equals("201.png")){
						holder.im.setImageResource(R.drawable.b2);
			
			}
						if(image.equals("202.png")){
						holder.im.setImageResource(R.drawable.b3);
			
			}
						if(image.equals("203.png")){
						holder.im.setImageResource(R.drawable.b4);
			
			}
						if(image.equals("204.png")){
						holder.im.setImageResource(R.drawable.b5);
			
			}
						if(image.equals("205.png")){
						holder.im.setImageResource(R.drawable.b6);
			
			}
						if(image.equals("206.png")){
						holder.im.setImageResource(R.drawable.b7);//206
			
			}	
						if(image.equals("207.png")){
						holder.im.setImageResource(R.drawable.b8);
	
			}
						if(image.equals("208.png")){
						holder.im.setImageResource(R.drawable.b9);
			
			}
						if(image.equals("209.png")){
						holder.im.setImageResource(R.drawable.b10);
			
			}
						if(image.equals("210.png")){
						holder.im.setImageResource(R.drawable.b11);
			
			}
						if(image.equals("211.png")){
						holder.im.setImageResource(R.drawable.b12);
			
			}
						if(image.equals("212.png")){
						holder.im.setImageResource(R.drawable.b13);
			
			}
						if(image.equals("213.png")){
						holder.im.setImageResource(R.drawable.b14);
			
			}
						if(image.equals("214.png")){
						holder.im.setImageResource(R.drawable.b15);
			
			}
						if(image.equals("215.png")){
						holder.im.setImageResource(R.drawable.b16);
			
			}
						if(image.equals("216.png")){
						holder.im.setImageResource(R.drawable.b17);
			
			}
						if(image.equals("217.png")){
						holder.im.setImageResource(R.drawable.b18);
			
			}
						if(image.equals("218.png")){
						holder.im.setImageResource(R.drawable.b19);
			
			}
						if(image.equals("219.png")){
						holder.im.setImageResource(R.drawable.b20);
			
			}
						if(image.equals("220.png")){
						holder.im.setImageResource(R.drawable.b21);
			
			}
						if(image.equals("221.png")){
						holder.im.setImageResource(R.drawable.b22);
			
			}
						if(image.equals("222.png")){
						holder.im.setImageResource(R.drawable.b23);
			
			}
						if(image.equals("223.png")){
						holder.im.setImageResource(R.drawable.b24);
			
			}
						// The same offset of one holds for 300.png to 351.png: 300.png selects c1,
						// 325.png selects c26 and 351.png selects c52.
						if(image.equals("300.png")){
						holder.im.setImageResource(R.drawable.c1);
			 
			}
						if(image.equals("301.png")){
						holder.im.setImageResource(R.drawable.c2);
						
			}
						if(image.equals("302.png")){
						holder.im.setImageResource(R.drawable.c3);
	
			}
						if(image.equals("303.png")){
						holder.im.setImageResource(R.drawable.c4);
	
			}
						if(image.equals("304.png")){
							holder.im.setImageResource(R.drawable.c5);
		
		}
						if(image.equals("305.png")){
							holder.im.setImageResource(R.drawable.c6);

		}
						if(image.equals("306.png")){
							holder.im.setImageResource(R.drawable.c7);
			
		}
						if(image.equals("307.png")){
							holder.im.setImageResource(R.drawable.c8);
					
		}
						if(image.equals("308.png")){
							holder.im.setImageResource(R.drawable.c9);
					
		}
						if(image.equals("309.png")){
							holder.im.setImageResource(R.drawable.c10);
					
		}
						if(image.equals("310.png")){
							holder.im.setImageResource(R.drawable.c11);
					
		}
						if(image.equals("311.png")){
							holder.im.setImageResource(R.drawable.c12);
						
		}
						if(image.equals("312.png")){
							holder.im.setImageResource(R.drawable.c13);
						
		}
						if(image.equals("313.png")){
							holder.im.setImageResource(R.drawable.c14);
					
		}
						if(image.equals("314.png")){
							holder.im.setImageResource(R.drawable.c15);
						
		}
						if(image.equals("315.png")){
							holder.im.setImageResource(R.drawable.c16);

		}
						if(image.equals("316.png")){
							holder.im.setImageResource(R.drawable.c17);
	
		}
						if(image.equals("317.png")){
							holder.im.setImageResource(R.drawable.c18);

		}
						if(image.equals("318.png")){
							holder.im.setImageResource(R.drawable.c19);
		
		}
						if(image.equals("319.png")){
							holder.im.setImageResource(R.drawable.c20);
		
		}
						if(image.equals("320.png")){
							holder.im.setImageResource(R.drawable.c21);
	
		}
						if(image.equals("321.png")){
							holder.im.setImageResource(R.drawable.c22);
						
		}
						if(image.equals("322.png")){
							holder.im.setImageResource(R.drawable.c23);
					
		}
						if(image.equals("323.png")){
							holder.im.setImageResource(R.drawable.c24);
	
		}
						if(image.equals("324.png")){
							holder.im.setImageResource(R.drawable.c25);
	
		}
						if(image.equals("325.png")){
							holder.im.setImageResource(R.drawable.c26);
	
		}
						if(image.equals("326.png")){
							holder.im.setImageResource(R.drawable.c27);
				
		}
						if(image.equals("327.png")){
							holder.im.setImageResource(R.drawable.c28);
		
		}
						if(image.equals("328.png")){
							holder.im.setImageResource(R.drawable.c29);
	
		}
						if(image.equals("329.png")){
							holder.im.setImageResource(R.drawable.c30);
			
		}
						if(image.equals("330.png")){
							holder.im.setImageResource(R.drawable.c31);
			
		}
						if(image.equals("331.png")){
							holder.im.setImageResource(R.drawable.c32);
	
		}
						if(image.equals("332.png")){
							holder.im.setImageResource(R.drawable.c33);
		
		}
						if(image.equals("333.png")){
							holder.im.setImageResource(R.drawable.c34);
		
		}
						if(image.equals("334.png")){
							holder.im.setImageResource(R.drawable.c35);
			
		}
						if(image.equals("335.png")){
							holder.im.setImageResource(R.drawable.c36);

		}
						if(image.equals("336.png")){
							holder.im.setImageResource(R.drawable.c37);

		}
						if(image.equals("337.png")){
							holder.im.setImageResource(R.drawable.c38);

		}
						if(image.equals("338.png")){
							holder.im.setImageResource(R.drawable.c39);
						
		}
						if(image.equals("339.png")){
							holder.im.setImageResource(R.drawable.c40);
						
		}
						if(image.equals("340.png")){
							holder.im.setImageResource(R.drawable.c41);

		}
						if(image.equals("341.png")){
							holder.im.setImageResource(R.drawable.c42);

		}
						if(image.equals("342.png")){
							holder.im.setImageResource(R.drawable.c43);

		}
						if(image.equals("343.png")){
							holder.im.setImageResource(R.drawable.c44);

		}
						if(image.equals("344.png")){
							holder.im.setImageResource(R.drawable.c45);
						
		}
						if(image.equals("345.png")){
							holder.im.setImageResource(R.drawable.c46);
						
		}
						if(image.equals("346.png")){
							holder.im.setImageResource(R.drawable.c47);
						
		}
						if(image.equals("347.png")){
							holder.im.setImageResource(R.drawable.c48);
				
		}
						if(image.equals("348.png")){
							holder.im.setImageResource(R.drawable.c49);

		}
						if(image.equals("349.png")){
							holder.im.setImageResource(R.drawable.c50);
	
		}
						if(image.equals("350.png")){
							holder.im.setImageResource(R.drawable.c51);
				
		}
						if(image.equals("351.png")){
							holder.im.setImageResource(R.drawable.c52);
						
		}
						// For 400.png to 450.png the numbers line up again: 400.png selects d,
						// which has no number, and 401.png to 450.png select d1 to d50, so 437.png
						// shows d37.
						if(image.equals("400.png")){
							holder.im.setImageResource(R.drawable.d);
	
		}
						if(image.equals("401.png")){
							holder.im.setImageResource(R.drawable.d1);
							
		}
						if(image.equals("402.png")){
							holder.im.setImageResource(R.drawable.d2);
		
		}
						if(image.equals("403.png")){
							holder.im.setImageResource(R.drawable.d3);
					
		}
						if(image.equals("404.png")){
							holder.im.setImageResource(R.drawable.d4);
		
		}
						if(image.equals("405.png")){
							holder.im.setImageResource(R.drawable.d5);

		}
						if(image.equals("406.png")){
							holder.im.setImageResource(R.drawable.d6);
					
		}
						if(image.equals("407.png")){
							holder.im.setImageResource(R.drawable.d7);
	
		}
						if(image.equals("408.png")){
							holder.im.setImageResource(R.drawable.d8);
				
		}
						if(image.equals("409.png")){
							holder.im.setImageResource(R.drawable.d9);
	
		}
						if(image.equals("410.png")){
							holder.im.setImageResource(R.drawable.d10);
						
		}
						if(image.equals("411.png")){
							holder.im.setImageResource(R.drawable.d11);
	
		}
						if(image.equals("412.png")){
							holder.im.setImageResource(R.drawable.d12);
						
		}
						if(image.equals("413.png")){
							holder.im.setImageResource(R.drawable.d13);
						
		}
						if(image.equals("414.png")){
							holder.im.setImageResource(R.drawable.d14);
						
		}
						if(image.equals("415.png")){
							holder.im.setImageResource(R.drawable.d15);
						
		}
						if(image.equals("416.png")){
							holder.im.setImageResource(R.drawable.d16);
		
		}
						if(image.equals("417.png")){
							holder.im.setImageResource(R.drawable.d17);
	
		}
						if(image.equals("418.png")){
							holder.im.setImageResource(R.drawable.d18);
	
		}
						if(image.equals("419.png")){
							holder.im.setImageResource(R.drawable.d19);
				 
		}
						if(image.equals("420.png")){
							holder.im.setImageResource(R.drawable.d20);
						 
		}
						if(image.equals("421.png")){
							holder.im.setImageResource(R.drawable.d21);
						
		}
						if(image.equals("422.png")){
							holder.im.setImageResource(R.drawable.d22);
	 
		}
						if(image.equals("423.png")){
							holder.im.setImageResource(R.drawable.d23);
						 
		}
						if(image.equals("424.png")){
							holder.im.setImageResource(R.drawable.d24);
					 
		}
						if(image.equals("425.png")){
							holder.im.setImageResource(R.drawable.d25);
						 
		}
						if(image.equals("426.png")){
							holder.im.setImageResource(R.drawable.d26);
				
		}
						if(image.equals("426.png")){
							holder.im.setImageResource(R.drawable.d26);
				
		}
						if(image.equals("427.png")){
							holder.im.setImageResource(R.drawable.d27);
						
		}
						if(image.equals("428.png")){
							holder.im.setImageResource(R.drawable.d28);
		
		}
						if(image.equals("429.png")){
							holder.im.setImageResource(R.drawable.d29);
					
		}
						if(image.equals("430.png")){
							holder.im.setImageResource(R.drawable.d30);
			 
		}
						if(image.equals("431.png")){
							holder.im.setImageResource(R.drawable.d31);
		 
		}
						if(image.equals("432.png")){
							holder.im.setImageResource(R.drawable.d32);
						
		}
						if(image.equals("433.png")){
							holder.im.setImageResource(R.drawable.d33);
	
		}
						if(image.equals("434.png")){
							holder.im.setImageResource(R.drawable.d34);
						 
		}
						if(image.equals("435.png")){
							holder.im.setImageResource(R.drawable.d35);
					 
		}
						if(image.equals("436.png")){
							holder.im.setImageResource(R.drawable.d36);
					
		}
						if(image.equals("437.png")){
							holder.im.setImageResource(R.drawable.d37);
			 
		}
						if(image.equals("438.png")){
							holder.im.setImageResource(R.drawable.d38);
				 
		}
						if(image.equals("439.png")){
							holder.im.setImageResource(R.drawable.d39);
					
		}
						if(image.equals("440.png")){
							holder.im.setImageResource(R.drawable.d40);
				 
		}
						if(image.equals("441.png")){
							holder.im.setImageResource(R.drawable.d41);
							 
		}
						if(image.equals("442.png")){
							holder.im.setImageResource(R.drawable.d42);
						 
		}
						if(image.equals("443.png")){
							holder.im.setImageResource(R.drawable.d43);
					 
		}
						if(image.equals("444.png")){
							holder.im.setImageResource(R.drawable.d44);
				 
		}
						if(image.equals("445.png")){
							holder.im.setImageResource(R.drawable.d45);
					 
		}
						if(image.equals("446.png")){
							holder.im.setImageResource(R.drawable.d46);
						 
		}
						if(image.equals("447.png")){
							holder.im.setImageResource(R.drawable.d47);	 
		}
						if(image.equals("448.png")){
							holder.im.setImageResource(R.drawable.d48);
		 
		}
						if(image.equals("449.png")){
							holder.im.setImageResource(R.drawable.d49);
						 
		}
						if(image.equals("450.png")){
							holder.im.setImageResource(R.drawable.d50);	 
		}
						if(image.equals("450.png")){
							holder.im.setImageResource(R.drawable.d50);	 
		}
						// 500.png selects e, and 501.png to 536.png select e1 to e36 with the same
						// number, so 512.png shows e12.
						if(image.equals("500.png")){
							holder.im.setImageResource(R.drawable.e);
				
		}
						if(image.equals("501.png")){
							holder.im.setImageResource(R.drawable.e1);
						 
		}
						if(image.equals("502.png")){
							holder.im.setImageResource(R.drawable.e2);
		 
		}
						if(image.equals("503.png")){
							holder.im.setImageResource(R.drawable.e3);
						 
		}
						if(image.equals("504.png")){
							holder.im.setImageResource(R.drawable.e4);
						 
		}
						if(image.equals("505.png")){
							holder.im.setImageResource(R.drawable.e5);
							 
		}
						if(image.equals("506.png")){
							holder.im.setImageResource(R.drawable.e6);
						 
		}
						if(image.equals("507.png")){
							holder.im.setImageResource(R.drawable.e7);
					
		}
						if(image.equals("508.png")){
							holder.im.setImageResource(R.drawable.e8);	
		 
		}
						if(image.equals("509.png")){
							holder.im.setImageResource(R.drawable.e9);
					 
		}
						if(image.equals("510.png")){
							holder.im.setImageResource(R.drawable.e10);					
		}
						if(image.equals("511.png")){
							holder.im.setImageResource(R.drawable.e11);	 
		}
						if(image.equals("512.png")){
							holder.im.setImageResource(R.drawable.e12);
		}
						if(image.equals("513.png")){
							holder.im.setImageResource(R.drawable.e13);
		 
		}
						if(image.equals("514.png")){
							holder.im.setImageResource(R.drawable.e14);		 
		}
						if(image.equals("515.png")){
							holder.im.setImageResource(R.drawable.e15);	 
		}
						if(image.equals("516.png")){
							holder.im.setImageResource(R.drawable.e16);
		 
		}
						if(image.equals("517.png")){
							holder.im.setImageResource(R.drawable.e17);
		 
		}
						if(image.equals("518.png")){
							holder.im.setImageResource(R.drawable.e18);	 
		}
						if(image.equals("519.png")){
							holder.im.setImageResource(R.drawable.e19);
							 
		}
						if(image.equals("520.png")){
							holder.im.setImageResource(R.drawable.e20);
			 
		}
						if(image.equals("521.png")){
							holder.im.setImageResource(R.drawable.e21);
			 
		}
						if(image.equals("522.png")){
							holder.im.setImageResource(R.drawable.e22);
					 
		}
						if(image.equals("523.png")){
							holder.im.setImageResource(R.drawable.e23);	 
		}
						if(image.equals("524.png")){
							holder.im.setImageResource(R.drawable.e24);
		}
						if(image.equals("525.png")){
							holder.im.setImageResource(R.drawable.e25);	 
		}
						if(image.equals("526.png")){
							holder.im.setImageResource(R.drawable.e26);
		}
						if(image.equals("527.png")){
							holder.im.setImageResource(R.drawable.e27);
			 
		}
						if(image.equals("528.png")){
							holder.im.setImageResource(R.drawable.e28);
			 
		}
						if(image.equals("529.png")){
							holder.im.setImageResource(R.drawable.e29); 
		}
						if(image.equals("530.png")){
								holder.im.setImageResource(R.drawable.e30);
			 
		}
						if(image.equals("531.png")){
							holder.im.setImageResource(R.drawable.e31);		 
		}
						if(image.equals("532.png")){
							holder.im.setImageResource(R.drawable.e32);
			 
		}
						if(image.equals("533.png")){
							holder.im.setImageResource(R.drawable.e33);
					 
		}
						if(image.equals("534.png")){
							holder.im.setImageResource(R.drawable.e34);
							 
		}
						if(image.equals("535.png")){
							holder.im.setImageResource(R.drawable.e35);
							 
		}
						if(image.equals("536.png")){
							holder.im.setImageResource(R.drawable.e36);
		 
		}
						// 600.png selects f, and 601.png to 648.png select f1 to f48, so 640.png
						// shows f40.
						if(image.equals("600.png")){
							holder.im.setImageResource(R.drawable.f);
		
		}
						if(image.equals("601.png")){
								holder.im.setImageResource(R.drawable.f1);			 
		}
						if(image.equals("602.png")){
							holder.im.setImageResource(R.drawable.f2);
					 
		}
						if(image.equals("603.png")){
							holder.im.setImageResource(R.drawable.f3);
			 
		}
						if(image.equals("604.png")){
								holder.im.setImageResource(R.drawable.f4);
						 
		}
						if(image.equals("605.png")){
							holder.im.setImageResource(R.drawable.f5);
		 
		}
						if(image.equals("606.png")){
							holder.im.setImageResource(R.drawable.f6);
						 
		}
						if(image.equals("607.png")){
							holder.im.setImageResource(R.drawable.f7);
		
		}
						if(image.equals("608.png")){
							holder.im.setImageResource(R.drawable.f8);	
		 
		}
						if(image.equals("609.png")){
							holder.im.setImageResource(R.drawable.f9);
					 
		}
						if(image.equals("610.png")){
							holder.im.setImageResource(R.drawable.f10);					
		}
						if(image.equals("611.png")){
							holder.im.setImageResource(R.drawable.f11);	 
		}
						if(image.equals("612.png")){
							holder.im.setImageResource(R.drawable.f12);
		}
						if(image.equals("613.png")){
							holder.im.setImageResource(R.drawable.f13);	
		}
						if(image.equals("614.png")){
							holder.im.setImageResource(R.drawable.f14);		 
		}
						if(image.equals("615.png")){
							holder.im.setImageResource(R.drawable.f15);	 
		}
						if(image.equals("616.png")){
							holder.im.setImageResource(R.drawable.f16);
		 
		}
						if(image.equals("617.png")){
							holder.im.setImageResource(R.drawable.f17);
		 
		}
						if(image.equals("618.png")){
							holder.im.setImageResource(R.drawable.f18);	 
		}
						if(image.equals("619.png")){
							holder.im.setImageResource(R.drawable.f19);
			 
		}
						if(image.equals("620.png")){
							holder.im.setImageResource(R.drawable.f20);
			 
		}
						if(image.equals("621.png")){
							holder.im.setImageResource(R.drawable.f21);
					 
		}
						if(image.equals("622.png")){
							holder.im.setImageResource(R.drawable.f22);	 
		}
						if(image.equals("623.png")){
							holder.im.setImageResource(R.drawable.f23);
		}
						if(image.equals("624.png")){
							holder.im.setImageResource(R.drawable.f24);	 
		}
						if(image.equals("625.png")){
							holder.im.setImageResource(R.drawable.f25);
		}
						if(image.equals("626.png")){
							holder.im.setImageResource(R.drawable.f26);
			 
		}
						if(image.equals("627.png")){
							holder.im.setImageResource(R.drawable.f27);
						
		}
						if(image.equals("628.png")){
							holder.im.setImageResource(R.drawable.f28); 
		}
						if(image.equals("629.png")){
								holder.im.setImageResource(R.drawable.f29);
							 
		}
						if(image.equals("630.png")){
							holder.im.setImageResource(R.drawable.f30);		 
		}
						if(image.equals("631.png")){
							holder.im.setImageResource(R.drawable.f31);
							 
		}
						if(image.equals("631.png")){
							holder.im.setImageResource(R.drawable.f31);
			 
		}
						if(image.equals("632.png")){
							holder.im.setImageResource(R.drawable.f32);
		 
		}
						if(image.equals("633.png")){
							holder.im.setImageResource(R.drawable.f33);
						 
		}
						if(image.equals("634.png")){
							holder.im.setImageResource(R.drawable.f34);	 
		}
						if(image.equals("635.png")){
							holder.im.setImageResource(R.drawable.f35);
		}
						if(image.equals("636.png")){
							holder.im.setImageResource(R.drawable.f36);
		 
		}
						if(image.equals("637.png")){
							holder.im.setImageResource(R.drawable.f37);
			 
		}
						if(image.equals("638.png")){
							holder.im.setImageResource(R.drawable.f38);			 
		}
						if(image.equals("639.png")){
							holder.im.setImageResource(R.drawable.f39);	 
		}
						if(image.equals("640.png")){
							holder.im.setImageResource(R.drawable.f40);
		}
						if(image.equals("641.png")){
							holder.im.setImageResource(R.drawable.f41);
		 
		}
						if(image.equals("642.png")){
							holder.im.setImageResource(R.drawable.f42);	 
		}
						if(image.equals("643.png")){
							holder.im.setImageResource(R.drawable.f43);
		 
		}
						if(image.equals("644.png")){
							holder.im.setImageResource(R.drawable.f44);
			 
		}
						if(image.equals("645.png")){
							holder.im.setImageResource(R.drawable.f45);	 
		}
						if(image.equals("646.png")){
							holder.im.setImageResource(R.drawable.f46);
		}
						if(image.equals("647.png")){
							holder.im.setImageResource(R.drawable.f47);
						 
		}
						if(image.equals("648.png")){
							holder.im.setImageResource(R.drawable.f48);
					 
		}
						// 700.png selects h, and 701.png to 726.png select h1 to h26, so 718.png
						// shows h18.
						if(image.equals("700.png")){
							holder.im.setImageResource(R.drawable.h);

		}
						if(image.equals("701.png")){
							holder.im.setImageResource(R.drawable.h1);
							
		}
						if(image.equals("702.png")){
							holder.im.setImageResource(R.drawable.h2);

		}
						if(image.equals("703.png")){
							holder.im.setImageResource(R.drawable.h3);
							 
		}
						if(image.equals("704.png")){
							holder.im.setImageResource(R.drawable.h4);
								 
		}
						if(image.equals("705.png")){
							holder.im.setImageResource(R.drawable.h5);
							 
		}
						if(image.equals("706.png")){
							holder.im.setImageResource(R.drawable.h6);
						 
		}
						if(image.equals("707.png")){
							holder.im.setImageResource(R.drawable.h7);
						 
		}
						if(image.equals("708.png")){
							holder.im.setImageResource(R.drawable.h8);
				
		}
						if(image.equals("709.png")){
							holder.im.setImageResource(R.drawable.h9);
							 
		}
						if(image.equals("710.png")){
							holder.im.setImageResource(R.drawable.h10);
					 
		}
						if(image.equals("711.png")){
							holder.im.setImageResource(R.drawable.h11);
					
		}
						if(image.equals("712.png")){
							holder.im.setImageResource(R.drawable.h12);
				 
		}
						if(image.equals("713.png")){
							holder.im.setImageResource(R.drawable.h13);
							 
		}
						if(image.equals("714.png")){
							holder.im.setImageResource(R.drawable.h14);
						
		}
						if(image.equals("715.png")){
							holder.im.setImageResource(R.drawable.h15);
	 
		}
						if(image.equals("716.png")){
							holder.im.setImageResource(R.drawable.h16);	
		}
						if(image.equals("717.png")){
							holder.im.setImageResource(R.drawable.h17);	
		}
						if(image.equals("718.png")){
							holder.im.setImageResource(R.drawable.h18);
				 
		}
						if(image.equals("719.png")){
							holder.im.setImageResource(R.drawable.h19);
							 
		}
						if(image.equals("720.png")){
							holder.im.setImageResource(R.drawable.h20);
						 
		}
						if(image.equals("721.png")){
							holder.im.setImageResource(R.drawable.h21);
							 
		}
						if(image.equals("722.png")){
							holder.im.setImageResource(R.drawable.h22);	
		}
						if(image.equals("723.png")){
							holder.im.setImageResource(R.drawable.h23);
			 
		}
						if(image.equals("724.png")){
							holder.im.setImageResource(R.drawable.h24);
			 
		}
						if(image.equals("725.png")){
							holder.im.setImageResource(R.drawable.h25);
			 
		}
						if(image.equals("726.png")){
							holder.im.setImageResource(R.drawable.h26);
		
		}
						// 800.png selects j, and 801.png to 829.png select j1 to j29, so 823.png
						// shows j23.
						if(image.equals("800.png")){
							holder.im.setImageResource(R.drawable.j);
	 
		}
						if(image.equals("801.png")){
							holder.im.setImageResource(R.drawable.j1);	
		}
						if(image.equals("802.png")){
							holder.im.setImageResource(R.drawable.j2);	 
		}
						if(image.equals("803.png")){
							holder.im.setImageResource(R.drawable.j3);
		}
						if(image.equals("804.png")){
							holder.im.setImageResource(R.drawable.j4);
							 
		}
						if(image.equals("805.png")){
							holder.im.setImageResource(R.drawable.j5);
								 
		}
						if(image.equals("806.png")){
							holder.im.setImageResource(R.drawable.j6);
							 
		}
						if(image.equals("807.png")){
							holder.im.setImageResource(R.drawable.j7);
					
		}
						if(image.equals("808.png")){
							holder.im.setImageResource(R.drawable.j8);
							 
		}
						if(image.equals("809.png")){
							holder.im.setImageResource(R.drawable.j9);
		}
						if(image.equals("810.png")){
										holder.im.setImageResource(R.drawable.j10); 
		}
						if(image.equals("811.png")){
										holder.im.setImageResource(R.drawable.j11); 			
		}	
						if(image.equals("812.png")){
										holder.im.setImageResource(R.drawable.j12);				
		}
						if(image.equals("813.png")){
										holder.im.setImageResource(R.drawable.j13);
		 
		}
						if(image.equals("814.png")){
										holder.im.setImageResource(R.drawable.j14);
						 
		}
						if(image.equals("815.png")){
										holder.im.setImageResource(R.drawable.j15);
		}
						if(image.equals("816.png")){
										holder.im.setImageResource(R.drawable.j16);
		}
						if(image.equals("817.png")){
										holder.im.setImageResource(R.drawable.j17);	
		}
						if(image.equals("818.png")){
										holder.im.setImageResource(R.drawable.j18);	
		}
						if(image.equals("819.png")){
										holder.im.setImageResource(R.drawable.j19);	
		}
						if(image.equals("820.png")){
										holder.im.setImageResource(R.drawable.j20);					
		}
						if(image.equals("821.png")){
										holder.im.setImageResource(R.drawable.j21);			
		}
						if(image.equals("822.png")){
										holder.im.setImageResource(R.drawable.j22);
				 
		}
						if(image.equals("823.png")){
										holder.im.setImageResource(R.drawable.j23);
							 
		}		
						if(image.equals("824.png")){
										holder.im.setImageResource(R.drawable.j24);				 
		}
						if(image.equals("825.png")){
										holder.im.setImageResource(R.drawable.j25);			 
		}
						if(image.equals("826.png")){
										holder.im.setImageResource(R.drawable.j26);
							
		}	
						if(image.equals("827.png")){
										holder.im.setImageResource(R.drawable.j27);
			}
						if(image.equals("828.png")){
										holder.im.setImageResource(R.drawable.j28);					
		}		
						if(image.equals("829.png")){
										holder.im.setImageResource(R.drawable.j29);			 
		}
						// 900.png selects k, and 901.png to 929.png select k1 to k29, so 915.png
						// shows k15.
						if(image.equals("900.png")){
										holder.im.setImageResource(R.drawable.k);
		
		}
						if(image.equals("901.png")){
										holder.im.setImageResource(R.drawable.k1);			 
		}
						if(image.equals("902.png")){
										holder.im.setImageResource(R.drawable.k2);
						 
		}
						if(image.equals("903.png")){
										holder.im.setImageResource(R.drawable.k3);					 
		}
						if(image.equals("904.png")){
										holder.im.setImageResource(R.drawable.k4);
								 
		}
						if(image.equals("905.png")){
										holder.im.setImageResource(R.drawable.k5);
						 
		}
						if(image.equals("906.png")){
										holder.im.setImageResource(R.drawable.k6);
								 
		}
						if(image.equals("907.png")){
										holder.im.setImageResource(R.drawable.k7);
			
		}
						if(image.equals("908.png")){
										holder.im.setImageResource(R.drawable.k8);	
		}
						if(image.equals("909.png")){
										holder.im.setImageResource(R.drawable.k9);
								 
		}
						if(image.equals("910.png")){
										holder.im.setImageResource(R.drawable.k10);					
		}
						if(image.equals("910.png")){
										holder.im.setImageResource(R.drawable.k10);					
		}
						if(image.equals("911.png")){
										holder.im.setImageResource(R.drawable.k11);
				
		}
						if(image.equals("912.png")){
										holder.im.setImageResource(R.drawable.k12);	
		}
						if(image.equals("913.png")){
										holder.im.setImageResource(R.drawable.k13);	
		}
						if(image.equals("914.png")){
										holder.im.setImageResource(R.drawable.k14);
							
		}
						if(image.equals("915.png")){
										holder.im.setImageResource(R.drawable.k15);	
		}
						if(image.equals("916.png")){
										holder.im.setImageResource(R.drawable.k16);	
		}
						if(image.equals("917.png")){
										holder.im.setImageResource(R.drawable.k17);
			
		}
						if(image.equals("918.png")){
										holder.im.setImageResource(R.drawable.k18);
						 
		}
						if(image.equals("919.png")){
										holder.im.setImageResource(R.drawable.k19);
						
		}
						if(image.equals("920.png")){
										holder.im.setImageResource(R.drawable.k20);	
		}
						if(image.equals("921.png")){
										holder.im.setImageResource(R.drawable.k21);
						 
		}
						if(image.equals("922.png")){
										holder.im.setImageResource(R.drawable.k22);	 
		}
						if(image.equals("923.png")){
										holder.im.setImageResource(R.drawable.k23);
				
		}
						if(image.equals("924.png")){
										holder.im.setImageResource(R.drawable.k24);	
		}
						if(image.equals("925.png")){
										holder.im.setImageResource(R.drawable.k25);	 
		}
						if(image.equals("926.png")){
										holder.im.setImageResource(R.drawable.k26);
												 
		}	
						if(image.equals("927.png")){
										holder.im.setImageResource(R.drawable.k27);			
		}
						if(image.equals("928.png")){
										holder.im.setImageResource(R.drawable.k28);
						}	
						// This is the last entry, so names such as 930.png or 050.png match no
						// test and set no drawable.
						if(image.equals("929.png")){
							holder.im.setImageResource(R.drawable.k29);
						}	
						}
			
							 
			
			// Name and description are set on every bind, so a reused row does not keep the
			// previous product's text.
			holder.nom.setText(produit.get(position).getNom());
			
			  
			holder.description.setText(produit.get(position).getDescription());
		
			
			// French symbols and no grouping, whatever the device's locale. Exactly two decimals,
			// so 7 prints as "7,00" and 3.456 rounds to "3,46".
			DecimalFormat df = new DecimalFormat("0.00", new java.text.DecimalFormatSymbols(java.util.Locale.FRANCE));
		    // These fix the output at exactly two fraction digits with the comma always shown. A
		    // finite price therefore contains one comma for the replace below to turn into the
		    // euro sign; for example -2.5 gives "-2,50" and then "-2€50".
		    df.setMaximumFractionDigits(2);
		    df.setMinimumFractionDigits(2);
		    df.setDecimalSeparatorAlwaysShown(true);

		    // getprix() must be text that Double.parseDouble accepts, with a dot as the decimal
		    // point. "12.5" works, while "12,5" or an empty string throw NumberFormatException and
		    // null throws NullPointerException, and any of these ends getView. DecimalFormat
		    // rounds half-even by default, so 0.125 prints "0,12" and 0.375 prints "0,38".
		    String prix1 = df.format(Double.parseDouble(produit.get(position).getprix()));

		
			// The decimal comma becomes the euro sign, so 12.5 becomes "12,50" and then "12€50",
			// and 1234.5 becomes "1234€50".
			holder.b.setText(prix1.replace(",", "\u20AC"));
			String promo=produit.get(position).getPromo();
			// sys is stored in the shared field only to build the offer text below; a null value
			// would appear as "null" in that text.
			sys=produit.get(position).getSys();
			
			// getPromo() must hold an integer in text form: "0" and "3" parse, while "", "1.0" or
			// null make Integer.parseInt throw NumberFormatException.
			int promo1 = Integer.parseInt(promo);
			
			// Any non-zero value, negative ones included, counts as a promotion: "2" and "-1" both
			// show the badge, and only "0" hides it.
			if(promo1!=0){
					holder.promo.setImageResource(R.drawable.promo);
					// With sys "5" the line reads "1 produit offert pour 5 produits achetés"; sys
					// is inserted exactly as stored.
					holder.service.setText("1 produit offert pour "+sys+" produits achetés");
					// A new animation is built and started on every bind of a promo row. Unlike
					// the description, the offer line slides in again each time such a row is
					// rebound, using the same 320 px offset, 320 ms delay and 1000 ms duration.
					TranslateAnimation trans1 = new TranslateAnimation(-320, 0, 0,0);
					trans1.setStartOffset(320);
					trans1.setFillAfter(true);
					trans1.setDuration(1000);
		
					holder.service.startAnimation(trans1);
			}else{
				// Both views are reset here because rows are reused. Without this, a product with
				// no promotion shown in a row that last held one would keep the badge and the
				// offer text.
				holder.promo.setImageResource(R.drawable.blanc);
				holder.service.setText("");
			}
			
			// For a reused row this is the same view object the list passed in, now rebound to
			// position.
			return convertView;
	}
	
}
