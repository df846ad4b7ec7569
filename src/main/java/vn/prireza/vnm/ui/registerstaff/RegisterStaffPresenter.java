/*
 * Sends a staff registration request through the DataManager away from the UI thread and reports
 * back to the attached view. On success the view gets the response message; on failure the error
 * goes to the shared API error handling. The loading indicator is shown before the call and hidden
 * after either outcome.
 */
package vn.prireza.vnm.ui.registerstaff;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.RegisterStaffRequest;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class RegisterStaffPresenter<V extends RegisterStaffContract.View>
        extends BasePresenter<V>
        implements RegisterStaffContract.Presenter<V> {

    @Inject
    public RegisterStaffPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void register(RegisterStaffRequest request) {
        // Returns before any loading or network work when the view reports a double click, so
        // repeated taps do not send duplicate requests.
        if (getMvpView().isDoubleClick()) return;
        getMvpView().showLoading();
        // The subscription joins the shared CompositeDisposable; the work runs on the io scheduler
        // and results arrive on the ui scheduler.
        getCompositeDisposable().add(getDataManager()
                .registerStaff(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // The view may have detached while the request was running, so both
                            // callbacks check before touching it.
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().registerSuccess(response.getMessage());
                        }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiError(throwable);
                }));
    }

}
