// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps): it keeps the markers,
// the camera position and the marker listener, and draws nothing. getMarkers() and clickMarker() let a
// test see the markers and tap one as a user would.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();
    private OnMarkerClickListener markerClickListener;
    private CameraPosition cameraPosition;

    GoogleMap(Context context) {
        this.context = context;
    }

    /** Nothing is drawn, so the map type changes nothing. */
    public void setMapType(int type) {
    }

    /** Showing the user's location needs a location permission, as with the real map. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markers.size(), options, markers);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    /** A tap on the marker: the listener first; unless it returns true, the marker's info window opens. */
    public void clickMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }
}
