/*
 * Fills the presenter field of an already constructed NotificationFragment with a presenter read
 * from the held provider each time injection runs.
 */
package melmevio.mybhima.modulesofhome.notification.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.notification.presenter.NotificationPresenter;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragment_MembersInjector(Provider<NotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<NotificationPresenter> presenterProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form lets callers set the presenter without a provider; the assignment needs the
   * fragment's field to be non-private.
   */
  public static void injectPresenter(NotificationFragment instance,
      NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
