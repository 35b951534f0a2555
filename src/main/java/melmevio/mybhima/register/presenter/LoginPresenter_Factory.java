/*
 * Supplies LoginPresenter instances assembled from a Login, the Android Application and a
 * PreferenceHelper. The three providers are kept unchanged in final fields. get resolves them left
 * to right and passes the results straight to the constructor, producing a new presenter on each
 * call.
 */
package melmevio.mybhima.register.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.register.interactor.Login;
import melmevio.mybhima.utils.PreferenceHelper;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Login> loginProvider;

  private final Provider<Application> appProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public LoginPresenter_Factory(
      Provider<Login> loginProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.loginProvider = loginProvider;
    this.appProvider = appProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    // Unlike in the profile presenter factories, the Application sits in the middle here, between
    // the Login and the preference helper.
    return new LoginPresenter(
        loginProvider.get(), appProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<Login> loginProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new LoginPresenter_Factory(loginProvider, appProvider, preferenceHelperProvider);
  }
}
