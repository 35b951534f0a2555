/*
 * Fills the presenter field of a UserAccountInfoFragment. injectMembers() resolves one
 * UserAccountInfoPresenter from the stored Provider on each call and delegates to the static
 * injectPresenter(). Injecting the same fragment twice therefore replaces its presenter with a
 * second value from the provider.
 */
package melmevio.mybhima.modulesofhome.account.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.account.presenter.UserAccountInfoPresenter;

public final class UserAccountInfoFragment_MembersInjector
    implements MembersInjector<UserAccountInfoFragment> {
  private final Provider<UserAccountInfoPresenter> presenterProvider;

  public UserAccountInfoFragment_MembersInjector(
      Provider<UserAccountInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAccountInfoFragment> create(
      Provider<UserAccountInfoPresenter> presenterProvider) {
    return new UserAccountInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserAccountInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserAccountInfoFragment instance, UserAccountInfoPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field cannot be private and must
    // be reachable from this package.
    instance.presenter = presenter;
  }
}
