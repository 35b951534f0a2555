/*
 * Supplies GetContactUsDetails objects. Each get() call takes a MiscServices value from the single
 * stored Provider and builds a new use case around it, and create() is a static way to wrap that
 * provider.
 */
package melmevio.mybhima.modulesofhome.contactus.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.MiscServices;

public final class GetContactUsDetails_Factory implements Factory<GetContactUsDetails> {
  private final Provider<MiscServices> miscServicesProvider;

  public GetContactUsDetails_Factory(Provider<MiscServices> miscServicesProvider) {
    this.miscServicesProvider = miscServicesProvider;
  }

  @Override
  public GetContactUsDetails get() {
    return new GetContactUsDetails(miscServicesProvider.get());
  }

  public static Factory<GetContactUsDetails> create(
      Provider<MiscServices> miscServicesProvider) {
    return new GetContactUsDetails_Factory(miscServicesProvider);
  }
}
