// Stand-in for com.google.android.maps.GeoPoint of the Google Maps add-on (Maps API v1): the code only
// declares a field of this type and never sets it.
package com.google.android.maps;

public class GeoPoint {
}
