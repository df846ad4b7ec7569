/*
 * Holds the sign-in result that Gson fills from the JSON keys token, code, user and email, and
 * that Realm stores as a record keyed by the raw token.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SignInData extends RealmObject {

    /**
     * Token is the Realm primary key, so two stored sign-in records can't share the same raw token
     * value.
     */
    @PrimaryKey
    @SerializedName("token")
    public String token;

    @SerializedName("code")
    public String code;

    @SerializedName("user")
    public SignInUser user;

    @SerializedName("email")
    public String email;

    /**
     * Returns the stored token with a "Bearer " prefix, e.g. "abc" gives "Bearer abc", while the
     * field keeps the unprefixed value; a null token yields "Bearer null".
     */
    public String getToken() {
        return "Bearer "+token;
    }

    public SignInUser getUser() {
        return user;
    }

    public void setUser(SignInUser user) {
        this.user = user;
    }

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
