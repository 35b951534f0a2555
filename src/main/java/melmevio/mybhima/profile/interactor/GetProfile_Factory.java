/*
 * Creates GetProfile objects from a UserService provider and a PreferenceHelper provider, which
 * are kept in final fields and queried only when get is called. Each get call builds a new
 * GetProfile; whether the two inputs are shared depends entirely on how their providers are bound.
 */
package melmevio.mybhima.profile.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.UserService;
import melmevio.mybhima.utils.PreferenceHelper;

public final class GetProfile_Factory implements Factory<GetProfile> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public GetProfile_Factory(
      Provider<UserService> userServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public GetProfile get() {
    // The UserService is passed first and the preference helper second.
    return new GetProfile(userServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<GetProfile> create(
      Provider<UserService> userServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new GetProfile_Factory(userServiceProvider, preferenceHelperProvider);
  }
}
