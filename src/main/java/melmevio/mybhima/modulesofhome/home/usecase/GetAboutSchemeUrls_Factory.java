/*
 * Hands Dagger new GetAboutSchemeUrls instances, each built around a MiscServices obtained from
 * the stored Provider.
 */
package melmevio.mybhima.modulesofhome.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.MiscServices;

public final class GetAboutSchemeUrls_Factory implements Factory<GetAboutSchemeUrls> {
  private final Provider<MiscServices> miscServicesProvider;

  public GetAboutSchemeUrls_Factory(Provider<MiscServices> miscServicesProvider) {
    this.miscServicesProvider = miscServicesProvider;
  }

  @Override
  public GetAboutSchemeUrls get() {
    // The provider is consulted on every call, so whether repeated get() calls share a
    // MiscServices depends on its scope.
    return new GetAboutSchemeUrls(miscServicesProvider.get());
  }

  public static Factory<GetAboutSchemeUrls> create(Provider<MiscServices> miscServicesProvider) {
    return new GetAboutSchemeUrls_Factory(miscServicesProvider);
  }
}
