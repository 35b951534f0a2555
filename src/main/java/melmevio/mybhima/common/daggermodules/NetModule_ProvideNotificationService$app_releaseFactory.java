/*
 * Creates NotificationService objects for injection. get() fetches the current Retrofit from its
 * provider, passes it to NetModule's provide method and checks that the result is non-null before
 * returning it. The module and provider are fixed at construction, and create only wraps the
 * constructor.
 */
package melmevio.mybhima.common.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import melmevio.mybhima.retofitservice.NotificationService;

/**
 * Provides NotificationService through NetModule. It does no caching itself, and the memoizing wrapper
 * in DaggerInjector makes it a single instance.
 */
public final class NetModule_ProvideNotificationService$app_releaseFactory
    implements Factory<NotificationService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideNotificationService$app_releaseFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // A null from the module method stops here with a NullPointerException rather than reaching
    // the injected field.
    return Preconditions.checkNotNull(
        module.provideNotificationService$app_release(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationService> create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideNotificationService$app_releaseFactory(module, retrofitProvider);
  }
}
