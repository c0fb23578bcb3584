/*
 * Turns date and time numbers into display text.
 */
package com.lanlenia.objet;

import android.widget.TextView;

public class extrairedate {

	private TextView mdatedisplay;
	private TextView mTimeDisplay;
	private int mHour;
	private int mMinute;
	static final int TIME_DIALOG_ID = 0;

public String updateDisplay(int jours,int mois,int annee,int hours,int minutes, int seconds) {

	// Adds 1 to mois before printing; no field is zero-padded, so 7 minutes prints as 7.
	String date1=((jours) + "/" +(mois+1) + "/" +(annee)+" "+hours+":"+ minutes+":"+ seconds);
return date1;


}

/** Pad the single digits with leading zeros. */
private static String pad(int c) {  
	// Below 10 gets a leading zero: 7 gives 07, 12 stays 12.
	if (c >= 10)
   return String.valueOf(c);
else
   return "0" + String.valueOf(c);
}

}
