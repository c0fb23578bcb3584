/*
 * Shows a swipeable gallery of images downloaded from a web server. onCreate reads the extras,
 * turns each image name into a URL with buildListImages, and gives the gallery an AddImgAdp
 * adapter. The adapter hands out one ImageView per URL and calls setImage, which downloads and
 * decodes the picture on a background thread and falls back to a placeholder drawable. The URL
 * list is built once and read by the adapter.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class diapo extends Activity {
	
	private static final String SERVER_IM = "http://www.pizzeria-photos.example/images_resto/image_";
    /**
     * Built once in onCreate before the adapter is set; the adapter reads its size for the item
     * count and its entries by position.
     */
    private ArrayList<URL> mListImages;
    private Drawable mNoImage;

    private Gallery gallery;

    private String[] images;
    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.diapo);
	        
	        // The starting Intent must carry extras with a "url" string; "position" gives 0 when
	        // absent.
	        Bundle d = getIntent().getExtras();
			String image = d.getString("url");
			int position = d.getInt("position");
	
			// Image names are separated by "!": "3!7" gives two names and so two gallery items.
			images = image.split("!");
			
	        // Placeholder shown when the list is empty or a download fails.
	        mNoImage = getResources().getDrawable(R.drawable.photo);
	        mListImages = buildListImages(); 
	 
	        gallery = (Gallery) findViewById(R.id.examplegallery);

	        gallery.setAdapter(new AddImgAdp(this));


	        // The initial selection is applied after setAdapter, once the gallery has items to
	        // select.
	        gallery.setSelection(position);

	    } 

	    public class AddImgAdp extends BaseAdapter {
	        int GalItemBg;
	        private Context cont; 
	        private int height; 
	        private int width;

	        public AddImgAdp(Context c) {
	            cont = c;
	            height = height;

	            TypedArray typArray = obtainStyledAttributes(R.styleable.GalleryTheme);
	            // GalItemBg is the resource id in the first attribute of the GalleryTheme
	            // styleable, 0 when the theme doesn't set it; it becomes each image's background.
	            GalItemBg = typArray.getResourceId(0, 0);
	            typArray.recycle();
	        }

	        @Override
	        public int getCount() {
	            return mListImages.size();
	        }

	        @Override
	        public Object getItem(int position) {
	            return position;
	        }

	        @Override
	        public long getItemId(int position) {
	            return position;
	        }

	        @Override
	        public View getView(int position, View convertView, ViewGroup parentView) {
	        	
	            ImageView image; 
	            
	            // A recycled ImageView is reused; otherwise a new one is made for this position.
	            if (convertView == null) 
	                image = new ImageView(cont);
	            else   
	                image = (ImageView) convertView; 

	            
	            
	            if (mListImages.size() == 0)  {
	                image.setImageDrawable(mNoImage);
	                
	            } else {  
	            	// Each call downloads the image again, in the background; nothing is cached.
	            	setImage(image, mListImages.get(position));	 
	            	
	            }
	            
	            WindowManager manager = (WindowManager)cont.getSystemService(Context.WINDOW_SERVICE);
				Display display = manager.getDefaultDisplay();

				height = display.getHeight();
				width = display.getWidth();

				
	             // FIT_XY stretches each picture to the view's bounds without keeping its aspect
	             // ratio.
	             image.setScaleType(ImageView.ScaleType.FIT_XY);
	             image.setBackgroundResource(GalItemBg);
	            return image;
	        }

	    } 	 

	    /**
	     * Downloads and decodes the whole response into a bitmap off the UI thread, then shows it.
	     * When it can't be read the placeholder image is shown instead.
	     */
	    public void setImage(final ImageView aView, final URL aURL) {
	      new AsyncTask<Void, Void, Bitmap>() {
	      @Override
	      protected Bitmap doInBackground(Void... params) {
	        try {
	            URLConnection conn = aURL.openConnection();
	            conn.connect();
	            InputStream is = conn.getInputStream();
	            // Reads through an 8192-byte buffer; decodeStream returns null for data it can't
	            // decode, which also leads to the placeholder.
	            BufferedInputStream bis = new BufferedInputStream(is, 8192);  
	             Bitmap bm = BitmapFactory.decodeStream(bis); 
	            bis.close();
	            is.close();
	            return bm;
	           
	        } catch (IOException e) {
	        	Log.e("DVP Gallery", "Erreur téléchargement image URL : " +aURL.toString()); 
	            e.printStackTrace();
	            return null;
	        }  
	      }

	      @Override
	      protected void onPostExecute(Bitmap bm) {
	            // onPostExecute runs on the UI thread, so the view can be changed here.
	            if (bm != null)
	            	aView.setImageBitmap(bm);
	            else
	            	// If we get an error, display a picture « Photo Not Found »
	            	aView.setImageDrawable(mNoImage);
	      }
	      }.execute();
	    } 

	    /**
	     * Makes one URL per name by placing the name between a fixed address prefix and a .png
	     * suffix; a name whose URL can't be built is logged and skipped, so the list can be
	     * shorter than images.
	     */
	    private ArrayList<URL> buildListImages() {

	        final int nbTotalImage = images.length;

	        Log.e("ya mosahel ya rabb", nbTotalImage+"");
	        
	        ArrayList<URL> listFic = new ArrayList<URL>();
	        for (int i=0 ; i<nbTotalImage ; i++) {
	            try {

	            	listFic.add(new URL("http://www.pizzeria-photos.example/images_resto/image_"+images[i]+".png"));
	            	Log.e("DVP Gallery", "Erreur format URL : " +"http://www.pizzeria-photos.example/images_resto/image_/"+images[i]+".png"); 
	            } catch (MalformedURLException e) {
	            	Log.e("DVP Gallery", "Erreur format URL : " +"http://www.pizzeria-photos.example/images_resto/image_/"+i+".png"); 
	                e.printStackTrace();
	            }
	        } 
	        return listFic;
	    }

		private InputStream getConnection(String url){   
			InputStream is = null; 
			try {
				URLConnection conn = new URL(url).openConnection();
			    is = conn.getInputStream();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
			    e.printStackTrace(); 
			}            
		    return is; 
		
	}
}
