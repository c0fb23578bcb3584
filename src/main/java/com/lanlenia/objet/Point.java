/*
 * Bare holder for a point's name, description, icon URL and coordinates.
 */
package com.lanlenia.objet;

public class Point {
    String mName,mDescription,mIconUrl;
    double mLatitude,mLongitude;
}
