/*
 * Fills the presenter field of a ChangePasswordDialog that already exists, using a provider of
 * ChangePasswordPresenter. injectMembers asks the provider for a presenter each time it runs and
 * hands it to injectPresenter, which writes the field directly. Until injection happens, the field
 * keeps its default null.
 */
package melmevio.mybhima.profile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.profile.presenter.ChangePasswordPresenter;

public final class ChangePasswordDialog_MembersInjector
    implements MembersInjector<ChangePasswordDialog> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordDialog_MembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordDialog> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChangePasswordDialog instance, ChangePasswordPresenter presenter) {
    // Assigning the field directly requires presenter to be visible from this package, so the
    // field cannot be private.
    instance.presenter = presenter;
  }
}
