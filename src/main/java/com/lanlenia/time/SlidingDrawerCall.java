/*
 * Wires the shortcut buttons of the sliding drawer on the given activity, using shop data held in
 * SessionManager. The constructor reads and splits the session values once, up front, so short or
 * malformed session strings throw while the screen is built rather than on a click. The click
 * listeners capture those final values. Most of them finish the current activity and open another
 * screen; the cart button also passes the shop data as extras, and the call button hands the phone
 * number to GetNumPayant.
 */
package com.lanlenia.time;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.lanlenia.data.SessionManager;
import com.lanlenia.objet.lignecommande;
import com.lanlenia.util.GetNumPayant;
import com.lanlenia.util.WrappingSlidingDrawer;

import java.util.ArrayList;

public class SlidingDrawerCall {
	private WrappingSlidingDrawer slidingDrawer;
	private Button slideButton;
	Activity activity;

	/**
	 * The activity must already have its content view set, since the handle, drawer and buttons
	 * are looked up by id here; a layout without a button gives null, and its setOnClickListener
	 * call throws.
	 */
	public SlidingDrawerCall(final Activity activity) {
		this.activity = activity;
		slideButton = (Button) activity.findViewById(R.id.handle);
		slidingDrawer = (WrappingSlidingDrawer) activity.findViewById(R.id.drawer);
		
		final SessionManager session = new SessionManager(activity);

		final String reglement = session.getreglement();
		final String var_zones = session.getvar_zones();
		final String type = session.gettype();
		session.getposition();
		final String mail = session.getmail();
		final String site = session.getsite();
		final String servicesId = session.getservicesF();
		final int existance = session.getexistance();
		final int surplace = session.getsurplace();
		final String min = session.getmin();
		final int ferm = session.getferm();
		final String openHours1 = session.getho1();
		final String closeHours1 = session.gethf1();
		final String openHours2 = session.getho2();
		final String closeHours2 = session.gethf2();
		final int menu = session.getmenu();
		final String tel = session.gettelephone();
		// The session phone string is ';'-separated and needs at least 8 fields: 0 phone, 1 fax, 4
		// zone, 5 jferm, 6 vacance, 7 images. Fewer throws ArrayIndexOutOfBoundsException.
		String tab[] = tel.split(";");
		final String telephone = tab[0] ;
		final String fax = tab[1] ;
		String zone = tab[4] ;
		String[] zonetab = zone.split("!");
		String jferm = tab[5] ;
		String vacance = tab[6] ;
		// img (field 7) is '!'-separated; when it is empty, the cart screen gets a single "!" in
		// its place.
		String img = tab[7] ;
		String[] imtab = img.split("!");
		
		// Latitude, longitude and shop id are parsed here, so a missing or non-numeric session
		// value throws NumberFormatException before any listener is set.
		double latitude = Double.parseDouble(session.getlatitude());
		double longitude = Double.parseDouble(session.getlongitude());
	
		String idmagasin=session.getidmagasin();
		int shopcode = Integer.parseInt(idmagasin);
		final int service = session.getservice();
		final String name = session.getname();
		final String adresse = session.getadresse();

         String ho1="";
           String hf1="";
           String ho2="";
           String hf2="";
		
		// An hour of "0" means no value and leaves the trimmed form as ""; otherwise only hours
		// and minutes are kept, e.g. "11:30:00" becomes "11:30". A value other than "0" with no
		// ':' throws on index 1.
		if (!openHours1.equals("0")) {
			String[] ho1Split = openHours1.split(":");
			ho1 = ho1Split[0] + ":" + ho1Split[1];
		}
		if (!closeHours1.equals("0")) {
			String[] hf1Split = closeHours1.split(":");
			hf1 = hf1Split[0] + ":" + hf1Split[1];
		}
		if (!openHours2.equals("0")) {
			String[] ho2Split = openHours2.split(":");
			ho2 = ho2Split[0] + ":" + ho2Split[1];
		}
		if (!closeHours2.equals("0")) {
			String[] hf2Split = closeHours2.split(":");
			hf2 = hf2Split[0] + ":" + hf2Split[1];
		}
		// The name is stored as "shop;logo", and both parts are required.
		String[] nameSplit = name.split(";");
		final String leName = nameSplit[0];
		final String logo = nameSplit[1];
		
			
		// The -1 limit keeps trailing empty parts, so "12 rue X-" gives ["12 rue X", ""]. The loop
		// runs at least once, so adresseSplit[1] throws on an address with no '-'.
		String[] adresseSplit = adresse.split("-", -1);

		for (int i = 0; i < adresseSplit.length; i++) {
			String addr = adresseSplit[0];
			String city = adresseSplit[1];
		}
		
		session.gettype();

		
		ImageButton infon = (ImageButton) activity.findViewById(R.id.button3n);
		ImageButton avisn = (ImageButton) activity.findViewById(R.id.button4n);
		ImageButton commandern = (ImageButton) activity.findViewById(R.id.button9n);
		ImageButton appelern = (ImageButton) activity.findViewById(R.id.button5n);
		ImageButton compten = (ImageButton) activity.findViewById(R.id.button11n);
		ImageButton paniern = (ImageButton) activity.findViewById(R.id.button12n);
		
		// With an empty local cart, a Commander is built with false. Otherwise only services 1, 2,
		// 41 and 42 close this screen and open familleplayer; for any other service the click does
		// nothing.
		commandern.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				commandeBDD bdd = new commandeBDD(activity);
				bdd.open();
				ArrayList<lignecommande> stockLus = bdd.getStocks();
				bdd.close();

				if (stockLus.size() == 0) {
					Commander comm = new Commander(false, activity);

				} else {
					// getservice() is read again at click time rather than using the captured
					// service, so a session change made after construction is seen here.
					if(session.getservice() == 1 || session.getservice() == 2 || session.getservice() == 41 || session.getservice() == 42){
						activity.finish();
						Intent myIntent1 = new Intent(activity,
								familleplayer.class);
						activity.startActivity(myIntent1);
					}
					
				}

			}
		});
		compten.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Each navigation button finishes this activity before starting the next one, so
				// going back does not return to it.
				activity.finish();
				Intent myIntent1 = new Intent(activity,
						CompteClassF.class);
				activity.startActivity(myIntent1);

			}
		});
		avisn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				activity.finish();
				Intent myIntent1 = new Intent(activity,
						AvisClass.class);
				activity.startActivity(myIntent1);

			}
		});
		infon.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				activity.finish();
				Intent myIntent1 = new Intent(activity,
						InfoClass.class);
				activity.startActivity(myIntent1);

			}
		});
		
		
		appelern.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The call goes through GetNumPayantTask with a confirmation message rather than
				// straight to the dialer; telephone is field 0 of the session string.
				String urlphone = "http://dev.example/123resto/phoneNumberResto.php?phoneNumber="+ telephone;
				Log.e("url",urlphone);
				String message = "voulez vous vraiment appeler ce restaurant?";
				new GetNumPayant.GetNumPayantTask(activity)
						.execute(urlphone, message);

			}
		});
		
		paniern.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				activity.finish();
				Intent myIntent1 = new Intent(activity, PanierClassF.class);
				if(!img.equals("")){
					// The extra rebuilds a ';' string in the order telephone, fax, site, mail,
					// zone, ferm, reglement, images. An empty image field becomes "!" so that a
					// later split on ';' still sees the last field, since String.split drops
					// trailing empty strings.
					myIntent1.putExtra("telephone",telephone+";"+fax+";"+site+";"+mail+";"+zone+";"+ferm+";"+reglement+";"+img);
				}else{
					myIntent1.putExtra("telephone",telephone+";"+fax+";"+site+";"+mail+";"+zone+";"+ferm+";"+reglement+";!");
				}
					// service is always sent as 2 here, whatever the session's service is.
					myIntent1.putExtra("service", 2);
				myIntent1.putExtra("idmagasin", idmagasin);
				myIntent1.putExtra("servicesF", servicesId);
				myIntent1.putExtra("existance", existance);
				myIntent1.putExtra("surplace", surplace);
				myIntent1.putExtra("adresse", adresse);
				myIntent1.putExtra("latitude", latitude);
				myIntent1.putExtra("longitude", longitude);
				myIntent1.putExtra("type", type);
				myIntent1.putExtra("name", leName +";"+logo);
				myIntent1.putExtra("code", 0);
				// The raw session hours are sent, not the trimmed ho1..hf2 values.
				myIntent1.putExtra("ho1", openHours1);
				myIntent1.putExtra("hf1", closeHours1);
				myIntent1.putExtra("ho2", openHours2);
				myIntent1.putExtra("hf2", closeHours2);
				myIntent1.putExtra("min",min);
				myIntent1.putExtra("ferm", ferm);
				myIntent1.putExtra("menu", menu);
				// The search filter extras are sent empty and distance as 0.
				myIntent1.putExtra("categorie", "");
				myIntent1.putExtra("type1", "");
				myIntent1.putExtra("service1", "");
				myIntent1.putExtra("promotion", "");
				myIntent1.putExtra("menu1","");
				myIntent1.putExtra("ville", "");
				myIntent1.putExtra("distance", 0);
				myIntent1.putExtra("mail", mail);
				myIntent1.putExtra("site", site);
				myIntent1.putExtra("var_zones", var_zones);

				activity.startActivity(myIntent1);

			}
		});
		
		
	}
	
	
	
	
}
