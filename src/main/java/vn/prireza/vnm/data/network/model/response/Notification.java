/*
 * Gson model for a list of notifications: a BaseResponse plus a data array of records, each
 * holding ids, a title, a description and timestamps. Records are filled only by Gson and exposed
 * read-only through getters.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification extends BaseResponse {

    /**
     * Null when the response has no data key; getData returns this same list, not a copy.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One notification record. book_id, customer_id, staff_id and receive are primitive ints, so a
     * key missing from the JSON reads as 0 rather than null.
     */
    public static class Data {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("receive")
        private int receive;
        @SerializedName("book_id")
        private int book_id;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("customer_id")
        private int customer_id;
        @SerializedName("staff_id")
        private int staff_id;

        public int getBook_id() {
            return book_id;
        }

        public int getReceive() {
            return receive;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public int getStaff_id() {
            return staff_id;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
