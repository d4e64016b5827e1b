// Stand-in for the Google Maps SDK (play-services-maps): a line on a map, as GoogleMap.addPolyline made it.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final List<Polyline> map;

    /** A line of the given options on a map whose lines are the given list. */
    public Polyline(PolylineOptions options, List<Polyline> map) {
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        this.map = map;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Takes the line off its map. */
    public void remove() {
        map.remove(this);
    }
}
