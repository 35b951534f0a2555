/*
 * Builds ChangePassword objects for Dagger from two providers, a UserService and an
 * EncryptDecrypt, which are stored at construction and read only when get runs. Each get call
 * builds a new ChangePassword, so whether the two dependencies are shared between calls is decided
 * by their providers, not here.
 */
package melmevio.mybhima.profile.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.register.usecase.EncryptDecrypt;
import melmevio.mybhima.retofitservice.UserService;

public final class ChangePassword_Factory implements Factory<ChangePassword> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<EncryptDecrypt> encryptDecryptProvider;

  public ChangePassword_Factory(
      Provider<UserService> userServiceProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider) {
    this.userServiceProvider = userServiceProvider;
    this.encryptDecryptProvider = encryptDecryptProvider;
  }

  @Override
  public ChangePassword get() {
    // The argument order must match the ChangePassword constructor: the UserService first, then
    // the EncryptDecrypt.
    return new ChangePassword(userServiceProvider.get(), encryptDecryptProvider.get());
  }

  public static Factory<ChangePassword> create(
      Provider<UserService> userServiceProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider) {
    return new ChangePassword_Factory(userServiceProvider, encryptDecryptProvider);
  }
}
