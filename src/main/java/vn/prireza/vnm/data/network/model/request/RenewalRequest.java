/*
 * Request to extend a booking, holding the booking id and a number of minutes as ints keyed
 * book_id and minutes.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class RenewalRequest {

    @SerializedName("book_id")
    private int book_id;
    @SerializedName("minutes")
    private int minutes;

    public RenewalRequest(int book_id, int minutes) {
        this.book_id = book_id;
        this.minutes = minutes;
    }
}
