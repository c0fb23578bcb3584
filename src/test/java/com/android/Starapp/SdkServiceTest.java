package com.android.Starapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sqlite.handlerdatabase;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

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
}
