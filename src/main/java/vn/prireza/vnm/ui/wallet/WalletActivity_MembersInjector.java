/*
 * Sets WalletActivity's mPresenter field from a provider. injectMembers resolves the provider once
 * per call, and the static injectMPresenter does the plain field assignment.
 */
package vn.prireza.vnm.ui.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletMvpPresenter<WalletMvpView>> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<WalletMvpPresenter<WalletMvpView>> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<WalletMvpPresenter<WalletMvpView>> mPresenterProvider) {  
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {  
    // Runs a new provider lookup for each activity instance injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WalletActivity instance, WalletMvpPresenter<WalletMvpView> mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
