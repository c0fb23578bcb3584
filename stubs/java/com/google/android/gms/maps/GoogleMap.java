// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps): it keeps the markers
// and the marker listener, and draws nothing. getMarkers() and clickMarker() let a test see the markers
// and tap one as a user would.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();
    private OnMarkerClickListener markerClickListener;

    /** Nothing is drawn, so the map type, the user's location and the camera change nothing. */
    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markers.size(), options);
        markers.add(marker);
        return marker;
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
