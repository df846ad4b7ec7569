/*
 * Response whose data key holds a plain token string rather than an object, read through getToken.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

public class CreateToken extends BaseResponse {

    @SerializedName("data")
    private String token;

    public String getToken() {
        return token;
    }
}
