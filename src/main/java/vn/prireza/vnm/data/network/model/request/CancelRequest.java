/*
 * Body for cancelling bookings: Gson writes the id list under the key ids, together with a
 * free-text reason.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CancelRequest {

    @SerializedName("ids")
    private ArrayList<Integer> request;
    @SerializedName("reason")
    private String reason;

    public CancelRequest(ArrayList<Integer> request, String reason) {
        this.request = request;
        this.reason = reason;
    }
}
