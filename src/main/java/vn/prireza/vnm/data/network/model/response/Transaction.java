/*
 * Parses a list of transactions under the data key of a BaseResponse, each into the nested Data
 * class, which Gson fills and which doesn't extend RealmObject.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Transaction extends BaseResponse {


    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Static nested, so Gson can create instances without an enclosing Transaction object.
     */
    public static class Data {
        @SerializedName("id")
        private int id;
        /**
         * Amount is a double and stays 0 when missing from the JSON, as do the other int fields.
         */
        @SerializedName("amount")
        private double amount;
        @SerializedName("content")
        private String content;
        @SerializedName("wallet_id")
        private int wallet_id;
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("created_at")
        private String created_at;
        /**
         * receive and method are plain integer codes; nothing here turns them into names or flags.
         */
        @SerializedName("receive")
        private int receive;

        @SerializedName("method")
        private int method;

        public int getReceive() {
            return receive;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getWallet_id() {
            return wallet_id;
        }

        public String getContent() {
            return content;
        }

        public int getMethod() {
            return method;
        }

        public double getAmount() {
            return amount;
        }

        public int getId() {
            return id;
        }
    }

}
