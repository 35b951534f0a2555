/*
 * Constructs Login objects from providers of UserService, EncryptDecrypt and PreferenceHelper.
 * Both the constructor and the static create store the providers without calling them, so the
 * dependencies are resolved lazily inside get. Each get call returns a new Login.
 * LoginPresenter_Factory, ChangePasswordPresenter_Factory and VerifyNewUserOtpPresenter_Factory
 * each receive Login through a Provider<Login> parameter.
 */
package melmevio.mybhima.register.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.register.usecase.EncryptDecrypt;
import melmevio.mybhima.retofitservice.UserService;
import melmevio.mybhima.utils.PreferenceHelper;

public final class Login_Factory implements Factory<Login> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<EncryptDecrypt> encryptDecryptProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public Login_Factory(
      Provider<UserService> userServiceProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.encryptDecryptProvider = encryptDecryptProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public Login get() {
    // The argument order follows the Login constructor: the service, then the EncryptDecrypt, then
    // the preference helper.
    return new Login(
        userServiceProvider.get(), encryptDecryptProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<Login> create(
      Provider<UserService> userServiceProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new Login_Factory(userServiceProvider, encryptDecryptProvider, preferenceHelperProvider);
  }
}
