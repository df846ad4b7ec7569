/*
 * Rating for one booking: a float score, the booking id, and text written under the key
 * content_rate even though the field is named content.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class RateRequest {
    @SerializedName("score")
    private float score;
    @SerializedName("book_id")
    private int book_id;
    @SerializedName("content_rate")
    private String content;

    public RateRequest(float score, int book_id, String content) {
        this.score = score;
        this.book_id = book_id;
        this.content = content;
    }
}
