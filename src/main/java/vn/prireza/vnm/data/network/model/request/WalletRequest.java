/*
 * Query body with a wallet id, a status and a page, all ints.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

public class WalletRequest {
    @SerializedName("wallet_id")
    private int wallet_id;
    @SerializedName("status")
    private int status;
    @SerializedName("page")
    private int page;

    public WalletRequest(int wallet_id, int status, int page) {
        this.wallet_id = wallet_id;
        this.status = status;
        this.page = page;
    }

    /**
     * Without a page argument, page stays 0 and is still sent, since Gson writes primitive fields.
     */
    public WalletRequest(int wallet_id, int status) {
        this.wallet_id = wallet_id;
        this.status = status;
    }
}
