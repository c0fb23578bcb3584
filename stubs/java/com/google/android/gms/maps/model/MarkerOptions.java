// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Play services maps): the title
// and icon of a marker to add (no map is drawn, so its position goes nowhere).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
