/*
 * Gson writes name and phone under the same keys; the constructor takes name before phone.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a customer sign-up.
 */
public class SignupRequest {

    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;

    public SignupRequest(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
