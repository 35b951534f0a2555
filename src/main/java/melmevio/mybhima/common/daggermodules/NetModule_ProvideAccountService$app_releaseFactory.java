/*
 * Produces an AccountService by passing a Retrofit from the supplied provider to NetModule.
 * DaggerInjector wraps this factory in DoubleCheck, so within one injector it runs at most once.
 */
package melmevio.mybhima.common.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import melmevio.mybhima.retofitservice.AccountService;

public final class NetModule_ProvideAccountService$app_releaseFactory
    implements Factory<AccountService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideAccountService$app_releaseFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // Reads retrofitProvider on every call. If the module returns null, checkNotNull throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideAccountService$app_release(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountService> create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideAccountService$app_releaseFactory(module, retrofitProvider);
  }
}
