// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps): a marker that a
// GoogleMap stand-in keeps, with its id, title and icon. No map is drawn, so its info window shows nothing.
package com.google.android.gms.maps.model;

public final class Marker {

    private final String id;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(String id, MarkerOptions options) {
        this.id = id;
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public void showInfoWindow() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
