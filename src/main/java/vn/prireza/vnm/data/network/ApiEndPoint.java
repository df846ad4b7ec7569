/*
 * Relative URL paths named by ApiService's HTTP annotations, which Retrofit resolves against the
 * base URL that AppApiHelper.init configures. The fields are package-private compile-time
 * constants, so they can be used as annotation values within this package.
 */
package vn.prireza.vnm.data.network;

public final class ApiEndPoint {

    static final String ENDPOINT_REGISTER_STAFF = "cvs";
    /**
     * No path starts with "/". Retrofit would resolve a leading slash from the host root and drop
     * any path segment of the base URL, such as "api/".
     */
    static final String ENDPOINT_SIGN_IN = "auth/login";
    static final String ENDPOINT_CREATE_PASSS = "auth/create-password";
    static final String ENDPOINT_SIGN_IN_FACEBOOK = "auth/login-facebook";
    static final String ENDPOINT_SIGN_IN_ZALO = "auth/login-zalo";
    static final String ENDPOINT_SIGN_UP = "auth/signup";
    static final String ENDPOINT_PASSWORD_CREATE = "password/create";
    static final String ENDPOINT_PASSWORD_RESET = "password/reset";
    static final String ENDPOINT_GET_SERVICE = "services";
    static final String ENDPOINT_GET_PROFILE = "user-profile";
    static final String ENDPOINT_GET_STAFF_NEAR = "staffs-near";
    static final String ENDPOINT_BOOK_STAFF = "books";
    static final String ENDPOINT_GET_BOOKING_BUY_STAFF = "books-by-staff";
    static final String ENDPOINT_GET_BOOKING_BUY_USER = "books-by-user";
    static final String ENDPOINT_UPDATE_USER = "update_user";
    static final String ENDPOINT_TOKEN_FIREBASE = "token-firebase";
    static final String ENDPOINT_GET_BOOKING_BY_WALLET = "books-by-wallet";
    static final String ENDPOINT_CANCEL_BOOKS = "cancel-books-by-customer";
    static final String ENDPOINT_RATE = "rates";
    static final String ENDPOINT_START_MEETING = "start-meeting";
    static final String ENDPOINT_FINISH_MEETING = "finish-meeting";
    static final String ENDPOINT_GET_NOTIFICATION = "notifications";
    static final String ENDPOINT_GET_TRANSACTION = "transactions-by-wallet";
    static final String ENDPOINT_LOGOUT = "logout";
    static final String ENDPOINT_CHECK_PHONE_NUMBER = "auth/check-phone-number";
    static final String ENDPOINT_GET_RATIO = "conversion-value";
    static final String ENDPOINT_BOOK_NEAR = "book-near";
    static final String ENDPOINT_CHECK_PIN_CODE = "auth/check-pin-code";
    static final String ENDPOINT_RENEWAL = "renewal";
    static final String ENDPOINT_EDIT_BOOK = "edit-book";
    static final String ENDPOINT_OVERVIEW_STAFF = "overview-for-staff";
    static final String ENDPOINT_STATUS_STAFF = "status-staff";
    static final String ENDPOINT_CHANGE_PASS = "update-password";
    static final String ENDPOINT_SEND_REPORT = "reports";
    static final String ENDPOINT_LIST_WALLET = "banks";
    static final String ENDPOINT_READ_BOOK = "read-book";
    static final String ENDPOINT_LIST_CANCEL_BOOK = "cancel-book";
    /**
     * Only senNoti uses this path, and AppApiHelper sends that call through its second client. The
     * path therefore resolves against the push base URL, not the main API URL.
     */
    static final String ENDPOINT_SEND_MESS = "gcm/send";
    static final String ENDPOINT_UPDATE_BOOK_STAFF = "books/{id}";
}
