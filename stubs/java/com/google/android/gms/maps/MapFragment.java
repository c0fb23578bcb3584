// Stand-in for com.google.android.gms.maps.MapFragment (Google Play services maps), which no registry
// serves as a jar: a Fragment that a layout's <fragment> inflates and that hands out its map. It draws
// no map: its view is empty.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public final GoogleMap getMap() {
        if (map == null) {
            map = new GoogleMap();
        }
        return map;
    }
}
