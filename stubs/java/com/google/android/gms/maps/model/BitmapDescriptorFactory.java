// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Play services maps):
// the default marker in a given hue, in degrees on the colour wheel.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;
    public static final float HUE_AZURE = 210.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
