/*
 * Injects a SplashPresenter into an already created SplashActivity for Dagger; injectMembers
 * fetches the presenter from the provider and injectPresenter assigns the field.
 */
package melmevio.mybhima.register.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.register.presenter.SplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice replaces its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
