package com.lanlenia.time;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlenia.data.SessionManager;

/**
 * Starts an order: a dialog (layout alertcommander) offers the services the chosen store enables
 * (characters 1 to 4 of the session "activation": salle, reservation, emporter, livraison; all
 * offered when they can't be read, as in feedplayer1). The choice goes to the session service
 * (1 livraison, 2 à emporter, 41 sur place, 42 réservation) and opens familleplayer, or
 * reservationActivity for a reservation. Called from the home screen (accueil true), the screen
 * stays; from any other screen, it is closed first like the drawer does.
 */
public class Commander {

	public Commander(final boolean accueil, final Activity activity) {
		final SessionManager session = new SessionManager(activity);
		String activation = session.getactivation();
		int salle, reservat, emp, liv;
		try {
			salle = Integer.parseInt(activation.charAt(1) + "");
			reservat = Integer.parseInt(activation.charAt(2) + "");
			emp = Integer.parseInt(activation.charAt(3) + "");
			liv = Integer.parseInt(activation.charAt(4) + "");
		} catch (Exception e) {
			salle = 1;
			reservat = 1;
			emp = 1;
			liv = 1;
		}

		View layout = LayoutInflater.from(activity).inflate(R.layout.alertcommander, null);
		final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Commander")
				.setView(layout).create();

		int[] boutons = { R.id.liv, R.id.commande, R.id.surtable, R.id.reserver };
		int[] offerts = { liv, emp, salle, reservat };
		final int[] services = { 1, 2, 41, 42 };
		for (int i = 0; i < boutons.length; i++) {
			final int service = services[i];
			View bouton = layout.findViewById(boutons[i]);
			bouton.setVisibility(offerts[i] == 0 ? View.GONE : View.VISIBLE);
			bouton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dialog.dismiss();
					session.putservice(service);
					if (!accueil)
						activity.finish();
					activity.startActivity(new Intent(activity,
							service == 42 ? reservationActivity.class : familleplayer.class));
				}
			});
		}
		dialog.show();
	}
}
