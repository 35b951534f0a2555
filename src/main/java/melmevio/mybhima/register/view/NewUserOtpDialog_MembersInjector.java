/*
 * Fills in the presenter of an existing NewUserOtpDialog for Dagger. injectMembers pulls a
 * VerifyNewUserOtpPresenter from the provider at injection time and passes it to injectPresenter,
 * which assigns the field.
 */
package melmevio.mybhima.register.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.register.presenter.VerifyNewUserOtpPresenter;

public final class NewUserOtpDialog_MembersInjector
    implements MembersInjector<NewUserOtpDialog> {
  private final Provider<VerifyNewUserOtpPresenter> presenterProvider;

  public NewUserOtpDialog_MembersInjector(Provider<VerifyNewUserOtpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewUserOtpDialog> create(
      Provider<VerifyNewUserOtpPresenter> presenterProvider) {
    return new NewUserOtpDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewUserOtpDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without a provider; any earlier presenter on the dialog is
   * overwritten.
   */
  public static void injectPresenter(
      NewUserOtpDialog instance, VerifyNewUserOtpPresenter presenter) {
    instance.presenter = presenter;
  }
}
