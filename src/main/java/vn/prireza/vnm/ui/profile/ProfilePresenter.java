/*
 * Loads the signed-in user's stored profile and sends profile edits to the server for the profile
 * screen's view. findUser and getOverview read the first stored SignInData record through
 * DataManager. updateProfile builds a multipart request from the edited fields and an optional
 * image, and sends it with that record's token on the io scheduler. On the ui scheduler it then
 * writes the same values back into the stored user inside a Realm transaction. Each subscription
 * is added to the shared CompositeDisposable, and every callback returns early once the view has
 * detached.
 */
package vn.prireza.vnm.ui.profile;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInImage;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.APIUtils;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V> implements ProfileMvpPresenter<V> {
    @Inject
    public ProfilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void findUser() {
        // Ratio and discount are read from DataManager integer keys and passed to the view before
        // the user record.
        getMvpView().getRatioSuccess(getDataManager().getInt("KEY_RATIO"), getDataManager().getInt("KEY_DISCOUNT"));
        SignInData user = getDataManager().findFirst(SignInData.class);
        getMvpView().findUserSuccess(user);
    }

    @Override
    public void updateProfile(File file, String name, String email, String phone, String address, String birthday, boolean sex) {
        // The request and the stored user both hold sex as a number: true becomes "1" and false
        // becomes "0". The same string is parsed back when the user is saved, so true stores 1.
        String sexValue = sex ? "1" : "0";
        SignInData user = getDataManager().findFirst(SignInData.class);
        // Each text field becomes its own form part, keyed by the server's field name; the image
        // travels separately as the "image" part.
        HashMap<String, RequestBody> partMap = new HashMap<>();
        partMap.put("name", createPartFromString(name));
        partMap.put("phone", createPartFromString(phone));
        partMap.put("email", createPartFromString(email));
        partMap.put("birthday", createPartFromString(birthday));
        partMap.put("address", createPartFromString(address));
        partMap.put("sex", createPartFromString(sexValue));
        // With no file, the image part stays null and is passed as null to updateProfile.
        MultipartBody.Part imageBody = null;
        if (file != null)
            imageBody = APIUtils.toMultipartBody("image", file);


        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().updateProfile(user.getToken(), imageBody, partMap)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    Realm realm = Realm.getDefaultInstance();
                    // All of the stored user's setters run inside one transaction, so the edited
                    // fields commit together. The values written are the ones that were sent, not
                    // values read from the response.
                    realm.beginTransaction();
                    // The stored image is replaced only when the response carries one. It is first
                    // copied into Realm so the stored user can reference it.
                    if (response.getData().getImage() != null) {
                        SignInImage signInImage = realm.copyToRealm(response.getData().getImage());
                        user.getUser().setImage(signInImage);
                    }
                    user.getUser().setName(name);
                    user.getUser().setPhone(phone);
                    user.getUser().setEmail(email);
                    user.getUser().setBirthday(birthday);
                    // The address field is stored in the user's country property.
                    user.getUser().setCountry(address);
                    user.getUser().setSex(Integer.parseInt(sexValue));
                    realm.commitTransaction();
                    getMvpView().onError(response.getMessage());
                    getMvpView().uploadSuccess(response);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void getOverview() {
        // Unlike updateProfile, this method shows no loading indicator before the request, though
        // both callbacks hide it.
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        getCompositeDisposable().add(getDataManager().getOverviewStaff(signInData.getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBaseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().getOverviewSuccess(responseBaseModel.getData());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);
                }));
    }
}
