/*
 * Sets the presenter field of an AboutUsFragment. injectMembers() asks the stored Provider for an
 * AboutUsPresenter and passes it to the static injectPresenter(), which writes it straight to the
 * field. The static method can also be called on its own to assign a presenter without a provider.
 */
package melmevio.mybhima.modulesofhome.aboutus.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.aboutus.presenter.AboutUsPresenter;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsPresenter> presenterProvider;

  public AboutUsFragment_MembersInjector(Provider<AboutUsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<AboutUsPresenter> presenterProvider) {
    return new AboutUsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutUsFragment instance, AboutUsPresenter presenter) {
    instance.presenter = presenter;
  }
}
