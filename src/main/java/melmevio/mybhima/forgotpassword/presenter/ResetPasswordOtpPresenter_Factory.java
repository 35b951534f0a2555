/*
 * Produces ResetPasswordOtpPresenter instances for Dagger from a ResetPassword provider and an
 * Application provider. The factory only stores the providers; the interactor and Application are
 * fetched at get time and passed to the presenter constructor.
 */
package melmevio.mybhima.forgotpassword.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.forgotpassword.interactor.ResetPassword;

public final class ResetPasswordOtpPresenter_Factory
    implements Factory<ResetPasswordOtpPresenter> {
  private final Provider<ResetPassword> resetPasswordProvider;

  private final Provider<Application> appProvider;

  public ResetPasswordOtpPresenter_Factory(Provider<ResetPassword> resetPasswordProvider,
      Provider<Application> appProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ResetPasswordOtpPresenter get() {
    // Every get builds a separate presenter, so two callers never receive the same
    // ResetPasswordOtpPresenter from this factory.
    return new ResetPasswordOtpPresenter(resetPasswordProvider.get(), appProvider.get());
  }

  public static Factory<ResetPasswordOtpPresenter> create(
      Provider<ResetPassword> resetPasswordProvider, Provider<Application> appProvider) {
    return new ResetPasswordOtpPresenter_Factory(resetPasswordProvider, appProvider);
  }
}
