/*
 * Creates UpdateFCMKey objects for Dagger from two providers, one for AccountService and one for
 * the Application. The providers are stored unchanged, and each get call pulls one value from each
 * and hands both to a new UpdateFCMKey.
 */
package melmevio.mybhima.common.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.AccountService;

public final class UpdateFCMKey_Factory implements Factory<UpdateFCMKey> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Application> appProvider;

  public UpdateFCMKey_Factory(Provider<AccountService> accountServiceProvider,
      Provider<Application> appProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UpdateFCMKey get() {
    // Arguments follow the UpdateFCMKey constructor order, service first and Application second.
    return new UpdateFCMKey(accountServiceProvider.get(), appProvider.get());
  }

  public static Factory<UpdateFCMKey> create(Provider<AccountService> accountServiceProvider,
      Provider<Application> appProvider) {
    return new UpdateFCMKey_Factory(accountServiceProvider, appProvider);
  }
}
