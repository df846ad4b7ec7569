/*
 * Holds a discount and value pair as boxed Integers, so a key missing from the JSON stays null
 * rather than 0, and unboxing it without a null check throws.
 */
package vn.prireza.vnm.data.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Value   {

    @SerializedName("discount")
    private Integer discount;
    @SerializedName("value")
    private Integer value;


    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
