/*
 * Builds a GetPayinstallmentDetails use case around a UserService read from the held provider.
 * Every get returns a new use case; whether the UserService itself is reused is up to that
 * provider.
 */
package melmevio.mybhima.modulesofhome.payinstallment.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.UserService;

public final class GetPayinstallmentDetails_Factory implements Factory<GetPayinstallmentDetails> {
  private final Provider<UserService> getuserProvider;

  public GetPayinstallmentDetails_Factory(Provider<UserService> getuserProvider) {
    this.getuserProvider = getuserProvider;
  }

  @Override
  public GetPayinstallmentDetails get() {
    return new GetPayinstallmentDetails(getuserProvider.get());
  }

  public static Factory<GetPayinstallmentDetails> create(Provider<UserService> getuserProvider) {
    return new GetPayinstallmentDetails_Factory(getuserProvider);
  }
}
