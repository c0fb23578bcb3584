/*
 * Shows a wheel picker over the reservation times in reservationActivity.times. On validate it
 * writes the chosen time into reservationActivity's text field and closes. The adapter reads that
 * static list on every count and text request, so the list must be filled before this activity
 * opens.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class WheelActivity extends Activity {
	 private boolean scrolling = false;

	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.select_date_reservat);

	    final WheelView dateWheel = ( WheelView ) findViewById(R.id.datepiker);
	    dateWheel.setVisibleItems(3);
	    dateWheel.setViewAdapter(new DateAdapter(WheelActivity.this));
	   
	    // Opens on the second entry, index 1.
	    dateWheel.setCurrentItem(1);
	    
	    ImageButton validate=(ImageButton) findViewById(R.id.validate);
	    validate.setOnClickListener(new View.OnClickListener() {
  		  public void onClick(View v) {
  			  // The wheel index maps straight into reservationActivity.times, because the adapter
  			  // draws its items from the same list in the same order.
  			  reservationActivity.reservation_editText.setText(reservationActivity.times.get(dateWheel.getCurrentItem()));
  			  finish();
  			Log.e("jjjjjjjjjjjjjjjjjjjjjj", String.valueOf(dateWheel.getCurrentItem()));
  		  }
  });

	  }





	  /**
	   * Adapter for the wheel showing the reservation times.
	   */
	  private class DateAdapter extends AbstractWheelTextAdapter {

	    protected DateAdapter(Context context) {
	      // Each row is inflated from date_item, and the text from getItemText is put into its
	      // date_name view.
	      super(context, R.layout.date_item, NO_RESOURCE);

	      setItemTextResource(R.id.date_name);
	    }

	    @Override
	    public View getItem(int index, View cachedView, ViewGroup parent) {
	      View view = super.getItem(index, cachedView, parent);
	      return view;
	    }

	    @Override
	    public int getItemsCount() {
	      return reservationActivity.times.size();
	    }


	    @Override
	    protected CharSequence getItemText(int index) {
	      return reservationActivity.times.get(index);
	    }
	  }
	}
