// Stands in for Play services' Places PlaceBuffer: the places found for the asked ids.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Has no getCount or iterator, which Play services' PlaceBuffer has as a DataBuffer.
 */
public class PlaceBuffer implements Result {
    private final Status status;
    private final List<Place> places;

    PlaceBuffer(Status status, List<Place> places) {
        this.status = status;
        this.places = places;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Place get(int index) {
        return places.get(index);
    }

    /**
     * Geocoder results carry no third-party attributions.
     */
    public CharSequence getAttributions() {
        return null;
    }

    /**
     * The places live in a plain list, so there is nothing to free.
     */
    public void release() {
    }
}
