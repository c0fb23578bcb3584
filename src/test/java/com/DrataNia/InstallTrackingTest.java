/*
 * Checks the install tracking that follows an offer tap. Exitadds_installed is started for the
 * offer, and once it finds the offer's package installed it reports the install to the ad server
 * and records it in the applications table. The package is put into Robolectric's package manager
 * before the service starts, so the service's checks can find it.
 */
package com.DrataNia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;

import com.TelvoRix.AppWallTest;
import com.android.Starapp.StarappSDK;
import com.sqlite.handlerdatabase;

import java.lang.reflect.Field;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class InstallTrackingTest {

	/** After an app wall click, the offer's package (found behind its link) gets installed: recorded and reported. */
	@Test
	public void installedOfferIsRecordedAndReported() throws Exception {
		stubs.StandIn.start();
		// AsyncTasks run on the calling thread, so the background work the service starts finishes
		// inline.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// TMR_INTERVAL is a private static field, reached by reflection and set to 50 ms so the
		// service's timer fires quickly. setLong takes null as the instance because the field is
		// static.
		Field period = Exitadds_installed.class.getDeclaredField("TMR_INTERVAL");
		period.setAccessible(true);
		period.setLong(null, 50);
		Application app = RuntimeEnvironment.getApplication();
		stubs.host.Device.networkNames(app);
		PackageInfo recettes = new PackageInfo();
		recettes.packageName = "com.example.recettes";
		recettes.applicationInfo = new ApplicationInfo();
		recettes.applicationInfo.packageName = recettes.packageName;
		recettes.applicationInfo.nonLocalizedLabel = "Recettes Faciles";
		shadowOf(app.getPackageManager()).installPackage(recettes);

		// The third argument, 1, is the same index_sdk value that AppWallTest sees after a wall
		// click.
		Exitadds_installed.init(app, StarappSDK.adress_ip + "/starapp_ws/exit_ad_package_url.php?redirect_url="
				+ URLEncoder.encode("http://www.adoffers.example/go?offer=103", "UTF-8"), 1);
		// init only asks for the service to start. The test builds the service from that started
		// intent and runs onStartCommand itself.
		Robolectric.buildService(Exitadds_installed.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

		JSONObject report = null;
		// Polls the recorded requests up to 100 times, 50 ms apart (about five seconds), because
		// the report arrives asynchronously.
		for (int i = 0; i < 100 && report == null; i++, Thread.sleep(50)) {
			JSONArray installs = AppWallTest.records("/starapp_ws/appwall_install.php");
			for (int j = 0; j < installs.length(); j++)
				if (installs.getJSONObject(j).getString("package_name_offer").equals("com.example.recettes")) report = installs.getJSONObject(j);
		}
		assertNotNull(report);
		assertEquals(StarappSDK.editeurid, report.getString("id_app"));
		assertEquals(app.getPackageName(), report.getString("packagename"));
		// The package name is passed as a bound argument. The appname expected below comes from
		// the nonLocalizedLabel set above, and installed_sdk must be stored as 1.
		Cursor c = new handlerdatabase(app).getReadableDatabase().rawQuery("SELECT appname, installed_sdk FROM applications WHERE packagename=?",
				new String[] {"com.example.recettes"});
		assertTrue(c.moveToFirst());
		assertEquals("Recettes Faciles", c.getString(0));
		assertEquals(1, c.getInt(1));
	}
}
