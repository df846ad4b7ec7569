/*
 * Filter for listing bookings by status, with an optional page and reason chosen by which
 * constructor is called.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class OrderBookRequest {
    @SerializedName("status")
    private String status;
    @SerializedName("page")
    private int page;
    @SerializedName("reason")
    private String reason;

    public OrderBookRequest(String status, String reason, int page) {
        this.status = status;
        this.reason = reason;
        this.page = page;
    }

    public OrderBookRequest(String status, int page) {
        this.status = status;
        this.page = page;
    }

    /**
     * With only a status, page is sent as 0 because Gson always writes primitive fields. The null
     * reason is left out of the JSON by default.
     */
    public OrderBookRequest(String status) {
        this.status = status;
    }

    public OrderBookRequest(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}
