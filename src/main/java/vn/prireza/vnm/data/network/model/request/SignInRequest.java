/*
 * Sign-in body with phone, password and an int type id written as type_id; the constructor takes
 * the type id last.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class SignInRequest {

    @SerializedName("type_id")
    private int typeId;
    @SerializedName("phone")
    public String phone;
    @SerializedName("password")
    public String password;

    public SignInRequest(String phone, String password, int typeId) {
        this.phone = phone;
        this.password = password;
        this.typeId = typeId;
    }
}
