/*
 * Maps one wallet from JSON into a Realm object with its id, owning user id, name, amount and
 * timestamps. The fields are private and exposed through getters only. Gson fills them by
 * reflection.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SignInWallet extends RealmObject {

    @SerializedName("user_id")
    private int user_id;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;
    /**
     * Amount is a double, so fractional balances carry binary floating-point rounding, and it
     * stays 0 when the JSON omits it.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public double getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
