/*
 * Presenter for the report dialog that only forwards its injected data manager, scheduler provider
 * and disposable container to BasePresenter; it adds no calls of its own.
 */
package vn.prireza.vnm.ui.main.dialog_report;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class ReportPresenter<V extends ReportMvpView> extends BasePresenter<V> implements ReportMvpPresenter<V> {

    private static final String TAG = "NotificationPresenter";

    @Inject
    public ReportPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
