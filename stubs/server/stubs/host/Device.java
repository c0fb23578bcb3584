// Stands in for the device state a phone has and Robolectric's defaults lack: network infos that carry their
// type name ("WIFI", "MOBILE", as Android's do; Robolectric's have none), and a position fix from the GPS provider.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.util.ReflectionHelpers;

public class Device {

    public static void networkNames(Context context) {
        for (NetworkInfo info : context.getSystemService(ConnectivityManager.class).getAllNetworkInfo())
            ReflectionHelpers.setField(info, "mTypeName", ConnectivityManager.getNetworkTypeName(info.getType()));
    }

    public static void position(Context context, double latitude, double longitude) {
        shadowOf((Application) context.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = context.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
