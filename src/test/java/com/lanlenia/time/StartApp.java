package com.lanlenia.time;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.host.Device;

/**
 * The start, as the host does it: launches the launcher feedplayer1 with the stand-in servers running, lets the
 * store list load and saves the first screen to feedplayer1.png in the build directory (target/). Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		stubs.StandIn.start();
		// the device's part: its networks, and a position fix in Lyon
		Device.networkNames(RuntimeEnvironment.getApplication());
		Device.position(RuntimeEnvironment.getApplication(), 45.76, 4.84);
		feedplayer1 a = Robolectric.buildActivity(feedplayer1.class).setup().get();
		for (int i = 0; i < 300 && feedplayer1.horaire == null; i++) Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("store: " + feedplayer1.magasin.get(0).getnom() + ", " + feedplayer1.horaire.size() + " days");
		View screen = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(b));
		Properties config = new Properties();
		config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
		File f = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "feedplayer1.png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + f.getAbsolutePath());
	}
}
