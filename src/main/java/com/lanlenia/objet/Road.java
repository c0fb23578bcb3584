package com.lanlenia.objet;

public class Road{
    public String mName, mDescription;
    public double[][] mRoute = new double[][]{}; // Latitudes and longitudes of the poly-lines describing the Road.
    public Point[] mPoints = new Point[]{};
    public int mColor, mWidth;
}
