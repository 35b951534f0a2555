/*
 * Injects a UserProfilePresenter into the presenter field of an existing UserProfileFragment. Each
 * injectMembers call pulls one presenter from the provider and passes it to the static
 * injectPresenter. injectPresenter can also be called on its own with a presenter the caller
 * supplies.
 */
package melmevio.mybhima.profile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.profile.presenter.UserProfilePresenter;

public final class UserProfileFragment_MembersInjector
    implements MembersInjector<UserProfileFragment> {
  private final Provider<UserProfilePresenter> presenterProvider;

  public UserProfileFragment_MembersInjector(
      Provider<UserProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<UserProfilePresenter> presenterProvider) {
    return new UserProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserProfileFragment instance, UserProfilePresenter presenter) {
    // Replaces any presenter set earlier; the field must stay non-private for this assignment from
    // the same package.
    instance.presenter = presenter;
  }
}
