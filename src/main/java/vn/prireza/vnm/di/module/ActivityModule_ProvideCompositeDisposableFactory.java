/*
 * Supplies the RxJava CompositeDisposable binding by calling
 * ActivityModule.provideCompositeDisposable; get() and the static proxy take the same null-checked
 * path.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Asks the module on every get(), so each presenter built through it receives its own CompositeDisposable.
 */
public final class ActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return proxyProvideCompositeDisposable(module);
  }

  public static ActivityModule_ProvideCompositeDisposableFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideCompositeDisposable(ActivityModule instance) {
    // A null from the module stops injection here with a NullPointerException carrying this
    // message, instead of failing later when a presenter adds a subscription.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
