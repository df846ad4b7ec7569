/*
 * Inherits message and status; getData returns null when the answer has no data key.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Staff booking counts under "data".
 */
public class OverviewResponse extends BaseResponse {

    @SerializedName("data")
    private OverviewStaff data;

    public OverviewStaff getData() {
        return data;
    }
}
