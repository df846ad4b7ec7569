/*
 * Carries a single token string under the key token_firebase, set once through the constructor.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class TokenFirebaseRequest {
    @SerializedName("token_firebase")
    private String token_firebase;

    public TokenFirebaseRequest(String token_firebase) {
        this.token_firebase = token_firebase;
    }
}
