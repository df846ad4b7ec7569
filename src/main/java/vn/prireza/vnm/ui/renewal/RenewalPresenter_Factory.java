/*
 * Builds RenewalPresenter instances for dependency injection from three providers, one per
 * constructor argument.
 */
package vn.prireza.vnm.ui.renewal;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class RenewalPresenter_Factory<V extends RenewalMvpView>
        implements Factory<RenewalPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RenewalPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                                Provider<SchedulerProvider> schedulerProvider,
                                                Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public RenewalPresenter<V> get() {
        // Each call fetches the data manager, scheduler provider and composite disposable from
        // their providers and builds a new presenter. Nothing is cached here, so whether instances
        // are shared depends on those providers and on the scope that uses this factory.
        return new RenewalPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory without calling them.
     */
    public static <V extends RenewalMvpView> RenewalPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RenewalPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
