/*
 * Fills the presenter field of an already created DashBoardFragment, taking the value from a
 * Provider when injectMembers runs or straight from the caller through the static injectPresenter.
 */
package melmevio.mybhima.modulesofhome.dashboard.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.dashboard.presenter.DashBoardPresenter;

public final class DashBoardFragment_MembersInjector
    implements MembersInjector<DashBoardFragment> {
  private final Provider<DashBoardPresenter> presenterProvider;

  public DashBoardFragment_MembersInjector(
      Provider<DashBoardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashBoardFragment> create(
      Provider<DashBoardPresenter> presenterProvider) {
    return new DashBoardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashBoardFragment instance) {
    // The provider is asked on every injection, so each fragment may get its own presenter unless
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashBoardFragment instance,
      DashBoardPresenter presenter) {
    instance.presenter = presenter;
  }
}
