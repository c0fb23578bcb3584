// Stand-in for com.google.android.maps.MapActivity of the Google Maps add-on (Maps API v1), which no
// registry serves: an Activity whose subclasses say whether they show a route.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

    protected abstract boolean isRouteDisplayed();
}
