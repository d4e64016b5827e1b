// Stand-in for the Google-Directions-Android routing library: the request builder the app uses; with
// no directions service here only the listener is kept (AbstractRouting.execute).
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

public class Routing extends AbstractRouting {

    private Routing(Builder builder) {
        super(builder.listener);
    }

    public static class Builder {
        private RoutingListener listener;

        public Builder waypoints(LatLng... points) {
            return this;
        }

        public Builder key(String key) {
            return this;
        }

        public Builder travelMode(TravelMode travelMode) {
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
