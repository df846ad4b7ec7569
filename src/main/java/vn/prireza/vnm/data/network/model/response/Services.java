/*
 * Gson builds one nested Data entry per element of the data array, each with id, name and price;
 * getData returns null, not an empty list, when the key is absent.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The services a customer can book, under "data".
 */
public class Services extends BaseResponse {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * The price is read as a double, so fractional amounts survive parsing.
         */
        @SerializedName("price")
        private double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
