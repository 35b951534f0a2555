/*
 * Supplies GetAboutUsDetails objects. On every get() call it pulls a MiscServices value from the
 * stored Provider and hands it to the constructor, and create() only wraps that provider in a new
 * factory.
 */
package melmevio.mybhima.modulesofhome.aboutus.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.MiscServices;

public final class GetAboutUsDetails_Factory implements Factory<GetAboutUsDetails> {
  private final Provider<MiscServices> miscServicesProvider;

  public GetAboutUsDetails_Factory(Provider<MiscServices> miscServicesProvider) {
    this.miscServicesProvider = miscServicesProvider;
  }

  @Override
  public GetAboutUsDetails get() {
    return new GetAboutUsDetails(miscServicesProvider.get());
  }

  public static Factory<GetAboutUsDetails> create(Provider<MiscServices> miscServicesProvider) {
    return new GetAboutUsDetails_Factory(miscServicesProvider);
  }
}
