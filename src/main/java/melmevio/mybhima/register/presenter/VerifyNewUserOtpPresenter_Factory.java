/*
 * Supplies VerifyNewUserOtpPresenter instances that combine a Register and a Login, each drawn
 * from its own provider when get is called. Constructing the factory, directly or through create,
 * resolves neither dependency, and every get call builds a new presenter.
 */
package melmevio.mybhima.register.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.register.interactor.Login;
import melmevio.mybhima.register.interactor.Register;

public final class VerifyNewUserOtpPresenter_Factory implements Factory<VerifyNewUserOtpPresenter> {
  private final Provider<Register> registerProvider;

  private final Provider<Login> loginProvider;

  public VerifyNewUserOtpPresenter_Factory(
      Provider<Register> registerProvider, Provider<Login> loginProvider) {
    this.registerProvider = registerProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public VerifyNewUserOtpPresenter get() {
    // Register goes first and Login second, matching the constructor.
    return new VerifyNewUserOtpPresenter(registerProvider.get(), loginProvider.get());
  }

  public static Factory<VerifyNewUserOtpPresenter> create(
      Provider<Register> registerProvider, Provider<Login> loginProvider) {
    return new VerifyNewUserOtpPresenter_Factory(registerProvider, loginProvider);
  }
}
