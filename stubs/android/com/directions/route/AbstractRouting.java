// Stand-in for the Google-Directions-Android routing library: a routing request and its travel modes.
package com.directions.route;

public abstract class AbstractRouting {

    public enum TravelMode {
        BIKING,
        DRIVING,
        WALKING,
        TRANSIT
    }

    protected final RoutingListener listener;

    protected AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the request. There is no directions service here, so every request ends in a failure,
     * which callers answer by showing the destination alone.
     */
    public void execute() {
        if (listener == null) {
            return;
        }
        listener.onRoutingStart();
        listener.onRoutingFailure(new RouteException("no directions service available"));
    }
}
