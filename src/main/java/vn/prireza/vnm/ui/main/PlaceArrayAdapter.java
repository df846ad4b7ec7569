/*
 * Feeds an AutoCompleteTextView from Places autocomplete. The text view's filter runs
 * performFiltering on a worker thread, which blocks on a predictions request limited by mBounds
 * and mPlaceFilter. publishResults then swaps mResultList on the UI thread. getCount and getItem
 * read only mResultList, not ArrayAdapter's own storage, so the list the filter publishes is the
 * only source of rows.
 */
package vn.prireza.vnm.ui.main;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Address suggestions for an AutoCompleteTextView from the Places predictions of the typed text.
 * Nothing is suggested while no connected client is set.
 */
public class PlaceArrayAdapter extends ArrayAdapter<PlaceArrayAdapter.PlaceAutocomplete> implements Filterable {
    private static final String TAG = "PlaceArrayAdapter";
    private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Starts empty, so getCount is 0 before the first filtering pass; it is replaced as a whole on
     * each publish, never edited in place.
     */
    private List<PlaceAutocomplete> mResultList = new ArrayList<>();

    public PlaceArrayAdapter(Context context, int resource, LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, resource);
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        mGoogleApiClient = googleApiClient;
    }

    @Override
    public int getCount() {
        // Size of the last published result, so the drop-down shows exactly the predictions for
        // the latest text.
        return mResultList.size();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    private List<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        List<PlaceAutocomplete> list = new ArrayList<>();
        // Blocks the calling thread for up to 60 seconds, which is why it is only called from
        // performFiltering, off the UI thread.
        AutocompletePredictionBuffer buffer = Places.GeoDataApi.getAutocompletePredictions(mGoogleApiClient,
                constraint.toString(), mBounds, mPlaceFilter).await(60, TimeUnit.SECONDS);
        // A failed or timed-out call is logged and yields an empty list, so the drop-down simply
        // clears.
        if (!buffer.getStatus().isSuccess()) {
            Log.e(TAG, "Error getting autocomplete prediction API call: " + buffer.getStatus());
            return list;
        }
        for (AutocompletePrediction prediction : buffer) {
            // Each row keeps the place id next to the display text; getFullText(null) gives the
            // full text without any match styling.
            list.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
        }
        return list;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // With null text, or no client or a disconnected one, the results stay at values
                // null and count 0, which publishResults turns into an empty list.
                if (constraint != null && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    List<PlaceAutocomplete> list = getPredictions(constraint);
                    results.values = list;
                    results.count = list.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values become an empty list, so getCount and getItem never read a null
                // list.
                mResultList = results.values == null ? new ArrayList<>() : (List<PlaceAutocomplete>) results.values;
                // An empty result invalidates the data set; any other result reports a change,
                // e.g. text matching three places redraws with three rows.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    public static class PlaceAutocomplete {
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            // The filter does not override convertResultToString, so picking a row puts this full
            // description into the text field.
            return description.toString();
        }
    }
}
