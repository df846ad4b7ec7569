/*
 * Response holding one Booking.Data under the key data; unlike BookDetailResponse it has no
 * message field.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookNear {

    @Expose
    @SerializedName("data")
    private Booking.Data data;

    public Booking.Data getData() {

        return data;
    }
}
