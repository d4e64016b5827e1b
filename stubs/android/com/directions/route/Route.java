// Stand-in for the Google-Directions-Android routing library: one route found, with its distance text and points.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Route {

    private final String distanceText;
    private final List<LatLng> points;

    public Route(String distanceText, List<LatLng> points) {
        this.distanceText = distanceText;
        this.points = points;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
