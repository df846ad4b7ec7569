// Stands in for Play services' Places Place: the address that a place id (its text) geocodes to.
package com.google.android.gms.location.places;

import android.location.Address;

/**
 * Has no getters, whereas Play services' Place offers getId, getLatLng and getAddress.
 */
public class Place {
    final String id;
    final Address address;

    Place(String id, Address address) {
        this.id = id;
        this.address = address;
    }
}
