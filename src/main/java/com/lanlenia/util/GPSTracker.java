/*
 * Reads a position once, at construction, and keeps it in fields; it never asks for updates, so
 * the getters keep returning that same snapshot.
 */
package com.lanlenia.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The user's position: the last known location of the GPS provider, else of the network provider.
 */
public class GPSTracker {

	private Context mContext;
	private boolean canGetLocation = false;
	private double latitude;
	private double longitude;

	public GPSTracker(Context context) {
		this.mContext = context;
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// GPS is tried first; the loop moves on to the network provider only when GPS is disabled
		// or has no last fix.
		for (String provider : new String[] { LocationManager.GPS_PROVIDER,
				LocationManager.NETWORK_PROVIDER }) {
			if (locationManager.isProviderEnabled(provider)) {
				// Set as soon as a provider is enabled, even when it has no stored location, so
				// canGetLocation can be true while latitude and longitude still hold their default
				// 0.0.
				canGetLocation = true;
				Location location = locationManager.getLastKnownLocation(provider);
				if (location != null) {
					latitude = location.getLatitude();
					longitude = location.getLongitude();
					break;
				}
			}
		}
	}

	/**
	 * True when the GPS or the network provider is enabled.
	 */
	public boolean canGetLocation() {
		return canGetLocation;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Asks the user to enable the location in the settings.
	 */
	public void showSettingsAlert() {
		// The dialog is built on mContext, so the tracker needs a context that can show windows,
		// such as an Activity.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
		alertDialog.setTitle("Paramètres GPS");
		alertDialog.setMessage("La localisation n'est pas activée. Voulez-vous ouvrir les paramètres?");
		alertDialog.setPositiveButton("Paramètres", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.show();
	}
}
