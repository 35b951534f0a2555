/*
 * Produces UserAccountInfoPresenter objects by combining an Accounts interactor, the Application
 * and a PreferenceHelper, each taken from its own Provider stored at construction. get() resolves
 * the three providers in that order on every call and builds a new presenter each time. create()
 * returns a factory wired to the same providers.
 */
package melmevio.mybhima.modulesofhome.account.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.account.interactor.Accounts;
import melmevio.mybhima.utils.PreferenceHelper;

public final class UserAccountInfoPresenter_Factory
    implements Factory<UserAccountInfoPresenter> {
  private final Provider<Accounts> accountsProvider;

  private final Provider<Application> appProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public UserAccountInfoPresenter_Factory(
      Provider<Accounts> accountsProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.accountsProvider = accountsProvider;
    this.appProvider = appProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public UserAccountInfoPresenter get() {
    // If any provider throws, the exception leaves get() before the presenter's constructor runs.
    return new UserAccountInfoPresenter(
        accountsProvider.get(), appProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<UserAccountInfoPresenter> create(
      Provider<Accounts> accountsProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new UserAccountInfoPresenter_Factory(
        accountsProvider, appProvider, preferenceHelperProvider);
  }
}
