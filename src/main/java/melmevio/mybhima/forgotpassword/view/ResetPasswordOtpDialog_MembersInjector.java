/*
 * Fills the presenter field of an existing ResetPasswordOtpDialog for Dagger. injectMembers
 * obtains a ResetPasswordOtpPresenter from the stored provider and delegates to the static
 * injectPresenter, which sets the field and can also be called with any presenter.
 */
package melmevio.mybhima.forgotpassword.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.forgotpassword.presenter.ResetPasswordOtpPresenter;

public final class ResetPasswordOtpDialog_MembersInjector implements MembersInjector<ResetPasswordOtpDialog> {
  private final Provider<ResetPasswordOtpPresenter> presenterProvider;

  public ResetPasswordOtpDialog_MembersInjector(
      Provider<ResetPasswordOtpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordOtpDialog> create(
      Provider<ResetPasswordOtpPresenter> presenterProvider) {
    return new ResetPasswordOtpDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordOtpDialog instance) {
    // The dialog's presenter is only set once this runs; code in the dialog that reads it earlier
    // sees the field's prior value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordOtpDialog instance,
      ResetPasswordOtpPresenter presenter) {
    // Assigned directly, so the dialog's presenter field must remain accessible from this package.
    instance.presenter = presenter;
  }
}
