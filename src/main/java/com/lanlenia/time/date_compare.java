/*
 * Static date helpers built on the "yyyy-MM-dd HH:mm:ss" pattern and the device's default time
 * zone. date_show parses such a string into a calendar, and date_show_install formats the current
 * moment with it. The two comparison methods return true when a first time is not before a second.
 * No state is kept between calls.
 */
package com.lanlenia.time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class date_compare {

	
	/**
	 * When the string doesn't match the pattern, the stack trace is printed and the calendar still
	 * holds the current time, so callers can't tell a failure from a valid date.
	 */
	public static GregorianCalendar date_show(String de){
		
		DateFormat formatter ; 
    	 formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d;
    		GregorianCalendar gre_calender_c = new GregorianCalendar();
            try {
				d = formatter.parse(de);
				gre_calender_c.setTime(d);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		
		return gre_calender_c;
	}

	public static String date_show_install(){
		
		DateFormat formatter ; 
    	 formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            
            Date d = new Date();
    		GregorianCalendar gre_calender_c = new GregorianCalendar();
            gre_calender_c.set(GregorianCalendar.HOUR_OF_DAY, d.getHours());
    		gre_calender_c.set(GregorianCalendar.MINUTE, d.getMinutes());
    		gre_calender_c.set(GregorianCalendar.SECOND, d.getSeconds());
    		gre_calender_c.add(GregorianCalendar.MINUTE, 0);
           
    		// The result is the current local date and time, in the same pattern date_show parses.
    		return formatter.format(gre_calender_c.getTime());
	}

	/**
	 * Returns true when the current time has reached or passed the given calendar: with a target
	 * one hour ahead, before() is true and the method returns false.
	 */
	public static boolean compare_date(GregorianCalendar gre_calender_t){
	    Date d =new Date();
		GregorianCalendar gre_calender_c = new GregorianCalendar();
   	    gre_calender_c.set(GregorianCalendar.HOUR_OF_DAY, d.getHours());
   	    gre_calender_c.set(GregorianCalendar.MINUTE, d.getMinutes());
   	    gre_calender_c.set(GregorianCalendar.SECOND, d.getSeconds());

        boolean test = gre_calender_c.before(gre_calender_t);
        if(test)
        {
        	test = false;
        }
        else
        {
        	test = true;
        }  
   	   return test;
        
	 }

	/**
	 * Copies year, month, day, hour, minute and second from each date into a calendar and returns
	 * true unless the first calendar falls before the second: d1 an hour earlier than d2 gives
	 * false.
	 */
	public static boolean date_compare(Date d1,Date d2){
		
		
		GregorianCalendar gre_calender_c = new GregorianCalendar();
			gre_calender_c.set(GregorianCalendar.HOUR_OF_DAY, d1.getHours());
	   	    gre_calender_c.set(GregorianCalendar.MINUTE, d1.getMinutes());
	   	    gre_calender_c.set(GregorianCalendar.SECOND, d1.getSeconds());
	   	    gre_calender_c.set(GregorianCalendar.YEAR, d1.getYear());
	   	    gre_calender_c.set(GregorianCalendar.MONTH, d1.getMonth());
	   	    gre_calender_c.set(GregorianCalendar.DAY_OF_MONTH, d1.getDate());
	   	    
	   	    GregorianCalendar gre_calender_t = new GregorianCalendar();
			gre_calender_t.set(GregorianCalendar.HOUR_OF_DAY, d2.getHours());
	   	    gre_calender_t.set(GregorianCalendar.MINUTE, d2.getMinutes());
	   	    gre_calender_t.set(GregorianCalendar.SECOND, d2.getSeconds());
	   	    gre_calender_t.set(GregorianCalendar.YEAR, d2.getYear());
	   	    gre_calender_t.set(GregorianCalendar.MONTH, d2.getMonth());
	   	    gre_calender_t.set(GregorianCalendar.DAY_OF_MONTH, d2.getDate());
			
	      boolean test = gre_calender_c.before(gre_calender_t);
	      if(test)
	      {
	      	test = false;

	      }
	      else
	      {
	      	test = true;

	      }  
	 	   return test;
	        
		 }
}
