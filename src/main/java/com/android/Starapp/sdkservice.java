package com.android.Starapp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.provider.Settings;

import com.TelvoRix.AppWallAdsActivity;
import com.garlania.Parsing_list_appwall;
import com.sqlite.handlerdatabase;
import com.sqlite.wall_ad_data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The SDK's service: started by init, it fills the app wall's offer cache from the ad server.
 * Also holds the wall's session and 4-minute counters.
 */
public class sdkservice extends Service {

	public static int acceptinstall = 0;
	static int count_session = 0, count_4min = 0;
	static Timer sessionTimer, delaiTimer;

	/**
	 * Starts the service.
	 */
	public static void init(Context context, String editeurid, String type) {
		context.startService(new Intent(context, sdkservice.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new appwall_cache_task().execute();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * A 90-minute session: compteur_session_total is 1 during it; at its end the wall may again
	 * be shown 5 times.
	 */
	public static void compteur_session_90min() {
		AppWallAdsActivity.compteur_session_total = 1;
		count_session = 0;
		sessionTimer = new Timer();
		sessionTimer.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				count_session++;
				if (count_session == 2) {
					AppWallAdsActivity.compteur_session_total = 0;
					AppWallAdsActivity.nb_apparance = 0;
					cancel();
				}
			}
		}, 0, 90 * 60 * 1000);
	}

	/**
	 * No wall for 4 minutes.
	 */
	public static void compteur_delai_4min() {
		StarappSDK.valide_4min = false;
		count_4min = 0;
		delaiTimer = new Timer();
		delaiTimer.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				count_4min++;
				if (count_4min == 2) {
					StarappSDK.valide_4min = true;
					cancel();
				}
			}
		}, 0, 4 * 60 * 1000);
	}

	/**
	 * Reads the offers page the wall uses (4 offers, the most a wall asks for) into the cache.
	 */
	public class appwall_cache_task extends AsyncTask<String, Integer, String> {
		@Override
		public String doInBackground(String... args) {
			try {
				handlerdatabase db = new handlerdatabase(getApplicationContext());
				String id_app = db.getAllapp_editer().get(0).getapp_id();
				String device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
				ArrayList<HashMap<String, String>> pubs = Parsing_list_appwall.getResultPub(StarappSDK.adress_ip + "/api/offers_appwall.php?device_id=" + device_id
						+ "&nbre_item=4&package_name=" + getPackageName() + "&id_app=" + id_app + "&version_sdk=1.1&country_code=0,0");
				if (pubs.size() > 0) {
					db.deletewall();
					for (int i = 0; i < pubs.size(); i++) {
						db.addwallad(new wall_ad_data(pubs.get(i).get("package_name"), pubs.get(i).get("name"), pubs.get(i).get("offer_url"), pubs.get(i).get("preview_url"),
								pubs.get(i).get("thumbnail_url"), pubs.get(i).get("description"), pubs.get(i).get("market_rating")));
					}
				}
			} catch (Exception e) {
			}
			return null;
		}
	}
}
