/*
 * Response for one booking: Gson fills a single Booking.Data from the data key and a message
 * string, both read through getters.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookDetailResponse {

    @Expose
    @SerializedName("data")
    private Booking.Data Data;
    @Expose
    @SerializedName("message")
    private String Message;

    public Booking.Data getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }
}
