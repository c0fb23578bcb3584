// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps): a marker that a
// GoogleMap stand-in keeps, with its id, position, title and icon. As on a map, opening one marker's
// info window closes the others'.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final String id;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final List<Marker> markersOfMap;
    private boolean infoWindowShown;

    public Marker(String id, MarkerOptions options, List<Marker> markersOfMap) {
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.markersOfMap = markersOfMap;
    }

    public void showInfoWindow() {
        for (Marker marker : markersOfMap) {
            marker.infoWindowShown = marker == this;
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
