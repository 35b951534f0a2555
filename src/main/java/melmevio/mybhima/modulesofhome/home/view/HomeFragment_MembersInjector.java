/*
 * Injects a HomePresenter into the presenter field of an existing HomeFragment, either from the
 * stored Provider through injectMembers or from the caller through injectPresenter.
 */
package melmevio.mybhima.modulesofhome.home.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.home.presenter.HomePresenter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    // A plain field write with no null check, so whatever presenter is passed, null included,
    // replaces the current one.
    instance.presenter = presenter;
  }
}
