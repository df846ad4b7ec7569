/*
 * Replaces Geocoder under Robolectric with one list of registered places shared by every instance,
 * because the list is static. Tests reset it through clear and add, as AppTestCase does before
 * each test.
 */
package vn.prireza.vnm;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's geocoder for tests: Robolectric answers no forward lookups, so this one resolves
 * the places a test registers, by name (any word of the query in the address line) and by
 * position (nearest first).
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    private static final List<Address> PLACES = new ArrayList<>();

    public static void clear() {
        PLACES.clear();
    }

    public static void add(String line, double latitude, double longitude) {
        Address address = new Address(new Locale("vi", "VN"));
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        PLACES.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        // Matching ignores case and works both ways, query inside the line or line inside the
        // query. Results come in insertion order, up to maxResults, and a blank query matches
        // nothing.
        String query = name.toLowerCase(Locale.ROOT).trim();
        for (Address place : PLACES) {
            String line = place.getAddressLine(0).toLowerCase(Locale.ROOT);
            if (!query.isEmpty() && (line.contains(query) || query.contains(line)) && found.size() < maxResults) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> sorted = new ArrayList<>(PLACES);
        // Plain distance in degrees, which is enough to order places but is not a distance in
        // metres.
        sorted.sort((a, b) -> Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude)));
        // A maxResults larger than the list returns every place.
        return sorted.subList(0, Math.min(maxResults, sorted.size()));
    }

    private static double distance(Address a, double latitude, double longitude) {
        return Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude);
    }
}
