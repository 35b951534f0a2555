/*
 * Yields a UserService each time get() runs, built by NetModule's provide method from the Retrofit
 * its provider supplies at that moment; a null result stops with a NullPointerException carrying
 * the @Provides message.
 */
package melmevio.mybhima.common.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import melmevio.mybhima.retofitservice.UserService;

/**
 * Provides UserService through NetModule. It does no caching itself, and the memoizing wrapper
 * in DaggerInjector makes it a single instance.
 */
public final class NetModule_ProvideUserService$app_releaseFactory
    implements Factory<UserService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideUserService$app_releaseFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // get() uses the module and retrofitProvider given to the constructor without checking them,
    // so both must be non-null by the first call.
    return Preconditions.checkNotNull(
        module.provideUserService$app_release(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideUserService$app_releaseFactory(module, retrofitProvider);
  }
}
