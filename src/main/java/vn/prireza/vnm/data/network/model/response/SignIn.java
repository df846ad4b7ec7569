/*
 * Response that adds a public SignInData under the key data to BaseResponse, also available
 * through getData.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

public class SignIn extends BaseResponse {

    @SerializedName("data")
    public SignInData data;

    public SignInData getData() {
        return data;
    }
}
