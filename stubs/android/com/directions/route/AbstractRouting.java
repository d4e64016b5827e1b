// Stand-in for the Google-Directions-Android routing library: a routing request and its travel modes. With no directions
// service here, the route runs straight from waypoint to waypoint.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AbstractRouting {

    public enum TravelMode {
        BIKING,
        DRIVING,
        WALKING,
        TRANSIT
    }

    private static final double EARTH_RADIUS_METRES = 6_371_009;

    protected final RoutingListener listener;
    protected final List<LatLng> waypoints;

    protected AbstractRouting(RoutingListener listener, List<LatLng> waypoints) {
        this.listener = listener;
        this.waypoints = waypoints;
    }

    /**
     * Runs the request: one route through the waypoints in order, its distance the sum of the great-circle distances
     * of its legs. A request with fewer than two waypoints fails.
     */
    public void execute() {
        if (listener == null) {
            return;
        }
        listener.onRoutingStart();
        if (waypoints.size() < 2) {
            listener.onRoutingFailure(new RouteException("a route needs an origin and a destination"));
            return;
        }
        double metres = 0;
        for (int i = 1; i < waypoints.size(); i++) {
            metres += distance(waypoints.get(i - 1), waypoints.get(i));
        }
        final String distanceText = metres < 1000
                ? String.format(Locale.ROOT, "%d m", Math.round(metres))
                : String.format(Locale.ROOT, "%.1f km", metres / 1000);
        final ArrayList<Route> routes = new ArrayList<>();
        routes.add(new Route(distanceText, new ArrayList<>(waypoints)));
        listener.onRoutingSuccess(routes, 0);
    }

    /** The great-circle distance between two positions, in metres (haversine). */
    private static double distance(LatLng from, LatLng to) {
        final double latitudes = Math.sin(Math.toRadians(to.latitude - from.latitude) / 2);
        final double longitudes = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
        final double a = latitudes * latitudes
                + Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) * longitudes * longitudes;
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(a));
    }
}
