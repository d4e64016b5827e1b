// Stand-in for the Google Maps SDK (play-services-maps): a move of a map's camera, which CameraUpdateFactory makes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        /** The camera after the move from the given one, on a map of the given size in pixels (0 before layout). */
        CameraPosition apply(CameraPosition from, int width, int height, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
