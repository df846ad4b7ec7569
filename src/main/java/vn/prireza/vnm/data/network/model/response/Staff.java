/*
 * Extends BaseResponse with a data key holding a list of users, each parsed as a SignInUser.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Staff extends BaseResponse {

    @SerializedName("data")
    private List<SignInUser> data;

    public List<SignInUser> getData() {
        return data;
    }
}
