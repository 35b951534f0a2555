/*
 * Builds a GetNewMemberDetails use case around a UserService read from the held provider. Each get
 * returns a new use case, while the provider decides whether the UserService is shared.
 */
package melmevio.mybhima.modulesofhome.payinstallment.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.UserService;

public final class GetNewMemberDetails_Factory implements Factory<GetNewMemberDetails> {
  private final Provider<UserService> getuserProvider;

  public GetNewMemberDetails_Factory(Provider<UserService> getuserProvider) {
    this.getuserProvider = getuserProvider;
  }

  @Override
  public GetNewMemberDetails get() {
    return new GetNewMemberDetails(getuserProvider.get());
  }

  public static Factory<GetNewMemberDetails> create(Provider<UserService> getuserProvider) {
    return new GetNewMemberDetails_Factory(getuserProvider);
  }
}
