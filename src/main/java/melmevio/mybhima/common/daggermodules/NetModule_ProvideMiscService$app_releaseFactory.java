/*
 * Hands out MiscServices instances by calling NetModule's provide method with the Retrofit that
 * retrofitProvider returns at call time. The null check turns a null result into a
 * NullPointerException with the @Provides message, so callers never receive null.
 */
package melmevio.mybhima.common.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import melmevio.mybhima.retofitservice.MiscServices;

/**
 * Provides MiscServices through NetModule. It does no caching itself, and the memoizing wrapper
 * in DaggerInjector makes it a single instance.
 */
public final class NetModule_ProvideMiscService$app_releaseFactory
    implements Factory<MiscServices> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideMiscService$app_releaseFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MiscServices get() {
    // The Retrofit is fetched inside get(), not in the constructor, so the provider is first used
    // only when a MiscServices is requested.
    return Preconditions.checkNotNull(
        module.provideMiscService$app_release(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiscServices> create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideMiscService$app_releaseFactory(module, retrofitProvider);
  }
}
