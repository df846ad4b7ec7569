package com.google.android.gms.location.places;

/**
 * Stands in for Play services' Places AutocompleteFilter. The app passes none; predictions are not
 * narrowed by type.
 */
public final class AutocompleteFilter {
}
