/*
 * Read-only: Gson fills bank, account_number and owner, and the getters return them unchanged, or
 * null for a missing key. It does not extend BaseResponse, so it has no message or status.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A bank account the customer can transfer money to.
 */
public class Wallet {

    @SerializedName("bank")
    private String bank;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("owner")
    private String owner;

    public String getBank() {
        return bank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getOwner() {
        return owner;
    }
}
