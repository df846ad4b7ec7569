/*
 * Produces the history-book presenter for injection, turning a HistoryBookPresenter from
 * presenterProvider into a HistoryBookMvpPresenter through
 * ActivityModule.provideHistoryBookPresenter.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.history_book.HistoryBookMvpPresenter;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpView;
import vn.prireza.vnm.ui.history_book.HistoryBookPresenter;

/**
 * Instances hold no cached presenter; every get() repeats the provider lookup and the module call.
 */
public final class ActivityModule_ProvideHistoryBookPresenterFactory implements Factory<HistoryBookMvpPresenter<HistoryBookMvpView>> {
  private final ActivityModule module;

  private final Provider<HistoryBookPresenter<HistoryBookMvpView>> presenterProvider;

  public ActivityModule_ProvideHistoryBookPresenterFactory(ActivityModule module,
      Provider<HistoryBookPresenter<HistoryBookMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HistoryBookMvpPresenter<HistoryBookMvpView> get() {
    // presenterProvider.get() runs first and its result is the module's argument; a null return
    // from the module throws NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideHistoryBookPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static ActivityModule_ProvideHistoryBookPresenterFactory create(ActivityModule module, Provider<HistoryBookPresenter<HistoryBookMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHistoryBookPresenterFactory(module, presenterProvider);
  }

  public static HistoryBookMvpPresenter<HistoryBookMvpView> proxyProvideHistoryBookPresenter(ActivityModule instance, HistoryBookPresenter<HistoryBookMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideHistoryBookPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
