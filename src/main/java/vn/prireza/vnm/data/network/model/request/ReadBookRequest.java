/*
 * Gson writes the one int under book_id; only the constructor sets the id.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body marking a booking as read.
 */
public class ReadBookRequest {

    @SerializedName("book_id")
    private int bookId;

    public ReadBookRequest(int bookId) {
        this.bookId = bookId;
    }
}
