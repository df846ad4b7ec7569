/*
 * Resolves ProfileMvpPresenter: get() obtains a ProfilePresenter from presenterProvider and
 * returns what ActivityModule.provideProfileBookPresenter makes of it, after a non-null check.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.profile.ProfileMvpPresenter;
import vn.prireza.vnm.ui.profile.ProfileMvpView;
import vn.prireza.vnm.ui.profile.ProfilePresenter;

/**
 * The class and module method carry ProfileBook in their names, but the types handled are the
 * Profile presenter and view.
 */
public final class ActivityModule_ProvideProfileBookPresenterFactory implements Factory<ProfileMvpPresenter<ProfileMvpView>> {
  private final ActivityModule module;

  private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

  public ActivityModule_ProvideProfileBookPresenterFactory(ActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    this.module = module;
    // Both references are kept as given, with no null check; get() is the first point that
    // dereferences them.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMvpPresenter<ProfileMvpView> get() {
    return Preconditions.checkNotNull(module.provideProfileBookPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideProfileBookPresenterFactory create(ActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    return new ActivityModule_ProvideProfileBookPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets a caller apply the module method directly to an existing presenter, skipping the
   * provider.
   */
  public static ProfileMvpPresenter<ProfileMvpView> proxyProvideProfileBookPresenter(ActivityModule instance, ProfilePresenter<ProfileMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideProfileBookPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
