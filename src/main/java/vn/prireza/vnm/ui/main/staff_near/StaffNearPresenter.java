/*
 * Fetches staff near a point for the view. getStaffNear reads the stored sign-in record for its
 * token, sends the request on the io scheduler and delivers the result on the ui scheduler, adding
 * the subscription to the shared CompositeDisposable. Both result and error are dropped once the
 * view has detached; otherwise errors go to handleApiError.
 */
package vn.prireza.vnm.ui.main.staff_near;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class StaffNearPresenter<V extends StaffNearMvpView> extends BasePresenter<V> implements StaffNearMvpPresenter<V> {
    private static final String TAG = "NotificationPresenter";

    @Inject
    public StaffNearPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getStaffNear(StaffNearRequest request) {
        // Requires a stored SignInData, since the token is read from it before the request is
        // built.
        SignInData data = getDataManager().findFirst(SignInData.class);
        getCompositeDisposable().add(getDataManager().getStaffs(data.getToken(), request).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(staff -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().getStaffsSuccess(staff.getData());

        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }
            handleApiError(throwable);
        }));
    }
}
