package com.lanlenia.time;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

/**
 * Wires the top bar (layout bandehaute) of the given activity: its "retour" button closes the
 * screen and goes back to the one under it. The map is the only screen passing true; nothing the
 * screens do tells what it would change, so the bar is the same for all.
 */
public class BandeHautCall {

	public BandeHautCall(final Activity activity, boolean carte) {
		Button retour = (Button) activity.findViewById(R.id.buttonretour);
		retour.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				activity.finish();
			}
		});
	}
}
