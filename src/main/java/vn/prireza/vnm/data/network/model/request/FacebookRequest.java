/*
 * Gson writes the two values as facebook_id and access_token; both are fixed at construction,
 * because the class has no setters or getters.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a Facebook sign-in: the account id and access token that the Facebook sign-in hands over.
 */
public class FacebookRequest {

    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("access_token")
    private String accessToken;

    public FacebookRequest(String facebookId, String accessToken) {
        this.facebookId = facebookId;
        this.accessToken = accessToken;
    }
}
