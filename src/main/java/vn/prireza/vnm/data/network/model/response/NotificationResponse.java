package vn.prireza.vnm.data.network.model.response;

/**
 * Answer of the push service to a sent message; the app reads none of it.
 */
public class NotificationResponse {
}
