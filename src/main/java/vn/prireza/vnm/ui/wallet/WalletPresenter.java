/*
 * Presenter for the wallet screen. findUser reads the stored price ratio and the first saved
 * SignInData, hands both to the view, and then calls getWallet. getWallet fetches the wallet list
 * on the io scheduler and delivers it on the ui scheduler, wrapped in the view's loading
 * indicator. The subscription is added to the shared CompositeDisposable.
 */
package vn.prireza.vnm.ui.wallet;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class WalletPresenter<V extends WalletMvpView> extends BasePresenter<V> implements WalletMvpPresenter<V> {


    private static final String TAG = "NotificationPresenter";

    @Inject
    public WalletPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void findUser() {
        //Lấy tỉ lệ giá
        getMvpView().getRatioSuccess(getDataManager().getInt("KEY_RATIO"));

        SignInData user = getDataManager().findFirst(SignInData.class);
        getMvpView().findUserSuccess(user, getDataManager().getInt("KEY_RATIO"));
        // Called last so that the view already has the user code when the list arrives.
        getWallet();
    }

    @Override
    public void getWallet() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getListWallet()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // If the view has detached, the result is dropped and hideLoading is
                            // skipped.
                            if (!isViewAttached()) return;
                            getMvpView().getListWalletSuccess(response.getData());
                            getMvpView().hideLoading();
                        }
                        , throwable -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            handleApiError(throwable);
                        }));
    }
}
