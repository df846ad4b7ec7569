// Stands in for Play services' Places AutocompletePrediction: one address found for typed text.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * matchStyle is ignored here; Play services spans the matched parts of the text with it.
     */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return fullText;
    }
}
