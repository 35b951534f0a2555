/*
 * Builds GetNavigationItems objects for Dagger from a MiscServices provider and a PreferenceHelper
 * provider. The factory holds both and queries them only inside get, which returns a new
 * GetNavigationItems on every call.
 */
package melmevio.mybhima.homescreen.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.MiscServices;
import melmevio.mybhima.utils.PreferenceHelper;

public final class GetNavigationItems_Factory implements Factory<GetNavigationItems> {
  private final Provider<MiscServices> miscServicesProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public GetNavigationItems_Factory(Provider<MiscServices> miscServicesProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.miscServicesProvider = miscServicesProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public GetNavigationItems get() {
    // MiscServices is passed first and PreferenceHelper second, matching the GetNavigationItems
    // constructor.
    return new GetNavigationItems(miscServicesProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<GetNavigationItems> create(Provider<MiscServices> miscServicesProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new GetNavigationItems_Factory(miscServicesProvider, preferenceHelperProvider);
  }
}
