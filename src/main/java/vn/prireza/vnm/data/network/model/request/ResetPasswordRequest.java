/*
 * The one constructor fixes all four values, so each reset step builds a new object; Gson maps
 * them to phone, type_id, token and password, and type_id, being an int, is always written.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of both reset steps: the phone and type ask for a token, then the token carries the new PIN.
 */
public class ResetPasswordRequest {

    @SerializedName("phone")
    private String phone;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("token")
    private String token;
    @SerializedName("password")
    private String password;

    public ResetPasswordRequest(String phone, int typeId, String token, String password) {
        this.phone = phone;
        this.typeId = typeId;
        this.token = token;
        this.password = password;
    }
}
