// Stands in for Play services' Places AutocompleteFilter. The app passes none; predictions are not
// narrowed by type.
package com.google.android.gms.location.places;

/**
 * Empty here, whereas Play services builds this filter with a Builder that narrows predictions by
 * place type.
 */
public final class AutocompleteFilter {
}
