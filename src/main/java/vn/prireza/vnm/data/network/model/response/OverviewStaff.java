/*
 * Four booking counts keyed book_all, book_in_month, book_cancel_all and book_cancel_in_month,
 * read through getters.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverviewStaff {

    /**
     * The counts are boxed Integer, so a key missing from the JSON leaves null. A caller that
     * unboxes one directly would then get a NullPointerException.
     */
    @Expose
    @SerializedName("book_all")
    private Integer bookAll;
    @Expose
    @SerializedName("book_in_month")
    private Integer bookInMonth;
    @Expose
    @SerializedName("book_cancel_all")
    private Integer bookCancelAll;
    @Expose
    @SerializedName("book_cancel_in_month")
    private Integer bookCancelInMonth;

    public Integer getBookAll() {
        return bookAll;
    }

    public Integer getBookInMonth() {
        return bookInMonth;
    }

    public Integer getBookCancelAll() {
        return bookCancelAll;
    }

    public Integer getBookCancelInMonth() {
        return bookCancelInMonth;
    }
}
