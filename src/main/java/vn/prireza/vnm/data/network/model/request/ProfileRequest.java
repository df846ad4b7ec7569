/*
 * Carries a java.io.File under the key image; only the constructor sets it.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class ProfileRequest {
    @SerializedName("image")
    private File image;


    public ProfileRequest(File image) {
        this.image = image;
    }
}
