/*
 * Gson writes the two constructor arguments as old_password and new_password; nothing here checks
 * or trims them, so callers pass the final strings.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a PIN change: the old PIN first, then the new one.
 */
public class ChangeParam {

    @SerializedName("old_password")
    private String oldPassword;
    @SerializedName("new_password")
    private String newPassword;

    public ChangeParam(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
