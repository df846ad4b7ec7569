/*
 * Gson writes the two constructor arguments under body and title; the object is nested in
 * NotificationRequest's notification field.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Text of a push message.
 */
public class Notification {

    @SerializedName("body")
    private String body;
    @SerializedName("title")
    private String title;

    public Notification(String body, String title) {
        this.body = body;
        this.title = title;
    }
}
