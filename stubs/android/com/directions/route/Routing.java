// Stand-in for the Google-Directions-Android routing library: the request builder the app uses.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Routing extends AbstractRouting {

    private final List<LatLng> waypoints;
    private final String key;
    private final TravelMode travelMode;

    private Routing(Builder builder) {
        super(builder.listener);
        this.waypoints = builder.waypoints;
        this.key = builder.key;
        this.travelMode = builder.travelMode;
    }

    public List<LatLng> getWaypoints() {
        return waypoints;
    }

    public static class Builder {
        private List<LatLng> waypoints = Collections.emptyList();
        private String key;
        private TravelMode travelMode = TravelMode.DRIVING;
        private RoutingListener listener;

        public Builder waypoints(LatLng... points) {
            this.waypoints = Arrays.asList(points);
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
