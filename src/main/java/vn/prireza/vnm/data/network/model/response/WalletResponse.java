/*
 * Wraps a message and a list of Wallet entries under the data key, read through getters only.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletResponse {

    /**
     * The explicit null matches the default, so data stays null whenever the JSON omits the key.
     */
    @SerializedName("data")
    @Expose
    private List<Wallet> data = null;
    @SerializedName("message")
    @Expose
    private String message;


    public List<Wallet> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }


}
