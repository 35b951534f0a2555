/*
 * Supplies UserProfilePresenter instances built from a GetProfileFields, a PreferenceHelper and
 * the Android Application, each taken from its own provider. The providers are only stored until
 * get is called; each call then resolves all three and returns a new presenter instead of reusing
 * an earlier one.
 */
package melmevio.mybhima.profile.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.profile.interactor.GetProfileFields;
import melmevio.mybhima.utils.PreferenceHelper;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<GetProfileFields> getProfileFieldsProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<Application> appProvider;

  public UserProfilePresenter_Factory(
      Provider<GetProfileFields> getProfileFieldsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<Application> appProvider) {
    this.getProfileFieldsProvider = getProfileFieldsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // The Application comes last, after the GetProfileFields and the preference helper, matching
    // the UserProfilePresenter constructor.
    return new UserProfilePresenter(
        getProfileFieldsProvider.get(), preferenceHelperProvider.get(), appProvider.get());
  }

  public static Factory<UserProfilePresenter> create(
      Provider<GetProfileFields> getProfileFieldsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<Application> appProvider) {
    return new UserProfilePresenter_Factory(
        getProfileFieldsProvider, preferenceHelperProvider, appProvider);
  }
}
