/*
 * Creates RegistrationPresenter objects from providers of Register, EncryptDecrypt and the Android
 * Application. The factory only holds these providers; when get is called, it asks each one for a
 * value, left to right, and builds a new presenter from the results. RegistrationPresenter
 * receives the EncryptDecrypt directly rather than through a Login.
 */
package melmevio.mybhima.register.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.register.interactor.Register;
import melmevio.mybhima.register.usecase.EncryptDecrypt;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<Register> registerProvider;

  private final Provider<EncryptDecrypt> encryptDecryptProvider;

  private final Provider<Application> appProvider;

  public RegistrationPresenter_Factory(
      Provider<Register> registerProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider,
      Provider<Application> appProvider) {
    this.registerProvider = registerProvider;
    this.encryptDecryptProvider = encryptDecryptProvider;
    this.appProvider = appProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The arguments go Register, EncryptDecrypt, then Application, matching the constructor's
    // parameter order.
    return new RegistrationPresenter(
        registerProvider.get(), encryptDecryptProvider.get(), appProvider.get());
  }

  public static Factory<RegistrationPresenter> create(
      Provider<Register> registerProvider,
      Provider<EncryptDecrypt> encryptDecryptProvider,
      Provider<Application> appProvider) {
    return new RegistrationPresenter_Factory(registerProvider, encryptDecryptProvider, appProvider);
  }
}
