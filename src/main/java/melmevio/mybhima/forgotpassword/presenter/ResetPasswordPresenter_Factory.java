/*
 * Produces ResetPasswordPresenter instances for Dagger, wired to the same kinds of inputs as the
 * OTP presenter: a ResetPassword provider and an Application provider.
 */
package melmevio.mybhima.forgotpassword.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.forgotpassword.interactor.ResetPassword;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPassword> resetPasswordProvider;

  private final Provider<Application> appProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPassword> resetPasswordProvider,
      Provider<Application> appProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each call pulls fresh values from both providers and returns a new presenter; argument order
    // matches the ResetPasswordPresenter constructor.
    return new ResetPasswordPresenter(resetPasswordProvider.get(), appProvider.get());
  }

  public static Factory<ResetPasswordPresenter> create(
      Provider<ResetPassword> resetPasswordProvider, Provider<Application> appProvider) {
    return new ResetPasswordPresenter_Factory(resetPasswordProvider, appProvider);
  }
}
