/*
 * Maps one image record from JSON into a Realm object: the owning user id, pixel size, timestamps,
 * a full image URL and a thumbnail URL; it has no primary key and exposes only getters.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SignInImage extends RealmObject {
    @SerializedName("user_id")
    public int user_id;
    /**
     * Timestamps stay as the raw strings the JSON sends, and nothing here parses them.
     */
    @SerializedName("updated_at")
    public String updated_at;
    @SerializedName("created_at")
    public String created_at;
    /**
     * Pixel sizes are ints that stay 0 when the JSON omits them.
     */
    @SerializedName("px_width")
    public int px_width;
    @SerializedName("px_height")
    public int px_height;
    @SerializedName("id")
    public int id;
    @SerializedName("image_thumb_url")
    public String image_thumb_url;
    @SerializedName("image_url")
    public String image_url;

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getPx_width() {
        return px_width;
    }

    public int getPx_height() {
        return px_height;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getImage_thumb_url() {
        return image_thumb_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getId() {
        return id;
    }
}
