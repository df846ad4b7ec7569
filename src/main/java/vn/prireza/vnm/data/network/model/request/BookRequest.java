/*
 * Holds the body of a booking request, with each field given its JSON key by @SerializedName. An
 * object is built either with the seven-argument constructor or empty and then filled through the
 * setters.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookRequest {

    @SerializedName("start_time")
    private String start_time;
    @SerializedName("end_time")
    private String end_time;
    @SerializedName("address")
    private String address;
    @SerializedName("service_id")
    private int service_id;
    @SerializedName("staffs")
    private List<String> staffs;
    @SerializedName("wallet_id")
    private int wallet_id;
    /**
     * Package-private and set only through setBookId, since no constructor fills it. It stays null
     * until that call, and Gson leaves null fields out of the JSON by default.
     */
    @SerializedName("book_id")
    String bookId;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @SerializedName("renewal")
    private int renewal;

    public BookRequest() {
    }

    /**
     * The first parameter is end_time and the second is start_time, the reverse of the field
     * order, so callers must pass the end before the start.
     */
    public BookRequest(String end_time, String start_time, String address, int service_id, List<String> staffs, int wallet_id, int renewal) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.address = address;
        this.service_id = service_id;
        this.staffs = staffs;
        this.wallet_id = wallet_id;
        this.renewal = renewal;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public void setStaffs(List<String> staffs) {
        this.staffs = staffs;
    }

    public void setWallet_id(int wallet_id) {
        this.wallet_id = wallet_id;
    }

    public void setRenewal(int renewal) {
        this.renewal = renewal;
    }
}
