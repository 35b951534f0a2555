/*
 * Builds Register objects that depend only on a UserService. The service is taken from the stored
 * provider on every get call, and each call returns a new Register.
 */
package melmevio.mybhima.register.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.UserService;

public final class Register_Factory implements Factory<Register> {
  private final Provider<UserService> userServiceProvider;

  public Register_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public Register get() {
    return new Register(userServiceProvider.get());
  }

  public static Factory<Register> create(Provider<UserService> userServiceProvider) {
    return new Register_Factory(userServiceProvider);
  }
}
