/*
 * Presenter for the rating dialog, built by injection from the data manager, scheduler provider
 * and disposable container, which it passes unchanged to BasePresenter.
 */
package vn.prireza.vnm.ui.main.dialog_rate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class RatePresenter<V extends RateMvpView> extends BasePresenter<V> implements RateMvpPresenter<V> {

    private static final String TAG = "NotificationPresenter";

    /**
     * Marked for injection so the dependency graph can build it through RatePresenter_Factory.
     */
    @Inject
    public RatePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void rateBook(ArrayList<Integer> ratingStar, float totalStar, long id, String comment) {

    }
}
