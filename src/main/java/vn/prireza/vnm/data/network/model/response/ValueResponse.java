/*
 * Wraps a message and one Value under the data key; Expose matters only for a Gson built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValueResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Value data;

    public String getMessage() {
        return message;
    }

    public Value getData() {
        return data;
    }


}
