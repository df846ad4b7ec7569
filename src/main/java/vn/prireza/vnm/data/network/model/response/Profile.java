/*
 * Response that adds a SignInUser under the key data to BaseResponse, read through getData.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Profile extends BaseResponse {
    @SerializedName("data")
    private SignInUser data;

    public SignInUser getData() {
        return data;
    }
}
