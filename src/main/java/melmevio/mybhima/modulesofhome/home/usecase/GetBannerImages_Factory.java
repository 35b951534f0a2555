/*
 * Makes GetBannerImages objects for Dagger, passing each one the MiscServices that the held
 * Provider returns at get() time.
 */
package melmevio.mybhima.modulesofhome.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.MiscServices;

public final class GetBannerImages_Factory implements Factory<GetBannerImages> {
  private final Provider<MiscServices> miscServicesProvider;

  public GetBannerImages_Factory(Provider<MiscServices> miscServicesProvider) {
    this.miscServicesProvider = miscServicesProvider;
  }

  @Override
  public GetBannerImages get() {
    return new GetBannerImages(miscServicesProvider.get());
  }

  public static Factory<GetBannerImages> create(Provider<MiscServices> miscServicesProvider) {
    // Only stores the provider; nothing is fetched until get() is called.
    return new GetBannerImages_Factory(miscServicesProvider);
  }
}
