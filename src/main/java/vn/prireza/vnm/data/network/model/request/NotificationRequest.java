/*
 * Built by calling the three setters, then written by Gson under the keys to, notification and
 * data; any setter not called leaves its field null.
 */
package vn.prireza.vnm.data.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * A push message: the topic it goes to, the text shown and the data handed to the app.
 */
public class NotificationRequest {

    @SerializedName("to")
    private String to;
    @SerializedName("notification")
    private Notification notification;
    @SerializedName("data")
    private Data data;

    public void setTo(String to) {
        this.to = to;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
