// Stand-in (test code, not part of the app) for the delivery area rules of the app's servers (distances, polygons, costs).
package com.telvinor.stubserver;

import java.math.BigDecimal;
import java.util.List;

/**
 * Distances, polygons and the delivery area rules: whether a restaurant delivers to a location,
 * and with which cost ranges and minimum order amount.
 */
final class Geo {

    private Geo() {
    }

    /** Metres between two positions (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether a "lat,lng;lat,lng;…" polygon holds the point (even-odd rule, as the app tests it). */
    static boolean contains(String polygon, double lat, double lng) {
        String[] corners = polygon.split(";");
        if (corners.length < 3) {
            return false;
        }
        double[] lats = new double[corners.length];
        double[] lngs = new double[corners.length];
        for (int i = 0; i < corners.length; i++) {
            String[] parts = corners[i].split(",");
            lats[i] = Double.parseDouble(parts[0].trim());
            lngs[i] = Double.parseDouble(parts[1].trim());
        }
        boolean inside = false;
        for (int i = 0, j = corners.length - 1; i < corners.length; j = i++) {
            if ((lngs[i] > lng) != (lngs[j] > lng)
                    && lat < (lats[j] - lats[i]) * (lng - lngs[i]) / (lngs[j] - lngs[i]) + lats[i]) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** A searched or ordered-to location: its delivery area id and, when known, its position. */
    static final class Location {
        final String areaId;
        final Double lat, lng;

        Location(String areaId, Double lat, Double lng) {
            this.areaId = areaId == null ? "" : areaId;
            this.lat = lat;
            this.lng = lng;
        }

        boolean hasPosition() {
            return lat != null && lng != null && !(lat == 0 && lng == 0);
        }
    }

    /** How a restaurant delivers to a location. */
    static final class Coverage {
        /** Whether it delivers there at all. */
        final boolean delivers;
        final List<Model.Range> ranges;
        final BigDecimal minimum;
        /** 0 the restaurant has no polygon, 1 the location is inside one, 2 outside them. */
        final int polygonStatus;

        Coverage(boolean delivers, List<Model.Range> ranges, BigDecimal minimum, int polygonStatus) {
            this.delivers = delivers;
            this.ranges = ranges;
            this.minimum = Model.amount(minimum);
            this.polygonStatus = polygonStatus;
        }

        /** The delivery cost of an order of [subtotal]. */
        BigDecimal cost(BigDecimal subtotal) {
            for (Model.Range range : Model.list(ranges)) {
                if (range.contains(subtotal)) {
                    return Model.amount(range.cost);
                }
            }
            return BigDecimal.ZERO;
        }
    }

    /**
     * The restaurant's own polygons are tried first (with the location's position, or else the
     * position of a known address of its area); then the delivery area ids it lists.
     */
    static Coverage coverage(Data data, Model.Restaurant restaurant, Location location) {
        Model.Delivery delivery = restaurant.delivery;
        if (delivery == null || !restaurant.delivers()) {
            return new Coverage(false, null, null, 0);
        }
        List<Model.Polygon> polygons = Model.list(delivery.polygons);
        int polygonStatus = 0;
        if (!polygons.isEmpty()) {
            polygonStatus = 2;
            double[] position = position(data, data.countryOf(restaurant), location);
            if (position != null) {
                for (Model.Polygon polygon : polygons) {
                    if (contains(polygon.polygon, position[0], position[1])) {
                        return new Coverage(true, polygon.ranges, polygon.minimum, 1);
                    }
                }
            }
        }
        if (!location.areaId.isEmpty() && Model.list(delivery.areas).contains(location.areaId)) {
            return new Coverage(true, delivery.ranges, delivery.minimum, polygonStatus);
        }
        return new Coverage(false, delivery.ranges, delivery.minimum, polygonStatus);
    }

    /** The position of a location: its own, or that of the first known address in its area. */
    static double[] position(Data data, Model.Country country, Location location) {
        if (location.hasPosition()) {
            return new double[]{location.lat, location.lng};
        }
        List<Model.Address> inArea = data.addressesInArea(country, location.areaId);
        return inArea.isEmpty() ? null : new double[]{inArea.get(0).lat, inArea.get(0).lng};
    }

    static Double parse(String value) {
        try {
            return value == null || value.trim().isEmpty() ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
