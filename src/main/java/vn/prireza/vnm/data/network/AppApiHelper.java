/*
 * Forwards every ApiService call to one of two Retrofit proxies held in static fields, so every
 * instance the injector builds shares the same clients. init must run first: it builds both
 * proxies from one OkHttp builder with 30-second timeouts and stores them. Until then the fields
 * are null, and any call throws NullPointerException. senNoti goes to the push-message proxy and
 * every other call goes to the main API proxy. Each method returns the proxy's Single unchanged,
 * adding no headers, retries or error mapping.
 */
package vn.prireza.vnm.data.network;

import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.CancelRequest;
import vn.prireza.vnm.data.network.model.request.ChangeParam;
import vn.prireza.vnm.data.network.model.request.FacebookRequest;
import vn.prireza.vnm.data.network.model.request.NotificationRequest;
import vn.prireza.vnm.data.network.model.request.OrderBookRequest;
import vn.prireza.vnm.data.network.model.request.PincodeRequest;
import vn.prireza.vnm.data.network.model.request.RateRequest;
import vn.prireza.vnm.data.network.model.request.ReadBookRequest;
import vn.prireza.vnm.data.network.model.request.RegisterStaffRequest;
import vn.prireza.vnm.data.network.model.request.RenewalRequest;
import vn.prireza.vnm.data.network.model.request.ReportRequest;
import vn.prireza.vnm.data.network.model.request.ResetPasswordRequest;
import vn.prireza.vnm.data.network.model.request.SignInRequest;
import vn.prireza.vnm.data.network.model.request.SignupRequest;
import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.data.network.model.request.StartMeetingRequest;
import vn.prireza.vnm.data.network.model.request.StatusRequest;
import vn.prireza.vnm.data.network.model.request.TokenFirebaseRequest;
import vn.prireza.vnm.data.network.model.request.WalletRequest;
import vn.prireza.vnm.data.network.model.request.ZaloRequest;
import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.BookDetailResponse;
import vn.prireza.vnm.data.network.model.response.BookNear;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.CreateToken;
import vn.prireza.vnm.data.network.model.response.Notification;
import vn.prireza.vnm.data.network.model.response.NotificationResponse;
import vn.prireza.vnm.data.network.model.response.OverviewResponse;
import vn.prireza.vnm.data.network.model.response.Profile;
import vn.prireza.vnm.data.network.model.response.Services;
import vn.prireza.vnm.data.network.model.response.SignIn;
import vn.prireza.vnm.data.network.model.response.Staff;
import vn.prireza.vnm.data.network.model.response.Transaction;
import vn.prireza.vnm.data.network.model.response.ValueResponse;
import vn.prireza.vnm.data.network.model.response.WalletResponse;

/**
 * Marked singleton for the injector, but the clients live in static fields, so a second instance
 * would still use the same proxies. Only init sets that state.
 */
@Singleton
public class AppApiHelper implements ApiService {
    private static final String TAG = "AppApiHelper";
    /**
     * Proxy for the main API base URL. It stays null until init runs and is replaced if init is
     * called again.
     */
    private static ApiService apiService;
    /**
     * Proxy for the push-message base URL; only senNoti reads it.
     */
    private static ApiService apiServiceFCM;

    /**
     * Empty constructor so the injector can create the class. It does not call init, which must be
     * run separately before any request.
     */
    @Inject
    public AppApiHelper() {
    }

    /**
     * Calling init again builds new clients and replaces both fields. Later calls use the new
     * proxies, while Singles already created keep the old ones.
     */
    public static void init() {
        // One builder feeds both clients, so each builder.build() call yields a client with the
        // same timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // If no connection is made within 30 seconds, the call fails and the Single emits a
        // timeout IOException as its error.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        // The read timeout applies to each wait for response bytes, not to the whole call. A slow
        // but steady response can therefore take longer than 30 seconds in total.
        builder.readTimeout(30, TimeUnit.SECONDS);
        // The settings vnm.api.url and vnm.fcm.url point both clients at another server.
        // Retrofit requires the base URL to end with "/" so that relative paths append after
        // "api/". The plain RxJava2 adapter runs each call on the subscribing thread, so on
        // Android callers must subscribe on a background scheduler.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("vnm.api.url", "https://backend.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();

        // Separate client for sending push messages through GCM
        Retrofit retrofitFCM = new Retrofit.Builder().baseUrl(System.getProperty("vnm.fcm.url", "https://gcm-http.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        // retrofit.create builds a dynamic proxy of the whole interface, so both proxies expose
        // every method even though each serves only part of them.
        apiServiceFCM = retrofitFCM.create(ApiService.class);
        apiService = retrofit.create(ApiService.class);
    }

    private static RequestBody toRequestBody(JSONObject value) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value.toString());
    }

    @Override
    public Single<SignIn> signIn(@Body SignInRequest signInRequest) {
        // Like every delegate here, this returns a cold Single: nothing is sent until
        // subscription, and each subscription sends a new request.
        return apiService.signIn(signInRequest);
    }

    @Override
    public Single<SignIn> createPassword(SignInRequest signInRequest) {
        return apiService.createPassword(signInRequest);
    }

    @Override
    public Single<SignIn> signInFacebook(FacebookRequest facebookRequest) {
        return apiService.signInFacebook(facebookRequest);
    }

    @Override
    public Single<SignIn> signInZalo(ZaloRequest zaloRequest) {
        return apiService.signInZalo(zaloRequest);
    }

    @Override
    public Single<SignIn> signUp(SignupRequest signupRequest) {
        return apiService.signUp(signupRequest);
    }

    @Override
    public Single<CreateToken> createToken(ResetPasswordRequest resetPasswordRequest) {
        return apiService.createToken(resetPasswordRequest);
    }

    @Override
    public Single<BaseResponse> resetPassword(ResetPasswordRequest resetPasswordRequest) {
        return apiService.resetPassword(resetPasswordRequest);
    }

    @Override
    public Single<Services> getService(String authorization) {
        return apiService.getService(authorization);
    }

    @Override
    public Single<Staff> getStaffs(String authorization, StaffNearRequest staffNearRequest) {
        return apiService.getStaffs(authorization, staffNearRequest);
    }

    @Override
    public Single<Booking> bookStaff(String authorization, BookRequest bookRequest) {
        return apiService.bookStaff(authorization, bookRequest);
    }

    @Override
    public Single<BaseResponse> updateOrderBook(String authorization,String bookId, OrderBookRequest orderBookRequest) {
        // bookId fills the {id} path segment. Retrofit rejects a null value there, because path
        // values must not be null.
        return apiService.updateOrderBook(authorization,bookId, orderBookRequest);
    }

    @Override
    public Single<BookDetailResponse> getDetailBook(String authorization, String id) {
        return apiService.getDetailBook(authorization, id);
    }

    @Override
    public Single<Booking> getBookingByStaff(String authorization, OrderBookRequest orderBookRequest) {
        return apiService.getBookingByStaff(authorization, orderBookRequest);
    }

    @Override
    public Single<Booking> getBookingByCustomer(String authorization) {
        return apiService.getBookingByCustomer(authorization);
    }

    @Override
    public Single<BaseResponse> addTokenFirebase(String authorization, TokenFirebaseRequest tokenFirebaseRequest) {
        return apiService.addTokenFirebase(authorization, tokenFirebaseRequest);
    }

    @Override
    public Single<BaseResponse> cancelBooks(String authorization, CancelRequest cancelRequest) {
        return apiService.cancelBooks(authorization, cancelRequest);
    }

    @Override
    public Single<BaseResponse> rateBook(String authorization, RateRequest rateRequest) {
        return apiService.rateBook(authorization, rateRequest);
    }

    @Override
    public Single<Booking> booksByWallet(String authorization, WalletRequest walletRequest) {
        return apiService.booksByWallet(authorization, walletRequest);
    }

    @Override
    public Single<BaseResponse> startMeeting(String authorization, StartMeetingRequest startMeetingRequest) {
        return apiService.startMeeting(authorization, startMeetingRequest);
    }

    @Override
    public Single<BaseResponse> finishMeeting(String authorization, StartMeetingRequest startMeetingRequest) {
        return apiService.finishMeeting(authorization, startMeetingRequest);
    }

    @Override
    public Single<Profile> updateProfile(String authorization, MultipartBody.Part imagePart, Map<String, RequestBody> map) {
        // The map's keys become the multipart part names, so the caller chooses the form field
        // names. The image part carries its own name.
        return apiService.updateProfile(authorization, imagePart, map);
    }

    @Override
    public Single<Profile> getProfile(String authorization) {
        return apiService.getProfile(authorization);
    }

    @Override
    public Single<Notification> getNotifications(String authorization, int page) {
        // page goes straight into the query string with no bounds check, so the server decides
        // what page 0 or a page past the end returns.
        return apiService.getNotifications(authorization, page);
    }

    @Override
    public Single<Transaction> getTransaction(String authorization, int page) {
        return apiService.getTransaction(authorization, page);
    }

    @Override
    public Single<BaseResponse> logout(String authorization) {
        // Only sends the logout request; nothing local such as a stored token is cleared here.
        return apiService.logout(authorization);
    }

    @Override
    public Single<SignIn> checkPhoneNumber(SignInRequest signInRequest) {
        return apiService.checkPhoneNumber(signInRequest);
    }

    @Override
    public Single<ValueResponse> getRatio() {
        // One of the calls sent without an Authorization header, along with getListWallet,
        // registerStaff and the sign-in, password, phone and pin calls.
        return apiService.getRatio();
    }

    @Override
    public Single<BookNear> getBookNear(String authorization) {
        return apiService.getBookNear(authorization);
    }

    @Override
    public Single<Booking> renewal(String authorization, RenewalRequest renewalRequest) {
        // The renewal answer is parsed as a Booking, the same type bookStaff returns.
        return apiService.renewal(authorization, renewalRequest);
    }

    @Override
    public Single<Booking> editBook(String authorization, BookRequest bookRequest) {
        return apiService.editBook(authorization, bookRequest);
    }

    @Override
    public Single<OverviewResponse> getOverviewStaff(String authorization) {
        return apiService.getOverviewStaff(authorization);
    }

    @Override
    public Single<Profile> updateStaus(String authorization, StatusRequest statusRequest) {
        return apiService.updateStaus(authorization, statusRequest);
    }

    @Override
    public Single<Profile> changePass(String authorization, ChangeParam changeParam) {
        return apiService.changePass(authorization, changeParam);
    }

    @Override
    public Single<WalletResponse> getListWallet() {
        return apiService.getListWallet();
    }

    @Override
    public Single<BaseResponse> registerStaff(RegisterStaffRequest staffRequest) {
        return apiService.registerStaff(staffRequest);
    }

    @Override
    public Single<BaseResponse> readbook(String authorization, ReadBookRequest readBookRequest) {
        return apiService.readbook(authorization, readBookRequest);
    }

    @Override
    public Single<Booking> listCancel(String authorization) {
        // Returns the same Booking type as the other booking lists, read with a GET that carries
        // only the token.
        return apiService.listCancel(authorization);
    }

    @Override
    public Single<NotificationResponse> senNoti(String authorization, NotificationRequest notificationRequest) {
        // The only delegate that uses apiServiceFCM. This request therefore goes to gcm/send under
        // the push base URL, not the main API.
        return apiServiceFCM.senNoti(authorization, notificationRequest);
    }

    @Override
    public Single<BaseResponse> sendReport(String authorization, ReportRequest reportRequest) {
        return apiService.sendReport(authorization, reportRequest);
    }

    @Override
    public Single<BaseResponse> checkPinCode(PincodeRequest pincodeRequest) {
        // Sent without a token and with the JSON Content-Type that the interface method declares.
        return apiService.checkPinCode(pincodeRequest);
    }
}
