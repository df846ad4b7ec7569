/*
 * Dagger member injector that fills ChatActivity's presenter field from a provider. The activity's
 * component invokes it in onCreate, before onAttach uses the presenter.
 */
package vn.prireza.vnm.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter<ChatContract.View>> mPresenterProvider;

  public ChatActivity_MembersInjector(
      Provider<ChatPresenter<ChatContract.View>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatPresenter<ChatContract.View>> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Each injection asks the provider for a presenter, so the provider's scoping decides whether
    // instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ChatActivity instance, ChatPresenter<ChatContract.View> mPresenter) {
    // Writes the field directly, which requires mPresenter to be visible within the package rather
    // than private.
    instance.mPresenter = mPresenter;
  }
}
