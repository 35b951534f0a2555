/*
 * Fills the presenter field of an already constructed NewMemberFragment with a NewMemberPresenter
 * read from the held provider on each injection.
 */
package melmevio.mybhima.modulesofhome.payinstallment.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.payinstallment.presenter.NewMemberPresenter;

public final class NewMemberFragment_MembersInjector implements MembersInjector<NewMemberFragment> {
  private final Provider<NewMemberPresenter> presenterProvider;

  public NewMemberFragment_MembersInjector(Provider<NewMemberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewMemberFragment> create(Provider<NewMemberPresenter> presenterProvider) {
    return new NewMemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewMemberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set directly without a provider; the assignment requires the
   * fragment's field to be non-private.
   */
  public static void injectPresenter(NewMemberFragment instance, NewMemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
