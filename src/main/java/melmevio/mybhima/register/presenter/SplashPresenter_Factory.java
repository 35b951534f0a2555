/*
 * Builds SplashPresenter objects from a PreferenceHelper and the Android Application. Both are
 * taken from their providers only when get runs, so each get call returns a new presenter. This
 * presenter receives no service or interactor.
 */
package melmevio.mybhima.register.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.utils.PreferenceHelper;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<Application> appProvider;

  public SplashPresenter_Factory(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Application> appProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SplashPresenter get() {
    // The preference helper is passed first and the Application second.
    return new SplashPresenter(preferenceHelperProvider.get(), appProvider.get());
  }

  public static Factory<SplashPresenter> create(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<Application> appProvider) {
    return new SplashPresenter_Factory(preferenceHelperProvider, appProvider);
  }
}
