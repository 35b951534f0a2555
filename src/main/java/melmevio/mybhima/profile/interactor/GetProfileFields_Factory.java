/*
 * Supplies GetProfileFields instances to Dagger, holding providers for a PreferenceHelper and a
 * GetProfile and resolving both only inside get. Nothing is cached here, so every get call returns
 * a fresh GetProfileFields.
 */
package melmevio.mybhima.profile.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.utils.PreferenceHelper;

public final class GetProfileFields_Factory implements Factory<GetProfileFields> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<GetProfile> getProfileProvider;

  public GetProfileFields_Factory(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<GetProfile> getProfileProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.getProfileProvider = getProfileProvider;
  }

  @Override
  public GetProfileFields get() {
    // The preference helper goes first and the GetProfile second, matching the GetProfileFields
    // constructor; each provider is queried once per call.
    return new GetProfileFields(preferenceHelperProvider.get(), getProfileProvider.get());
  }

  public static Factory<GetProfileFields> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<GetProfile> getProfileProvider) {
    return new GetProfileFields_Factory(preferenceHelperProvider, getProfileProvider);
  }
}
