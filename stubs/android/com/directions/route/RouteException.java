// Stand-in for the Google-Directions-Android routing library: the failure a routing request reports.
package com.directions.route;

public class RouteException extends Exception {

    public RouteException(String message) {
        super(message);
    }
}
