/*
 * Shows an order summary taken from the starting Intent's extras. The "ligne" string is split on
 * "!" into one list row per part, the total is shown in the euro format, and the shop name, phone,
 * address and reply text fill their views. Without extras only the layout's default content
 * appears.
 */
package com.lanlenia.objet;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lanlenia.time.R;

import java.util.ArrayList;
import java.util.HashMap;

public class note extends Activity {
	private ListView lvListe;
	private String noteText;

	   @Override
	   public void onCreate(Bundle savedInstanceState) {
		      super.onCreate(savedInstanceState);
		      setContentView(R.layout.note);
		      TextView am=(TextView)findViewById(R.id.am);
		      TextView am1=(TextView)findViewById(R.id.am1);
		      TextView am2=(TextView)findViewById(R.id.am2);
		      TextView am4=(TextView)findViewById(R.id.am4);
		      TextView am5=(TextView)findViewById(R.id.am5);
		      TextView am6=(TextView)findViewById(R.id.am6);
		      TextView am7=(TextView)findViewById(R.id.am7);
				am7.setSelected(true);
		      Bundle b =getIntent().getExtras();
		      if (b!=null){
		    	  // getString returns null when "ligne" is absent, and the split below would then
		    	  // throw.
		    	  String ok=b.getString("ligne");
		    	// Récupération des paramètres de la liste des articles sur le ListView
		  		lvListe = (ListView)findViewById(R.id.list1);
		  		
		  		
		  		final ArrayList<HashMap<String,String>> listItem = new ArrayList<HashMap<String,String>>();
		  		
		  		String[] listeStrings = {};
		  		
		  		// split reads "!" as a regex with no special meaning, so it splits literally and
		  		// drops trailing empty parts: "a!b!" gives two rows.
		  		String[] items = ok.split("!");
		  		
		  		for (int i = 0; i < items.length; i++) 
		  		{
		  			final HashMap<String,String> map = new HashMap<String,String>();
		  			map.put("titre", items[i]);
		  			listItem.add(map);
		  		}	
		  		
		  		lvListe.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,listeStrings));
		  		// Each map holds only "titre", so the view bound to "description" is given empty
		  		// text.
		  		final SimpleAdapter mSchedule = new SimpleAdapter (this.getBaseContext(), listItem, R.layout.affichageitem,
		  	    		new String[] {"titre", "description"}, new int[] {R.id.titre, R.id.description});
		  		lvListe.setAdapter(mSchedule);
		  		// getDouble returns 0.0 when "total" is missing, which shows as "0€00".
		  		double i=b.getDouble("total");
		  		String nom=b.getString("nommag");
		  		String tel=b.getString("tel");
		  		String text1=b.getString("reponse");
		  		String adresse=b.getString("adresse");
		  		// The total with two decimals, its dot replaced by the euro sign: 12.0 gives "12€00".
		  		String is=String.format(java.util.Locale.US, "%.2f", i);
		  		String ok2=is.replace(".", "€");
		  		am.setText(ok2);
		  		am4.setText(nom);
		  		am5.setText(tel);
		  		am7.setText(adresse);
		  		am6.setText(text1);
		      }
	   }
}
