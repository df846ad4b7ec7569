/*
 * Wraps a single booking id so Gson writes it under the key bookingID; only the constructor sets
 * it.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("bookingID")
    private String bookingID;

    public Data(String bookingID) {
        this.bookingID = bookingID;
    }
}
