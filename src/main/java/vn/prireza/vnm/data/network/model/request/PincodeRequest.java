/*
 * Pairs a PIN code with a user id; both fields are public and are written as pin_code and user_id.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class PincodeRequest {
    @SerializedName("pin_code")
    public String pin_code;
    @SerializedName("user_id")
    public String userId;

    public PincodeRequest(String pin_code, String userId) {
        this.pin_code = pin_code;
        this.userId = userId;
    }
}
