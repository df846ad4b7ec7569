/*
 * Serves as the app's single data access point by forwarding every call, unchanged, to one of four
 * injected backends: the network API, key-value preferences, a Realm object store and a
 * Room-backed user database. No method adds logic, caching, threading or error handling, so each
 * result is exactly what the chosen backend returns. The only state is five final references set
 * once in the constructor and shared by all callers of the one scoped instance. Which backend
 * handles a request depends only on which method is called, and overloads are told apart by their
 * parameter types.
 */
package vn.prireza.vnm.data;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

import vn.prireza.vnm.data.network.ApiService;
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
import vn.prireza.vnm.data.prefs.PreferencesHelper;
import vn.prireza.vnm.data.realm.RealmHelper;
import vn.prireza.vnm.data.room.DbHelper;
import vn.prireza.vnm.data.room.model.User;
import vn.prireza.vnm.di.ApplicationContext;

/**
 * Under Dagger this scope gives one instance per component, so every screen that injects the data
 * layer shares the same helpers.
 */
@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    /**
     * Stored from the application-qualified context, so holding it does not keep any activity
     * alive.
     */
    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;
    private final RealmHelper mRealmHelper;
    private final ApiService mApiService;
    private final DbHelper mDbHelper;

    /**
     * Dagger calls this constructor through AppDataManager_Factory, passing the dependencies in
     * this parameter order.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PreferencesHelper preferencesHelper,
                          RealmHelper realmHelper,
                          ApiService apiService,
                          DbHelper dbHelper) {
        // No null checks are made here; a null dependency is only noticed when a method first
        // forwards to it and throws a NullPointerException.
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mRealmHelper = realmHelper;
        mApiService = apiService;
        mDbHelper = dbHelper;
    }

    /**
     * The sign-in and sign-up calls in this group take no token, since they run before the user
     * holds one.
     */
    @Override
    public Single<SignIn> signIn(@Body SignInRequest request) {
        // The Single is returned as the service built it, with no scheduler, retry or error
        // mapping, so the caller must choose threads and handle failures.
        return mApiService.signIn(request);
    }

    @Override
    public Single<SignIn> createPassword(SignInRequest request) {
        return mApiService.createPassword(request);
    }

    @Override
    public Single<SignIn> signInFacebook(FacebookRequest param) {
        return mApiService.signInFacebook(param);
    }

    @Override
    public Single<SignIn> signInZalo(ZaloRequest param) {
        return mApiService.signInZalo(param);
    }

    @Override
    public Single<SignIn> signUp(SignupRequest param) {
        return mApiService.signUp(param);
    }

    @Override
    public Single<CreateToken> createToken(ResetPasswordRequest param) {
        return mApiService.createToken(param);
    }

    @Override
    public Single<BaseResponse> resetPassword(ResetPasswordRequest param) {
        return mApiService.resetPassword(param);
    }

    @Override
    public Single<BaseResponse> checkPinCode(PincodeRequest param) {
        return mApiService.checkPinCode(param);
    }

    /**
     * From here on, most network calls take the session token as their first argument and pass it
     * through unchanged.
     */
    @Override
    public Single<Services> getService(String token) {
        return mApiService.getService(token);
    }

    @Override
    public Single<Staff> getStaffs(String token, StaffNearRequest param) {
        return mApiService.getStaffs(token, param);
    }

    @Override
    public Single<Booking> bookStaff(String token, BookRequest param) {
        return mApiService.bookStaff(token, param);
    }

    /**
     * Arguments are forwarded in the same order they are received. Swapping bookId and token here
     * would compile, because both are Strings, but would send them in the wrong places.
     */
    @Override
    public Single<BaseResponse> updateOrderBook(String token, String bookId, OrderBookRequest param) {
        return mApiService.updateOrderBook(token, bookId, param);
    }

    @Override
    public Single<BookDetailResponse> getDetailBook(String token, String orderId) {
        return mApiService.getDetailBook(token, orderId);
    }

    @Override
    public Single<Booking> getBookingByStaff(String token, OrderBookRequest param) {
        return mApiService.getBookingByStaff(token, param);
    }

    @Override
    public Single<Booking> getBookingByCustomer(String token) {
        return mApiService.getBookingByCustomer(token);
    }

    @Override
    public Single<BaseResponse> addTokenFirebase(String token, TokenFirebaseRequest param) {
        return mApiService.addTokenFirebase(token, param);
    }

    @Override
    public Single<BaseResponse> cancelBooks(String token, CancelRequest param) {
        return mApiService.cancelBooks(token, param);
    }

    @Override
    public Single<BaseResponse> rateBook(String token, RateRequest param) {
        return mApiService.rateBook(token, param);
    }

    @Override
    public Single<Booking> booksByWallet(String token, WalletRequest param) {
        return mApiService.booksByWallet(token, param);
    }

    @Override
    public Single<BaseResponse> startMeeting(String token, StartMeetingRequest param) {
        return mApiService.startMeeting(token, param);
    }

    @Override
    public Single<BaseResponse> finishMeeting(String token, StartMeetingRequest param) {
        return mApiService.finishMeeting(token, param);
    }

    /**
     * The avatar part and the map of text parts are passed through unchanged, so building the
     * multipart pieces and their media types is the caller's job.
     */
    @Override
    public Single<Profile> updateProfile(String token, MultipartBody.Part avatar, Map<String, RequestBody> uploadRequest) {
        return mApiService.updateProfile(token, avatar, uploadRequest);
    }

    @Override
    public Single<Profile> getProfile(String token) {
        return mApiService.getProfile(token);
    }

    /**
     * The page number is not checked here, so zero or negative values reach the service as given;
     * getTransaction below behaves the same way.
     */
    @Override
    public Single<Notification> getNotifications(String token, int page) {
        return mApiService.getNotifications(token, page);
    }

    @Override
    public Single<Transaction> getTransaction(String token, int page) {
        return mApiService.getTransaction(token, page);
    }

    @Override
    public Single<BaseResponse> logout(String token) {
        return mApiService.logout(token);
    }

    @Override
    public Single<SignIn> checkPhoneNumber(SignInRequest request) {
        return mApiService.checkPhoneNumber(request);
    }

    /**
     * Like getListWallet and registerStaff further down, this call takes no token.
     */
    @Override
    public Single<ValueResponse> getRatio() {
        return mApiService.getRatio();
    }

    @Override
    public Single<BookNear> getBookNear(String token) {
        return mApiService.getBookNear(token);
    }

    @Override
    public Single<Booking> renewal(String token, RenewalRequest param) {
        return mApiService.renewal(token, param);
    }

    @Override
    public Single<Booking> editBook(String token, BookRequest param) {
        return mApiService.editBook(token, param);
    }

    @Override
    public Single<OverviewResponse> getOverviewStaff(String token) {
        return mApiService.getOverviewStaff(token);
    }

    @Override
    public Single<Profile> updateStaus(String token, StatusRequest request) {
        return mApiService.updateStaus(token, request);
    }

    @Override
    public Single<Profile> changePass(String token, ChangeParam request) {
        return mApiService.changePass(token, request);
    }

    @Override
    public Single<WalletResponse> getListWallet() {
        return mApiService.getListWallet();
    }

    @Override
    public Single<BaseResponse> registerStaff(RegisterStaffRequest request) {
        return mApiService.registerStaff(request);
    }

    @Override
    public Single<BaseResponse> readbook(String token, ReadBookRequest request) {
        return mApiService.readbook(token, request);
    }

    @Override
    public Single<Booking> listCancel(String token) {
        return mApiService.listCancel(token);
    }

    @Override
    public Single<NotificationResponse> senNoti(String token, NotificationRequest request) {
        return mApiService.senNoti(token, request);
    }

    @Override
    public Single<BaseResponse> sendReport(String token, ReportRequest request) {
        return mApiService.sendReport(token, request);
    }

    /**
     * The value's static type picks the overload: save(key, 5) goes to the int version and
     * save(key, 5L) to the long one. There is no double overload, so a literal such as 1.5 must be
     * written 1.5f.
     */
    @Override
    public void save(String key, boolean value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, String value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, float value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, int value) {
        mPreferencesHelper.save(key, value);
    }

    @Override
    public void save(String key, long value) {
        mPreferencesHelper.save(key, value);
    }

    /**
     * Each typed getter forwards the key unchanged; the value returned for a key that was never
     * saved is decided by PreferencesHelper.
     */
    @Override
    public boolean getBoolean(String key) {
        return mPreferencesHelper.getBoolean(key);
    }

    @Override
    public String getString(String key) {
        return mPreferencesHelper.getString(key);
    }

    @Override
    public long getLong(String key) {
        return mPreferencesHelper.getLong(key);
    }

    @Override
    public int getInt(String key) {
        return mPreferencesHelper.getInt(key);
    }

    @Override
    public float getFloat(String key) {
        return mPreferencesHelper.getFloat(key);
    }

    /**
     * Preferences are removed one key at a time; the no-argument clear below goes to the Realm
     * store, not to preferences.
     */
    @Override
    public void remove(String key) { mPreferencesHelper.remove(key); }

    /**
     * Forwards to RealmHelper only, so preferences and Room users are untouched by this call.
     */
    @Override
    public void clear() {
        mRealmHelper.clear();
    }

    /**
     * Narrower than clear(): only objects of the given Realm class are passed on for removal.
     */
    @Override
    public <T extends RealmObject> void clear(Class<T> type) {
        mRealmHelper.clear(type);
    }

    @Override
    public <T extends RealmObject> void delete(T data) {
        mRealmHelper.delete(data);
    }

    /**
     * Takes one argument, so it cannot clash with the two-argument preference save overloads
     * above, even though all share the name.
     */
    @Override
    public <T extends RealmObject> void save(T data) {
        mRealmHelper.save(data);
    }

    /**
     * The int and String findFirst overloads are chosen by the static type of value, so passing
     * "7" and passing 7 reach different helper methods.
     */
    @Override
    public <T extends RealmObject> T findFirst(Class<T> type, String fieldName, int value) {
        return mRealmHelper.findFirst(type, fieldName, value);
    }

    @Override
    public <T extends RealmObject> T findFirst(Class<T> type, String fieldName, String value) {
        return mRealmHelper.findFirst(type, fieldName, value);
    }

    @Override
    public <T extends RealmObject> T findFirst(Class<T> type) {
        return mRealmHelper.findFirst(type);
    }

    /**
     * The raw RealmResults type drops the element type, so callers get unchecked elements and must
     * cast to T themselves.
     */
    @Override
    public <T extends RealmObject> RealmResults findAll(Class<T> type) {
        return mRealmHelper.findAll(type);
    }

    @Override
    public <T extends RealmObject> RealmResults findAllSorted(Class<T> type, String fieldName, Sort sort) {
        return mRealmHelper.findAllSorted(type, fieldName, sort);
    }

    @Override
    public <T extends RealmObject> RealmResults findAllAsync(Class<T> type) {
        return mRealmHelper.findAllAsync(type);
    }

    @Override
    public <T extends RealmObject> RealmResults findAllSortedAsync(Class<T> type, String fieldName, Sort sort) {
        return mRealmHelper.findAllSortedAsync(type, fieldName, sort);
    }

    /**
     * Returns a single object for an int match rather than a result list, unlike the other async
     * finders.
     */
    @Override
    public <T extends RealmObject> T findOneAsync(Class<T> type, String fieldName, int value) {
        return mRealmHelper.findOneAsync(type, fieldName, value);
    }

    /**
     * Takes a filter field and int value plus a separate field and direction for sorting, all
     * passed through in the same order.
     */
    @Override
    public <T extends RealmObject> RealmResults findAllSortedAsync(Class<T> type, String fieldName, int fieldValue, String fieldNameSorted, Sort sort) {
        return mRealmHelper.findAllSortedAsync(type, fieldName, fieldValue, fieldNameSorted, sort);
    }

    /**
     * The Room-backed methods return RxJava streams as DbHelper built them, so subscription and
     * threading are again left to the caller.
     */
    @Override
    public Flowable<User> findUser(String name) {
        return mDbHelper.findUser(name);
    }

    @Override
    public Observable<Boolean> saveUser(User userEntity) {
        return mDbHelper.saveUser(userEntity);
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return mDbHelper.getAllUsers();
    }
}
