/*
 * Fills the presenter field of an existing ResetPasswordActivity for Dagger. injectMembers asks
 * the stored provider for a ResetPasswordPresenter and passes it to the static injectPresenter,
 * which callers may also use directly with a presenter of their own.
 */
package melmevio.mybhima.forgotpassword.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.forgotpassword.presenter.ResetPasswordPresenter;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Presenter must be requested at injection time, so the activity gets whatever the provider
    // yields when injectMembers runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    // Direct field assignment requires presenter to stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
