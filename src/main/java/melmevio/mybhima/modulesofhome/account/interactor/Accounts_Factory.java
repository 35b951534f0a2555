/*
 * Builds Accounts objects for Dagger from two Providers, one for AccountService and one for
 * PreferenceHelper, both stored at construction. Each get() resolves both, service first, and
 * passes them to a new Accounts, while create() is a static wrapper over the constructor.
 */
package melmevio.mybhima.modulesofhome.account.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.AccountService;
import melmevio.mybhima.utils.PreferenceHelper;

public final class Accounts_Factory implements Factory<Accounts> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public Accounts_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public Accounts get() {
    // The argument order must match the Accounts constructor: service first, then preferences.
    return new Accounts(accountServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<Accounts> create(
      Provider<AccountService> accountServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new Accounts_Factory(accountServiceProvider, preferenceHelperProvider);
  }
}
