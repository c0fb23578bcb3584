package com.android.Starapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garlania.AndroidJSONParsingActivity;
import com.sqlite.handlerdatabase;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SdkServiceTest {

	/** init starts the service, which fills the wall's offer cache from the ad server. */
	@Test
	public void initFillsOfferCache() {
		stubs.StandIn.start();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Application app = RuntimeEnvironment.getApplication();
		stubs.host.Device.networkNames(app);
		sdkservice.init(app, StarappSDK.editeurid, "device");
		Intent started = shadowOf(app).getNextStartedService();
		Robolectric.buildService(sdkservice.class, started).create().startCommand(0, 1);

		List<HashMap<String, String>> wall = new handlerdatabase(app).getwall_adarray();
		assertEquals(4, wall.size());
		assertEquals("com.example.cartes", wall.get(0).get("package_name"));
		assertEquals("Belote Club", wall.get(0).get("name"));
		assertEquals("http://www.adoffers.example/go?offer=101", wall.get(0).get("offer_url"));
		assertEquals("4.5", wall.get(0).get("market_rating"));
	}

	/**
	 * The sample list screen is created as Android requires (its onCreate calls Activity's, else SuperNotCalledException),
	 * and reads its list off the main thread (a network read there throws on Android).
	 */
	@Test
	public void jsonParsingActivityReadsOffMainThread() throws Exception {
		stubs.StandIn.start();
		ProxySelector socks = ProxySelector.getDefault();
		List<Boolean> onMain = new CopyOnWriteArrayList<>();
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				if ("/pushws/apps_pubs.php".equals(uri.getPath())) onMain.add(Looper.getMainLooper().isCurrentThread());
				return socks.select(uri);
			}

			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
				socks.connectFailed(uri, sa, e);
			}
		});
		try {
			// the flag Android checks after onCreate: only Activity.onCreate sets it
			assertTrue((Boolean) ReflectionHelpers.getField(Robolectric.buildActivity(AndroidJSONParsingActivity.class).create().get(), "mCalled"));
			for (int i = 0; i < 100 && onMain.isEmpty(); i++) Thread.sleep(50);
		} finally {
			ProxySelector.setDefault(socks);
		}
		assertEquals(List.of(false), onMain);
	}
}
