/*
 * Supplies the PincodeMvpPresenter binding, exposing a PincodePresenter from presenterProvider
 * under that interface by routing it through ActivityModule.providePincodePresenter.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.pincode.PincodeMvpPresenter;
import vn.prireza.vnm.ui.pincode.PincodeMvpView;
import vn.prireza.vnm.ui.pincode.PincodePresenter;

/**
 * Implements Factory so the injection graph can call get() whenever a PincodeMvpPresenter is
 * needed.
 */
public final class ActivityModule_ProvidePincodePresenterFactory implements Factory<PincodeMvpPresenter<PincodeMvpView>> {
  private final ActivityModule module;

  private final Provider<PincodePresenter<PincodeMvpView>> presenterProvider;

  public ActivityModule_ProvidePincodePresenterFactory(ActivityModule module,
      Provider<PincodePresenter<PincodeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PincodeMvpPresenter<PincodeMvpView> get() {
    // A null from the module method raises NullPointerException here, so consumers may treat the
    // returned presenter as non-null.
    return Preconditions.checkNotNull(module.providePincodePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePincodePresenterFactory create(ActivityModule module, Provider<PincodePresenter<PincodeMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePincodePresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and null check as get(), but with a presenter the caller already built.
   */
  public static PincodeMvpPresenter<PincodeMvpView> proxyProvidePincodePresenter(ActivityModule instance, PincodePresenter<PincodeMvpView> presenter) {
    return Preconditions.checkNotNull(instance.providePincodePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
