/*
 * Declares every HTTP call the app makes as a Retrofit method, each returning an RxJava Single
 * that emits the parsed response body once or signals an error. Retrofit builds the implementation
 * at runtime from these annotations, and AppApiHelper creates two such proxies and forwards each
 * call to one of them. The Gson converter configured there writes request objects as JSON and
 * parses responses. Because the Single's type is the body type, a non-2xx status arrives as an
 * HttpException in the error path rather than as a value.
 */
package vn.prireza.vnm.data.network;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
 * Methods with no Authorization parameter take no token: registration, sign-in, sign-up, the
 * password, phone and pin checks, the bank list and the conversion value. All other methods send
 * the header value exactly as the caller passes it, so the caller builds any scheme prefix.
 * Retrofit omits a header whose value is null.
 */
public interface ApiService {
    /**
     * This method has no explicit Content-Type header, unlike the auth calls below. The body's
     * media type comes from the Gson converter instead.
     */
    @POST(ApiEndPoint.ENDPOINT_REGISTER_STAFF)
    Single<BaseResponse> registerStaff(@Body RegisterStaffRequest registerStaffRequest);

    /**
     * A successful sign-in parses into SignIn. If the server rejects the credentials with a
     * non-2xx status, the Single fails with an HttpException instead.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_SIGN_IN)
    Single<SignIn> signIn(@Body SignInRequest signInRequest);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_CREATE_PASSS)
    Single<SignIn> createPassword(@Body SignInRequest signInRequest);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_SIGN_IN_FACEBOOK)
    Single<SignIn> signInFacebook(@Body FacebookRequest facebookRequest);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_SIGN_IN_ZALO)
    Single<SignIn> signInZalo(@Body ZaloRequest zaloRequest);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_SIGN_UP)
    Single<SignIn> signUp(@Body SignupRequest signupRequest);

    /**
     * createToken and resetPassword both take a ResetPasswordRequest, but they hit different paths
     * and parse different response types.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_PASSWORD_CREATE)
    Single<CreateToken> createToken(@Body ResetPasswordRequest resetPasswordRequest);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_PASSWORD_RESET)
    Single<BaseResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * A GET has no body, so the Content-Type here is sent only as a plain request header.
     */
    @GET(ApiEndPoint.ENDPOINT_GET_SERVICE)
    @Headers("Content-Type: application/json; charset=utf-8")
    Single<Services> getService(@Header("Authorization") String authorization);

    @POST(ApiEndPoint.ENDPOINT_GET_STAFF_NEAR)
    Single<Staff> getStaffs(@Header("Authorization") String authorization, @Body StaffNearRequest staffNearRequest);

    @POST(ApiEndPoint.ENDPOINT_BOOK_STAFF)
    Single<Booking> bookStaff(@Header("Authorization") String authorization, @Body BookRequest bookRequest);

    /**
     * bookId replaces {id} in the path, URL-encoded by Retrofit, and the PUT carries the
     * OrderBookRequest as its body. For example, "7" targets books/7.
     */
    @PUT(ApiEndPoint.ENDPOINT_UPDATE_BOOK_STAFF)
    Single<BaseResponse> updateOrderBook(@Header("Authorization") String authorization, @Path("id") String bookId, @Body OrderBookRequest orderBookRequest);

    /**
     * Uses the same path as updateOrderBook but reads it with GET, returning the detail of the
     * booking whose id fills {id}.
     */
    @GET(ApiEndPoint.ENDPOINT_UPDATE_BOOK_STAFF)
    Single<BookDetailResponse> getDetailBook(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * OrderBookRequest is reused here as the POST body for listing bookings, not for updating one.
     */
    @POST(ApiEndPoint.ENDPOINT_GET_BOOKING_BUY_STAFF)
    Single<Booking> getBookingByStaff(@Header("Authorization") String authorization, @Body OrderBookRequest orderBookRequest);

    @GET(ApiEndPoint.ENDPOINT_GET_BOOKING_BUY_USER)
    Single<Booking> getBookingByCustomer(@Header("Authorization") String authorization);

    /**
     * Sent as multipart form data. imagePart is added as a ready-made part, and each map entry
     * becomes a part named by its key, with the RequestBody as its content.
     */
    @Multipart
    @POST(ApiEndPoint.ENDPOINT_UPDATE_USER)
    Single<Profile> updateProfile(@Header("Authorization") String authorization, @Part MultipartBody.Part imagePart, @PartMap Map<String, RequestBody> map);

    @GET(ApiEndPoint.ENDPOINT_LIST_WALLET)
    Single<WalletResponse> getListWallet();

    @GET(ApiEndPoint.ENDPOINT_GET_PROFILE)
    Single<Profile> getProfile(@Header("Authorization") String authorization);

    @POST(ApiEndPoint.ENDPOINT_TOKEN_FIREBASE)
    Single<BaseResponse> addTokenFirebase(@Header("Authorization") String authorization, @Body TokenFirebaseRequest tokenfirebaseRequest);

    @POST(ApiEndPoint.ENDPOINT_RATE)
    Single<BaseResponse> rateBook(@Header("Authorization") String authorization, @Body RateRequest rateRequest);

    @POST(ApiEndPoint.ENDPOINT_CANCEL_BOOKS)
    Single<BaseResponse> cancelBooks(@Header("Authorization") String authorization, @Body CancelRequest cancelRequest);

    @POST(ApiEndPoint.ENDPOINT_GET_BOOKING_BY_WALLET)
    Single<Booking> booksByWallet(@Header("Authorization") String authorization, @Body WalletRequest walletRequest);

    /**
     * startMeeting and finishMeeting send the same request type and differ only in path.
     */
    @POST(ApiEndPoint.ENDPOINT_START_MEETING)
    Single<BaseResponse> startMeeting(@Header("Authorization") String authorization, @Body StartMeetingRequest startMeetingRequest);

    @POST(ApiEndPoint.ENDPOINT_FINISH_MEETING)
    Single<BaseResponse> finishMeeting(@Header("Authorization") String authorization, @Body StartMeetingRequest startMeetingRequest);

    /**
     * page is a primitive int, so it is always sent; page 2 gives notifications?page=2.
     * getTransaction pages the same way.
     */
    @GET(ApiEndPoint.ENDPOINT_GET_NOTIFICATION)
    Single<Notification> getNotifications(@Header("Authorization") String authorization, @Query("page") int page);

    @GET(ApiEndPoint.ENDPOINT_GET_TRANSACTION)
    Single<Transaction> getTransaction(@Header("Authorization") String authorization, @Query("page") int page);

    /**
     * Logout is a GET that carries only the Authorization header.
     */
    @GET(ApiEndPoint.ENDPOINT_LOGOUT)
    Single<BaseResponse> logout(@Header("Authorization") String authorization);

    /**
     * Goes to an auth path without a token and parses the reply as SignIn, like the sign-in calls.
     */
    @POST(ApiEndPoint.ENDPOINT_CHECK_PHONE_NUMBER)
    Single<SignIn> checkPhoneNumber(@Body SignInRequest signInRequest);

    @GET(ApiEndPoint.ENDPOINT_GET_RATIO)
    Single<ValueResponse> getRatio();

    @GET(ApiEndPoint.ENDPOINT_BOOK_NEAR)
    Single<BookNear> getBookNear(@Header("Authorization") String authorization);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(ApiEndPoint.ENDPOINT_CHECK_PIN_CODE)
    Single<BaseResponse> checkPinCode(@Body PincodeRequest pincodeRequest);

    /**
     * renewal and editBook both answer with a Booking body, like bookStaff.
     */
    @POST(ApiEndPoint.ENDPOINT_RENEWAL)
    Single<Booking> renewal(@Header("Authorization") String authorization, @Body RenewalRequest renewalRequest);

    @POST(ApiEndPoint.ENDPOINT_EDIT_BOOK)
    Single<Booking> editBook(@Header("Authorization") String authorization, @Body BookRequest bookRequest);

    @GET(ApiEndPoint.ENDPOINT_OVERVIEW_STAFF)
    Single<OverviewResponse> getOverviewStaff(@Header("Authorization") String authorization);

    @POST(ApiEndPoint.ENDPOINT_STATUS_STAFF)
    Single<Profile> updateStaus(@Header("Authorization") String authorization, @Body StatusRequest statusRequest);

    @POST(ApiEndPoint.ENDPOINT_CHANGE_PASS)
    Single<Profile> changePass(@Header("Authorization") String authorization, @Body ChangeParam changeParam);

    @POST(ApiEndPoint.ENDPOINT_READ_BOOK)
    Single<BaseResponse> readbook(@Header("Authorization") String authorization, @Body ReadBookRequest readBookRequest);

    @GET(ApiEndPoint.ENDPOINT_LIST_CANCEL_BOOK)
    Single<Booking> listCancel(@Header("Authorization") String authorization);

    /**
     * AppApiHelper sends this one call through its second client. gcm/send therefore resolves
     * against the push server URL, and the Authorization value must be one that server accepts.
     */
    @POST(ApiEndPoint.ENDPOINT_SEND_MESS)
    Single<NotificationResponse> senNoti(@Header("Authorization") String authorization, @Body NotificationRequest notificationRequest);

    @POST(ApiEndPoint.ENDPOINT_SEND_REPORT)
    Single<BaseResponse> sendReport(@Header("Authorization") String authorization, @Body ReportRequest reportRequest);
}
