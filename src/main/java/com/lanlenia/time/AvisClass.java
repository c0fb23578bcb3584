package com.lanlenia.time;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.lanlenia.objet.listavisadapter;

/**
 * The store's reviews: the list feedplayer1 downloaded into avis_feed (layout avisn, list listFeed1,
 * rows avisview), with the top bar and the drawer.
 */
public class AvisClass extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avisn);

		ListView liste = (ListView) findViewById(R.id.listFeed1);
		liste.setAdapter(new listavisadapter(this, feedplayer1.avis_feed));

		new BandeHautCall(this, false);
		new SlidingDrawerCall(this);
	}
}
