/*
 * Shows a list of image URLs as fixed 200×200 cells and opens the diapo slideshow when one is
 * tapped. The constructor keeps the activity and the list and takes the activity's layout
 * inflater. getView then reads the gallery background from the theme, reuses or inflates an
 * item_gallery row, and hands the URL to a fresh ImageLoader. It also sets a click listener that
 * sends the session's image field and the tapped position.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanlenia.data.SessionManager;
import com.lanlenia.datacache.ImageLoader;

import java.net.URL;
import java.util.ArrayList;

public class imgListAdapter extends BaseAdapter {
    
    private Activity activity;
    private ArrayList<URL> data;
    public imgListAdapter adap = imgListAdapter.this;
    /**
     * Static, so every instance shares one inflater, and each new adapter replaces it with the
     * inflater of its own activity.
     */
    private static LayoutInflater inflater=null;
    int GalItemBg;
    
    public imgListAdapter(Activity a, ArrayList<URL> imgs) {
    	
        activity = a;
        data=imgs;
        // Must run before getView, which inflates rows through this shared field.
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    }

    @Override
    public int getCount() {
    	// The row count is the size of the list given to the constructor.
    	return data.size();
      
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the URL at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

    	    // Read again on every call. If the theme lacks the attribute, getResourceId yields 0
    	    // as the background resource.
    	    TypedArray typArray = activity.obtainStyledAttributes(R.styleable.GalleryTheme);
    	    GalItemBg = typArray.getResourceId(0, 0);
    	    typArray.recycle();
    	    View vi=convertView;
            // A recycled row is reused as is; only when none is offered is item_gallery inflated,
            // without a parent.
            if(convertView==null)
                vi = inflater.inflate(R.layout.item_gallery, null);
 
            ImageView imgview = (ImageView)vi.findViewById(R.id.imageView1); 

            // A new loader is made for each row drawn, with the activity as its context.
            ImageLoader imageLoader = new ImageLoader(activity);

    		imageLoader.DisplayImage(data.get(position).toString(), imgview);
    		
            // Fixed size in pixels; FIT_XY stretches each picture to fill the 200×200 box,
            // whatever its aspect ratio.
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(200,200);
            imgview.setLayoutParams(lp);
            imgview.setScaleType(ImageView.ScaleType.FIT_XY);
            imgview.setBackgroundResource(GalItemBg);
            // A tap opens the slideshow at this photo, on the store's image names (field 7 of its telephone value).
            imgview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, diapo.class);
                    intent.putExtra("url", new SessionManager(activity).gettelephone().split(";")[7]);
                    // The index in this adapter's list, so the slideshow can start on the same
                    // picture.
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
            });

            return vi;
    	
}
   
}
