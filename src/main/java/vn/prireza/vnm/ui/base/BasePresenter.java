/*
 * Base presenter holding the data manager, scheduler provider and disposable container every
 * screen presenter uses, plus the view reference. Subscriptions go into the container and are
 * disposed in onDetach; failures flow through onError into handleApiError, which turns HTTP errors
 * into either a session reset or a shown message; helpers read the stored session and refresh its
 * wallet inside a Realm transaction.
 */
package vn.prireza.vnm.ui.base;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

/**
 * Holds the view between onAttach and onDetach; results that arrive after onDetach are dropped by
 * the subclasses' isViewAttached checks.
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        mDataManager = dataManager;
        mSchedulerProvider = schedulerProvider;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // After dispose, the container disposes anything added later at once, so a presenter
        // reattached after onDetach cannot run new subscriptions through it.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * A 401 ends the session; any other error shows the server's message, or the error's own text.
     */
    @Override
    public void handleApiError(Throwable error) {
        // Non-HTTP errors, such as a timeout, show their own message, which may be null.
        String message = error.getMessage();
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            // A 401 wipes the stored SignInData and hands over to the view's expiry screen without
            // showing any message.
            if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                getDataManager().clear(SignInData.class);
                getMvpView().openActivityOnTokenExpire();
                return;
            }
            try {
                // A body that Gson reads into a BaseResponse with a message replaces Retrofit's
                // status text such as "HTTP 422 ..."; a null errorBody or an unparsable body
                // throws into the catch and the status text stays.
                BaseResponse body = new Gson().fromJson(httpException.response().errorBody().string(), BaseResponse.class);
                if (body != null && body.getMessage() != null) {
                    message = body.getMessage();
                }
            } catch (Exception ignored) {
                // Not a JSON body: the HTTP status text stays.
            }
        }
        // No isViewAttached check here, so direct callers must make sure the view is attached;
        // onError below does.
        getMvpView().onError(message);
    }

    /** The stored session, whose token authorises the calls. */
    protected SignInData user() {
        // Null when no session is stored.
        return getDataManager().findFirst(SignInData.class);
    }

    /** Stores the wallet of a fresh profile in the session, which the balance screens read. */
    protected void saveWallet(SignInUser fresh) {
        Realm realm = Realm.getDefaultInstance();
        // copyToRealm and changing a Realm-managed list both require an open write transaction on
        // this thread.
        realm.beginTransaction();
        // Only slot 0 is replaced, with the fresh profile's first wallet; a session must be stored
        // and both wallet lists must have a first element.
        user().getUser().getWallets().set(0, realm.copyToRealm(fresh.getWallets().get(0)));
        realm.commitTransaction();
    }

    /** Error branch of a call: the loading ends and the error is shown, unless the view has gone. */
    protected void onError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        // Ends loading before handing over, so even the 401 path leaves no progress dialog open.
        getMvpView().hideLoading();
        handleApiError(throwable);
    }

    protected RequestBody createPartFromString(String value) {
        // A null value is sent as an empty text/plain part, so a multipart form always carries
        // every field.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
