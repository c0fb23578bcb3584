/*
 * Builds in code a portrait screen showing advertising terms under a header with the app icon,
 * plus a "Next" button that only closes the screen. Along the way onCreate stores the screen size
 * through handlerdatabase, reads a type string from the first app_editer record, and picks text
 * sizes and margins from the display density and then the physical screen diagonal. Before the
 * view is set, it records the agreement as shown, sets sdkservice.acceptinstall and starts
 * sdkservice. The static showalert counter counts every run of onCreate in the process.
 */
package com.android.Starapp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sqlite.app_editer;
import com.sqlite.dimension;
import com.sqlite.handlerdatabase;
import com.sqlite.showagreement;

import java.util.ArrayList;
import java.util.List;

public class AgreementActivity extends Activity {

	
	/**
	 * Resource id of the app icon, read from ApplicationInfo; it stays 0 if the lookup throws,
	 * since both catch blocks are empty.
	 */
	int iconeappli;
	handlerdatabase db;
	/**
	 * Defaults kept when the density matches no case of the second switch; margin_top_bottom
	 * changes only for low density, and the tablet checks can override the first three.
	 */
	int size_title = 15,size_license = 15,margin_license = 5,margin_top_bottom=20;
	LinearLayout.LayoutParams paramshtml;
    String typesdk;
    /**
     * The '0' and '1' digits of typesdk, in the order they appear.
     */
    ArrayList<Integer> typeSdkcombin = new ArrayList<Integer>();
   /**
    * Static, so it is shared by all instances and survives the activity; it is incremented on each
    * onCreate and never reset here.
    */
   public static int showalert=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showalert++;
		PackageManager pm = getPackageManager();
		
        try {
            ApplicationInfo ai;
            // Any failure here is swallowed, leaving iconeappli at 0.
            ai = pm.getApplicationInfo(this.getApplicationContext().getPackageName(), 0);
           
            	//Icone de l'application
            	iconeappli=ai.icon;
            	
            
        } catch (final NameNotFoundException e) {
        } catch (Exception e){
      
        }
		
		
		
		Display display = getWindowManager().getDefaultDisplay(); 
        int width = display.getWidth();
        int height = display.getHeight();
      db = new handlerdatabase(this.getApplicationContext());
    	// A new dimension row with raw pixel width and height is added on every creation of this
    	// screen, including after recreation.
    	db.adddimension(new dimension(width,height));
		
		 	List<app_editer> app_editer = db.getAllapp_editer();

	    		
	        	// Needs at least one app_editer row: an empty list throws
	        	// IndexOutOfBoundsException here, and a null type string throws at toCharArray.
	        	typesdk = app_editer.get(0).gettypesdk();
	        	//on parcourt le TypeSdk
	        	char[] TypeSdktoCharArray = typesdk.toCharArray();
	        	// Only '0' and '1' characters are kept; for example "1,0;1" yields [1, 0, 1] and
	        	// every other character is dropped.
	        	for(int i=0; i<TypeSdktoCharArray.length; i++){
	        		if(String.valueOf(TypeSdktoCharArray[i]).equals("0") || String.valueOf(TypeSdktoCharArray[i]).equals("1")){
	        			typeSdkcombin.add(Integer.parseInt(String.valueOf(TypeSdktoCharArray[i])));
	        		}
	        	}

	        	for(int i=0; i<typeSdkcombin.size(); i++){
	        		Log.e("_______________",""+String.valueOf(typeSdkcombin.get(i)));
	        	}
		
		int densityDpi =
    	    	getResources().getDisplayMetrics().densityDpi;
		
		    // Header height in pixels with weight 16; 80 applies to medium, high and any density
		    // not listed below.
		    LinearLayout.LayoutParams paramstop =
	                new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 80, 16f);
		    
		    // Low density gets a 40 px header, extra-high 110 px, extra-extra-high 170 px.
		    switch(densityDpi){
		    
		    case DisplayMetrics.DENSITY_LOW:{
		    	paramstop =
		                new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 40, 16f);
		    }
		    
		    break;
		    
		    case DisplayMetrics.DENSITY_XHIGH:{
		    	paramstop =
		                new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 110, 16f);
		    }
		    
		    break;
		    
		    case DisplayMetrics.DENSITY_XXHIGH:{
		    	paramstop =
		                new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 170, 16f);
		    }
		    
		    break;
		    
		    }
		
		DisplayMetrics dmm=this.getApplicationContext().getResources().getDisplayMetrics();
		
		// Text sizes (in sp, through setTextSize) and side margins per density bucket; an unlisted
		// density keeps the field defaults 15, 15 and 5.
		switch(dmm.densityDpi){
		
		     case DisplayMetrics.DENSITY_LOW:
		    	 
		    	    size_title=10;
		       		size_license=9;
		       		margin_license=2;
		       		margin_top_bottom=7;
		       		break;
		       		
		     case DisplayMetrics.DENSITY_MEDIUM:
		    	 
		    	    size_title=14;
		       		size_license=10;
		       		margin_license=2;
		       		break;
		       		
		     case DisplayMetrics.DENSITY_HIGH:
		     
		    	    size_title=16;
		       		size_license=12;
		       		margin_license=5;
		       		break;
		       		
		     case DisplayMetrics.DENSITY_XHIGH:
		     
		    	    size_title=17;
		       		size_license=15;
		       		margin_license=15;
		       		break;
		       		
		     case DisplayMetrics.DENSITY_XXHIGH:
		     
		    	    size_title=17;
		       		size_license=14;
		       		margin_license=30;
		       		break;
		}
		
		// DETECT SCREEN SIZE
        WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Physical size in inches is pixels divided by dots per inch; for example 1200x1920 px at
        // 240 dpi gives 5 and 8 inches, a diagonal of about 9.43, so tablet10 is set.
        float yInches= metrics.heightPixels/metrics.ydpi;
        float xInches= metrics.widthPixels/metrics.xdpi;
        double diagonalInches = Math.sqrt(Math.pow(xInches, 2)+Math.pow(yInches, 2));
        // Diagonals below 6.5 or between 7.5 and 8.0 match neither flag; both flags apply the same
        // values, and they run after the density switch, so they override it.
        boolean tablet7 = diagonalInches>=6.5 && diagonalInches<=7.5;
        boolean tablet10 =diagonalInches>8.0;
        if (tablet7) {
        	size_title=24;
       		size_license=22;
       		margin_license=30;
        }
        if (tablet10) {
        	size_title=24;
       		size_license=22;
       		margin_license=30;
        }
		
		
		
try{
	
	  // A failure to lock the orientation is ignored and the screen is still built.
	  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    
	   }catch(Exception e){}
		
		
		LinearLayout layouttop = new LinearLayout(this.getApplicationContext());
		layouttop.setLayoutParams(paramstop);
	    layouttop.setOrientation(LinearLayout.HORIZONTAL);
	    layouttop.setGravity(Gravity.CENTER_VERTICAL);
	    layouttop.setBackgroundColor(Color.parseColor("#d5d5d5"));
	    
	    // Empty 10 px wide spacer placed before the icon in the header.
	    LinearLayout Icone_LinearLayout = new LinearLayout(this.getApplicationContext());
	    LinearLayout.LayoutParams paramspace =new LinearLayout.LayoutParams(10,
                LayoutParams.FILL_PARENT);
	    Icone_LinearLayout.setLayoutParams(paramspace);
	   
	    
	    TextView license = new TextView(this.getApplicationContext());
	    LinearLayout.LayoutParams paramslicense =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT, 16f);
	    license.setText("Advertising Terms");
	    license.setTypeface(null, Typeface.BOLD);
	    license.setTextColor(Color.BLACK);
	    license.setGravity(Gravity.CENTER);
	    license.setTextSize(size_title);
	    license.setLayoutParams(paramslicense);
	    
	    LinearLayout layoutlicense = new LinearLayout(this.getApplicationContext());
	    LinearLayout.LayoutParams paramslayoutlicense =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT, 1f);
	    layoutlicense.setOrientation(LinearLayout.HORIZONTAL);
	    layoutlicense.setGravity(Gravity.CENTER);
	    layoutlicense.setLayoutParams(paramslayoutlicense);
	    
	    layoutlicense.addView(license);
	    
	    ImageView Icone_app = new ImageView(this.getApplicationContext());
	    LinearLayout.LayoutParams params_icone = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_icone.setMargins(10, 0, 10, 0);
        // This replaces the weighted params set on the title at 213, so the title ends up
        // wrap_content with 10 px side margins; the last setLayoutParams call is the one that
        // counts.
        license.setLayoutParams(params_icone);
        license.setGravity(Gravity.CENTER);
        Icone_app.setImageResource(iconeappli);
       
	    
	    // Header order, left to right: spacer, icon, title container.
	    layouttop.addView(Icone_LinearLayout);
	    layouttop.addView(Icone_app);
	    layouttop.addView(layoutlicense);
	    
	    
	    
		LinearLayout.LayoutParams paramsl =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
		// Root container holding the card, centred vertically and horizontally.
		LinearLayout l=new LinearLayout(this.getApplicationContext());
		l.setOrientation(LinearLayout.VERTICAL);
		l.setGravity(Gravity.CENTER);
		l.setLayoutParams(paramsl);

		
		

        LinearLayout.LayoutParams popup_params =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        popup_params.setMargins(20, 0, 20, 0);
        
        // White card with 20 px side margins, holding the header, the text block and the button
        // bar, in that order.
        LinearLayout popup =new LinearLayout(this.getApplicationContext());
        popup.setOrientation(LinearLayout.VERTICAL);
		popup.setBackgroundColor(Color.WHITE);
		popup.setGravity(Gravity.CENTER);
        popup.setLayoutParams(popup_params);
        
        // Grey bar that right-aligns the Next button.
        LinearLayout l2=new LinearLayout(this.getApplicationContext());
        LayoutParams l2params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        l2.setLayoutParams(l2params);
        l2.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        l2.setBackgroundColor(Color.parseColor("#d5d5d5"));
       
        popup.addView(layouttop);
        TextView tv1 = new TextView(this);
        // Set as plain text without HTML parsing, so the "\n" escapes appear as line breaks.
        String textHtml1 = "This app is ad-supported and our advertising network, Adverto, will place interstitial ads redirected to a third\u2019s party web page between 2 activities. \n Adverto automatically collects certain data from your device., including Android ID, and Ip adress. Adverto may also receive information via the permissions yougranted to this app in the prior screen, including your precise geolocation. \n";
        tv1.setText(textHtml1);
        tv1.setClickable(true);
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        tv1.setTextColor(Color.BLACK);
        tv1.setTextSize(size_license);
        TextView tv2 = new TextView(this);
        String textHtml2 = "To learn more about Adverto \u2018s Privacy practices, visit <a href=\"http://www.adverto.example/PrivacyPolicy\">Privacy Policy</a>";
        // Html.fromHtml turns the anchor into a URLSpan, and LinkMovementMethod makes that span
        // respond to taps.
        tv2.setText(Html.fromHtml(textHtml2));
        tv2.setClickable(true);
        tv2.setMovementMethod(LinkMovementMethod.getInstance());
        tv2.setTextColor(Color.BLACK);
        tv2.setTextSize(size_license);
        
        
        LinearLayout lhtml=new LinearLayout(this.getApplicationContext());
        LinearLayout.LayoutParams paramslhtml =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Side and top/bottom margins come from the density or tablet values chosen above.
        paramslhtml.setMargins(margin_license, margin_top_bottom, margin_license, margin_top_bottom);
        lhtml.setOrientation(LinearLayout.VERTICAL);
        lhtml.setLayoutParams(paramslhtml);
        paramshtml=new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        lhtml.addView(tv1);
        lhtml.addView(tv2);
        popup.addView(lhtml);
       
        popup.addView(l2);
		Button accept=new Button(this.getApplicationContext());
		accept.setText("Next");
		SpannableString content = new SpannableString("Next");
		// The span covers accept.length(), the 4 characters of the "Next" set at 297, which is the
		// same length as the SpannableString.
		content.setSpan(new UnderlineSpan(), 0, accept.length(), 0);
		accept.setText(content);
		accept.setTextColor(Color.BLACK);
		accept.setTypeface(null, Typeface.BOLD);
		// Color.alpha(Color.BLACK) returns 255, and the colour int 255 (0x000000FF) has an alpha
		// byte of 0, so the background is fully transparent.
		accept.setBackgroundColor(Color.alpha(Color.BLACK));
		LinearLayout.LayoutParams paramschoix =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
		accept.setLayoutParams(paramschoix);
		accept.setTextSize(size_title);
		l2.addView(accept);
		// Tapping Next only closes the screen; nothing is recorded on the click itself.
		accept.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// These steps run inside onCreate, before any tap: the SDK flag is set, a showagreement(1)
		// row is stored, sdkservice starts with the application context and StarappSDK.editeurid,
		// and response_license becomes "done".
		sdkservice.acceptinstall=1;
		db.addshowagreemnt(new showagreement(1));
		sdkservice.init(this.getApplicationContext(), StarappSDK.editeurid, "device");
		StarappSDK.response_license="done";
		
		l.addView(popup);
		
		// The root becomes the content view only after every child has been added.
		setContentView(l);
	}

	}
