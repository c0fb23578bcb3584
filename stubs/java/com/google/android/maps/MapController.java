// Stand-in for com.google.android.maps.MapController of the Google Maps add-on (Maps API v1): the code
// only declares fields of this type and never sets them.
package com.google.android.maps;

public class MapController {
}
