/*
 * Gson maps the two values to zalo_id and access_token; there are no setters, so each sign-in
 * builds a new object.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a Zalo sign-in: the account id and access token that the Zalo sign-in hands over.
 */
public class ZaloRequest {

    @SerializedName("zalo_id")
    private String zaloId;
    @SerializedName("access_token")
    private String accessToken;

    public ZaloRequest(String zaloId, String accessToken) {
        this.zaloId = zaloId;
        this.accessToken = accessToken;
    }
}
