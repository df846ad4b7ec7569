// Stands in for Play services' Places GeoDataApi, answered by android.location.Geocoder. A place id
// is the address text itself; addresses inside the bounds come first.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeoDataApi {
    private static final int MAX_RESULTS = 5;

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return new PendingResult<>(() -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            try {
                List<Address> addresses = new Geocoder(client.getContext()).getFromLocationName(query, MAX_RESULTS);
                // Play services biases the search toward bounds and applies the filter; here the
                // filter is ignored, pass 0 takes addresses inside bounds and pass 1 the rest, so
                // null bounds sends all to pass 1.
                for (int pass = 0; pass < 2; pass++) {
                    for (Address address : addresses) {
                        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                        if ((bounds != null && bounds.contains(latLng)) == (pass == 0)) {
                            String text = address.getAddressLine(0);
                            predictions.add(new AutocompletePrediction(text, text));
                        }
                    }
                }
                return new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, predictions);
            } catch (IOException e) {
                return new AutocompletePredictionBuffer(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()), predictions);
            }
        });
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return new PendingResult<>(() -> {
            List<Place> places = new ArrayList<>();
            try {
                Geocoder geocoder = new Geocoder(client.getContext());
                for (String id : placeIds) {
                    // Ids are geocoded again as text, whereas Play services ids are opaque keys.
                    List<Address> addresses = geocoder.getFromLocationName(id, 1);
                    if (!addresses.isEmpty()) {
                        places.add(new Place(id, addresses.get(0)));
                    }
                }
                return new PlaceBuffer(places.isEmpty() ? new Status(CommonStatusCodes.ERROR, "No place found")
                        : Status.RESULT_SUCCESS, places);
            } catch (IOException e) {
                return new PlaceBuffer(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()), places);
            }
        });
    }
}
