/*
 * Builds GetAppConfigInfo objects for Dagger: the factory keeps a provider of AccountService, and
 * each get call asks that provider for a service and passes it to a new GetAppConfigInfo, so every
 * call yields a distinct instance.
 */
package melmevio.mybhima.common.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.AccountService;

public final class GetAppConfigInfo_Factory implements Factory<GetAppConfigInfo> {
  private final Provider<AccountService> accountServiceProvider;

  public GetAppConfigInfo_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public GetAppConfigInfo get() {
    return new GetAppConfigInfo(accountServiceProvider.get());
  }

  public static Factory<GetAppConfigInfo> create(Provider<AccountService> accountServiceProvider) {
    return new GetAppConfigInfo_Factory(accountServiceProvider);
  }
}
