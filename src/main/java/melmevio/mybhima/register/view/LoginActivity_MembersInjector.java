/*
 * Fills in the presenter of an existing LoginActivity for Dagger. injectMembers pulls a presenter
 * from the provider at injection time and hands it to injectPresenter, which assigns the field
 * directly.
 */
package melmevio.mybhima.register.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.register.presenter.LoginPresenter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so code can set the presenter without a provider; it overwrites any presenter already
   * set.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
