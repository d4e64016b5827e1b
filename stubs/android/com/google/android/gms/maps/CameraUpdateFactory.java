// Stand-in for the Google Maps SDK (play-services-maps): camera moves on a Web Mercator map whose world is 256 dp wide
// at zoom 0 and twice as wide at each zoom level up.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final double WORLD_DP = 256;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, width, height, density) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((from, width, height, density) -> new CameraPosition(target, zoom, from.tilt, from.bearing));
    }

    /** Centres the bounds and, once the map has a size, zooms so they fit inside it less the padding (pixels) on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, width, height, density) -> {
            float zoom = from.zoom;
            if (width > 0 && height > 0) {
                final double spanX = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
                final double spanY = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
                final double fit = Math.min(
                        (width - 2.0 * padding) / (WORLD_DP * density * spanX),
                        (height - 2.0 * padding) / (WORLD_DP * density * spanY));
                zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
            }
            return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
        });
    }

    /** Moves the camera's target by the given pixels, right and down. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((from, width, height, density) -> {
            final double world = WORLD_DP * density * Math.pow(2, from.zoom);
            final double x = x(from.target.longitude) + xPixel / world;
            final double y = y(from.target.latitude) + yPixel / world;
            final double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
            final double longitude = (x - Math.floor(x)) * 360 - 180;
            return new CameraPosition(new LatLng(latitude, longitude), from.zoom, from.tilt, from.bearing);
        });
    }

    /** A longitude as a share of the world's width from its west edge. */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** A latitude as a share of the world's height from its north edge. */
    private static double y(double latitude) {
        final double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
