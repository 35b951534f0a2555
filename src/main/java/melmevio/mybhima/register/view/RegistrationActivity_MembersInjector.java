/*
 * Injects a RegistrationPresenter into an existing RegistrationActivity for Dagger. The presenter
 * is taken from the provider only when injectMembers runs, and then injectPresenter writes it
 * straight into the activity's field.
 */
package melmevio.mybhima.register.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.register.presenter.RegistrationPresenter;

public final class RegistrationActivity_MembersInjector
  implements MembersInjector<RegistrationActivity> {
  /**
   * Kept unresolved until injection, so each injectMembers call asks it again.
   */
  private final Provider<RegistrationPresenter> presenterProvider;

  public RegistrationActivity_MembersInjector(Provider<RegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<RegistrationPresenter> presenterProvider) {
    return new RegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RegistrationActivity instance, RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
