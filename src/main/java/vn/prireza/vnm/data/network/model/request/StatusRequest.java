/*
 * Wraps one int status for the JSON body, written under the key status.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class StatusRequest {

    @SerializedName("status")
    int status;

    public StatusRequest(int status) {
        this.status = status;
    }
}
