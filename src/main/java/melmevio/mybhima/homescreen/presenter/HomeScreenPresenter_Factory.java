/*
 * Assembles HomeScreenPresenter instances for Dagger from six providers: navigation items,
 * PreferenceHelper, profile loading, FCM key updating, app config lookup and the Application. The
 * constructor only stores the providers; no dependency is created until get runs. Each get call
 * then pulls one value from every provider in a fixed order and passes them to a new presenter.
 */
package melmevio.mybhima.homescreen.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.common.usecase.GetAppConfigInfo;
import melmevio.mybhima.common.usecase.UpdateFCMKey;
import melmevio.mybhima.homescreen.usecase.GetNavigationItems;
import melmevio.mybhima.profile.interactor.GetProfile;
import melmevio.mybhima.utils.PreferenceHelper;

public final class HomeScreenPresenter_Factory implements Factory<HomeScreenPresenter> {
  private final Provider<GetNavigationItems> getNavigationItemsProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<UpdateFCMKey> updateFCMKeyProvider;

  private final Provider<GetAppConfigInfo> getappconfiginfoProvider;

  private final Provider<Application> appProvider;

  /**
   * Parameters are stored as given; a provider is not called here, so a dependency that fails to
   * build only surfaces on the first get.
   */
  public HomeScreenPresenter_Factory(Provider<GetNavigationItems> getNavigationItemsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<GetProfile> getProfileProvider,
      Provider<UpdateFCMKey> updateFCMKeyProvider,
      Provider<GetAppConfigInfo> getappconfiginfoProvider, Provider<Application> appProvider) {
    this.getNavigationItemsProvider = getNavigationItemsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.getProfileProvider = getProfileProvider;
    this.updateFCMKeyProvider = updateFCMKeyProvider;
    this.getappconfiginfoProvider = getappconfiginfoProvider;
    this.appProvider = appProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    // The six values are fetched left to right in constructor order; reordering these arguments
    // would mismatch the HomeScreenPresenter constructor, and any provider that throws aborts the
    // whole build with no presenter returned.
    return new HomeScreenPresenter(getNavigationItemsProvider.get(),
        preferenceHelperProvider.get(),
        getProfileProvider.get(),
        updateFCMKeyProvider.get(),
        getappconfiginfoProvider.get(),
        appProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and wraps them in a new
   * factory on each call.
   */
  public static Factory<HomeScreenPresenter> create(
      Provider<GetNavigationItems> getNavigationItemsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<GetProfile> getProfileProvider,
      Provider<UpdateFCMKey> updateFCMKeyProvider,
      Provider<GetAppConfigInfo> getappconfiginfoProvider,
      Provider<Application> appProvider) {
    return new HomeScreenPresenter_Factory(getNavigationItemsProvider,
        preferenceHelperProvider,
        getProfileProvider,
        updateFCMKeyProvider,
        getappconfiginfoProvider,
        appProvider);
  }
}
