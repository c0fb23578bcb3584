/*
 * Acts as GCM by broadcasting registration and receive intents to the app, then runs the
 * GCMIntentService that the receiver starts. The tests check what reaches the ad server's records,
 * which notifications are posted and which messages are broadcast. AsyncTasks run inline, and
 * NATIVE graphics mode decodes real bitmaps, so the pushed image can be compared pixel by pixel
 * with the one served.
 */
package com.galvovio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.DrataNia.Exitadds_installed;
import com.TelvoRix.AppWallTest;
import com.android.Starapp.StarappSDK;
import com.lanlenia.time.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.host.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {

	/**
	 * The action names the app's receiver gets. gcm sends them with the app's package as category.
	 */
	static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION", RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	Application app;

	@Before
	public void setUp() {
		stubs.StandIn.start();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = RuntimeEnvironment.getApplication();
		Device.networkNames(app);
	}

	/** Plays the device's GCM service: broadcasts the intent to the app's receiver, then runs the service it starts. */
	void gcm(Intent intent) throws Exception {
		// The category is the app's package name, as on GCM's own broadcasts. Idling the main
		// looper lets the receiver run and start the service.
		app.sendBroadcast(intent.addCategory(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GCMIntentService.class.getName(), started.getComponent().getClassName());
		// startCommand only queues the intent on IntentService's worker looper. onHandleIntent
		// runs once that looper, read by reflection from the private mServiceLooper field, is
		// idled below.
		IntentService service = Robolectric.buildService(GCMIntentService.class, started).create().startCommand(0, 1).get();
		Field looper = IntentService.class.getDeclaredField("mServiceLooper");
		looper.setAccessible(true);
		shadowOf((Looper) looper.get(service)).idle();
	}

	/**
	 * Returns the newest record for a page, since earlier calls in the same test may have added
	 * others.
	 */
	static JSONObject last(String page) throws Exception {
		JSONArray records = AppWallTest.records(page);
		return records.getJSONObject(records.length() - 1);
	}

	/** The registration id GCM gives reaches the ad server; the unregistration withdraws that id there. */
	@Test
	public void registrationAndUnregistrationReachAdServer() throws Exception {
		gcm(new Intent(REGISTRATION).putExtra("registration_id", "APA91-push-7"));
		assertEquals("APA91-push-7", last("/gcm_ws/register.php").getString("regId"));

		// The unregistered extra carries the package name. The server must receive the id
		// registered just before, so the app has to keep that id between the two intents.
		gcm(new Intent(REGISTRATION).putExtra("unregistered", app.getPackageName()));
		assertEquals("APA91-push-7", last("/gcm_ws/unregister.php").getString("regId"));
	}

	/** A push ad: notification with the pushed title and image, tap opens the click page, seen reported, install tracked. */
	@Test
	public void pushMessagePostsAdNotification() throws Exception {
		String image = "http://images.example/images_resto/image_fam7.png", offer = "http://www.adoffers.example/go?offer=102";
		// The price extra packs the title, the image URL and the offer URL, separated by five
		// dashes. Each part is read back from the notification or the click below.
		gcm(new Intent(RECEIVE).putExtra("price", "Meteo Locale gratuite-----" + image + "-----" + offer));

		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		Notification n = posted.get(0);
		assertEquals("Meteo Locale gratuite", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("(Optout : optout.example)  - ad by PizzaTime", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
		Bitmap served;
		// Decodes the image as the server sends it. sameAs then compares its size and pixels with
		// the notification's large icon.
		try (InputStream in = new URL(image).openStream()) {
			served = BitmapFactory.decodeStream(in);
		}
		assertTrue(served.sameAs(((BitmapDrawable) n.getLargeIcon().loadDrawable(app)).getBitmap()));

		String encoded = URLEncoder.encode(offer, "UTF-8");
		n.contentIntent.send();
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertTrue(browser.getDataString().startsWith(StarappSDK.adress_ip + "/starapp_ws/notif_push_clic.php?redirect_url=" + encoded + "&"));
		// Redirects are not followed, so the Location header can be compared with the offer URL.
		// The click page must forward to the offer.
		HttpURLConnection click = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
		click.setInstanceFollowRedirects(false);
		assertEquals(offer, click.getHeaderField("Location"));

		JSONObject seen = last("/starapp_ws/notif_push_seen.php");
		assertEquals(offer, seen.getString("redirect_url"));
		assertEquals(StarappSDK.editeurid, seen.getString("id_app"));
		assertEquals(app.getPackageName(), seen.getString("packagename"));

		// The same URL is handed to Exitadds_installed with index_sdk 4, whereas AppWallTest sees
		// 1 after a wall click.
		assertEquals(Exitadds_installed.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(4, Exitadds_installed.index_sdk);
		assertEquals(StarappSDK.adress_ip + "/starapp_ws/exit_ad_package_url.php?redirect_url=" + encoded, Exitadds_installed.package_name_url);
	}

	/** Deleted messages and errors are only announced (DISPLAY_MESSAGE_ACTION): no notification. */
	@Test
	public void deletedMessagesAndErrorsAreAnnounced() throws Exception {
		// Sends three intents: a deleted-messages notice with its count, then two registration
		// errors. The expected list shows that SERVICE_NOT_AVAILABLE is announced as recoverable
		// and the other error as a plain error.
		gcm(new Intent(RECEIVE).putExtra("message_type", "deleted_messages").putExtra("total_deleted", "3"));
		gcm(new Intent(REGISTRATION).putExtra("error", "SERVICE_NOT_AVAILABLE"));
		gcm(new Intent(REGISTRATION).putExtra("error", "ACCOUNT_MISSING"));

		List<String> messages = new ArrayList<String>();
		// Keeps only the DISPLAY_MESSAGE_ACTION broadcasts, in the order they were sent.
		for (Intent i : shadowOf(app).getBroadcastIntents())
			if (CommonUtilities.DISPLAY_MESSAGE_ACTION.equals(i.getAction())) messages.add(i.getStringExtra(CommonUtilities.EXTRA_MESSAGE));
		assertEquals(List.of("From GCM: server deleted 3 pending messages!", "From GCM: recoverable error", "From GCM: error"), messages);
		assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
	}
}
