/*
 * Exposes the two custom permission names from the app manifest as compile-time string constants.
 */
package com.lanlenia.time;

public final class Manifest {
  /** Permissions declared in AndroidManifest.xml */
  public static final class permission {
    public static final String C2D_MESSAGE="com.lanlenia.time.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE="com.lanlenia.time.permission.MAPS_RECEIVE";
  }
}
