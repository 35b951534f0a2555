/*
 * Sets the presenter field of an existing HomeActivity for Dagger: injectMembers fetches a
 * HomeScreenPresenter from the stored provider and passes it to the static injectPresenter, which
 * performs the assignment.
 */
package melmevio.mybhima.homescreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.homescreen.presenter.HomeScreenPresenter;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeScreenPresenter> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeScreenPresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomeScreenPresenter presenter) {
    // The HomeActivity presenter field is written directly, so it must not be private to this
    // package.
    instance.presenter = presenter;
  }
}
