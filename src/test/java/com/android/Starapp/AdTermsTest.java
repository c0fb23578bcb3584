/*
 * Builds AgreementActivity once and checks that it shows the icon, the title and the privacy text.
 * It also checks that the screen starts sdkservice, sets response_license, and writes one row each
 * to showagreement and dimension. Finally it checks that tapping Next finishes the screen.
 */
package com.android.Starapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sqlite.handlerdatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTermsTest {

	/** The terms screen records the size and the consent, starts sdkservice, and Next closes it. */
	@Test
	public void termsRecordConsentAndNextCloses() {
		// setup runs create, start and resume, so everything the screen does on opening has
		// already happened when the assertions run.
		AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
		List<View> views = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), views);
		List<TextView> texts = new ArrayList<>();
		for (View v : views) if (v instanceof TextView) texts.add((TextView) v);
		// getCreatedFromResId tells which resource the drawable was built from, so the app's own
		// icon can be recognised.
		assertTrue(views.stream().anyMatch(v -> v instanceof ImageView
				&& shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == com.lanlenia.time.R.drawable.icon));
		assertTrue(texts.stream().anyMatch(t -> t.getText().toString().equals("Advertising Terms")));
		assertTrue(texts.stream().anyMatch(t -> t.getText().toString().contains("Privacy Policy")));

		Intent started = shadowOf(activity).getNextStartedService();
		assertEquals(sdkservice.class.getName(), started.getComponent().getClassName());
		assertEquals("done", StarappSDK.response_license);
		// One query reads both counts as two columns of a single row. A count of exactly 1 also
		// shows that opening the screen did not insert twice.
		Cursor c = new handlerdatabase(activity).getReadableDatabase()
				.rawQuery("SELECT (SELECT count(*) FROM showagreement), (SELECT count(*) FROM dimension)", null);
		c.moveToFirst();
		assertEquals(1, c.getInt(0));
		assertEquals(1, c.getInt(1));

		// findFirst().get() throws when there is no Next label, which fails the test.
		TextView next = texts.stream().filter(t -> t.getText().toString().equals("Next")).findFirst().get();
		assertFalse(activity.isFinishing());
		next.performClick();
		assertTrue(activity.isFinishing());
	}

	/**
	 * Adds the view before its children and walks the whole decor tree.
	 */
	static void collect(View v, List<View> views) {
		views.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), views);
	}
}
