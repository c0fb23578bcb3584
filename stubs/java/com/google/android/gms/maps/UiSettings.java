// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services maps): the map's controls
// and gestures. No map is drawn, so these settings change nothing.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
