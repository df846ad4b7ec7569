/*
 * Holds an int id and an optional reason. The one-argument constructor leaves reason null, so Gson
 * omits it by default.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class StartMeetingRequest {
    @SerializedName("id")
    private int id;
    @SerializedName("reason")
    private String reason;

    public StartMeetingRequest(int id) {
        this.id = id;
    }

    public StartMeetingRequest(int id, String reason) {
        this.id = id;
        this.reason = reason;
    }
}
