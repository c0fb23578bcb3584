package com.lanlenia.datacache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images from their URL off the UI thread and keeps them in a memory cache shared by every
 * loader. A name that is not a URL (a bundled image such as "105.png") leaves the view as it is.
 */
public class ImageLoader {

	private static Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	// last URL asked for each view: a recycled row shows only its own image
	private static Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		final URL u;
		try {
			u = new URL(url);
		} catch (MalformedURLException e) {
			imageViews.remove(imageView);
			return;
		}
		imageViews.put(imageView, url);
		if (cache.get(url) != null) {
			imageView.setImageBitmap(cache.get(url));
			return;
		}
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					InputStream is = u.openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();
					if (bitmap != null)
						cache.put(url, bitmap);
					return bitmap;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null && url.equals(imageViews.get(imageView)))
					imageView.setImageBitmap(bitmap);
			}
		}.execute();
	}
}
