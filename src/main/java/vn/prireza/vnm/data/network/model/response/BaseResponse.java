/*
 * Gson fills both fields from the answer; if a key is absent, message reads null and status reads
 * 0. Subclasses add their own data field.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope shared by most answers: the server's text under "message" and its code under "status".
 */
public class BaseResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
