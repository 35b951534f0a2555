/*
 * Produces ResetPassword interactors for Dagger from a UserService provider and an EncryptDecrypt
 * provider. Both providers are held for the factory's lifetime and only queried when get runs, so
 * construction of the dependencies is deferred until an interactor is needed.
 */
package melmevio.mybhima.forgotpassword.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.register.usecase.EncryptDecrypt;
import melmevio.mybhima.retofitservice.UserService;

public final class ResetPassword_Factory implements Factory<ResetPassword> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<EncryptDecrypt> encryptDecryptProvider;

  public ResetPassword_Factory(Provider<UserService> userServiceProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider) {
    this.userServiceProvider = userServiceProvider;
    this.encryptDecryptProvider = encryptDecryptProvider;
  }

  @Override
  public ResetPassword get() {
    // Each call makes a new ResetPassword; whether the service and EncryptDecrypt values are
    // shared depends on how their providers are bound.
    return new ResetPassword(userServiceProvider.get(), encryptDecryptProvider.get());
  }

  public static Factory<ResetPassword> create(Provider<UserService> userServiceProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider) {
    return new ResetPassword_Factory(userServiceProvider, encryptDecryptProvider);
  }
}
