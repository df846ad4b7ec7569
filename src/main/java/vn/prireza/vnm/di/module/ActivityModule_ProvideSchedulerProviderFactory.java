/*
 * Hands out the SchedulerProvider binding of the activity graph, delegating to
 * ActivityModule.provideSchedulerProvider through the static proxy, which can also be called
 * directly without a factory.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import vn.prireza.vnm.utils.rx.SchedulerProvider;

/**
 * Asks the module on every get(), so each presenter built through it receives its own SchedulerProvider.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSchedulerProvider(module);
  }

  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(ActivityModule instance) {
    // Null is rejected at injection time, so presenters may use getSchedulerProvider without their
    // own null checks.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
