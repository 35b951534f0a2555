/*
 * Builds AboutUsPresenter objects for Dagger from three Providers stored at construction. Each
 * get() call pulls one value from each provider, in the order GetAboutUsDetails, Application,
 * PreferenceHelper, and passes them to the presenter's constructor. The static create() is a
 * shortcut that wraps the same three providers in a new factory. Whether presenters share their
 * dependencies depends only on the providers that are supplied.
 */
package melmevio.mybhima.modulesofhome.aboutus.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.aboutus.usecase.GetAboutUsDetails;
import melmevio.mybhima.utils.PreferenceHelper;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<GetAboutUsDetails> getAboutUsDetailsProvider;

  private final Provider<Application> appProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public AboutUsPresenter_Factory(
      Provider<GetAboutUsDetails> getAboutUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.getAboutUsDetailsProvider = getAboutUsDetailsProvider;
    this.appProvider = appProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Each call builds a new presenter, because this factory keeps no cached instance.
    return new AboutUsPresenter(
        getAboutUsDetailsProvider.get(), appProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<AboutUsPresenter> create(
      Provider<GetAboutUsDetails> getAboutUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AboutUsPresenter_Factory(
        getAboutUsDetailsProvider, appProvider, preferenceHelperProvider);
  }
}
