/*
 * Constructs HomePresenter objects for Dagger from four Providers: the banner-image and scheme-URL
 * use cases, a PreferenceHelper and the Application. The providers are kept from construction, and
 * each get() reads all four again and yields one new presenter per call.
 */
package melmevio.mybhima.modulesofhome.home.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.home.usecase.GetAboutSchemeUrls;
import melmevio.mybhima.modulesofhome.home.usecase.GetBannerImages;
import melmevio.mybhima.utils.PreferenceHelper;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GetBannerImages> getBannerImagesProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<GetAboutSchemeUrls> getAboutSchemeUrlsProvider;

  private final Provider<Application> appProvider;

  public HomePresenter_Factory(Provider<GetBannerImages> getBannerImagesProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<GetAboutSchemeUrls> getAboutSchemeUrlsProvider, Provider<Application> appProvider) {
    this.getBannerImagesProvider = getBannerImagesProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.getAboutSchemeUrlsProvider = getAboutSchemeUrlsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public HomePresenter get() {
    // The argument order here is banners, preferences, scheme URLs, application, and it must match
    // HomePresenter's constructor. Because the four types differ, a mismatch fails to compile.
    return new HomePresenter(getBannerImagesProvider.get(), preferenceHelperProvider.get(), getAboutSchemeUrlsProvider.get(), appProvider.get());
  }

  /**
   * Static shortcut that wraps the four providers without calling them, so no dependency is
   * resolved until get() runs.
   */
  public static Factory<HomePresenter> create(
      Provider<GetBannerImages> getBannerImagesProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<GetAboutSchemeUrls> getAboutSchemeUrlsProvider, Provider<Application> appProvider) {
    return new HomePresenter_Factory(getBannerImagesProvider, preferenceHelperProvider, getAboutSchemeUrlsProvider, appProvider);
  }
}
