/*
 * Creates ContactUsPresenter objects for Dagger. The constructor stores Providers for
 * GetContactUsDetails, Application and PreferenceHelper, and every get() call resolves all three,
 * in that order, into the presenter's constructor. The static create() yields an equivalent
 * factory.
 */
package melmevio.mybhima.modulesofhome.contactus.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.contactus.usecase.GetContactUsDetails;
import melmevio.mybhima.utils.PreferenceHelper;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
  private final Provider<GetContactUsDetails> getContactUsDetailsProvider;

  private final Provider<Application> appProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ContactUsPresenter_Factory(
      Provider<GetContactUsDetails> getContactUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.getContactUsDetailsProvider = getContactUsDetailsProvider;
    this.appProvider = appProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ContactUsPresenter get() {
    // Provider results are not kept between calls, so two get() calls can share dependencies only
    // if the providers themselves return shared values.
    return new ContactUsPresenter(
        getContactUsDetailsProvider.get(), appProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<ContactUsPresenter> create(
      Provider<GetContactUsDetails> getContactUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ContactUsPresenter_Factory(
        getContactUsDetailsProvider, appProvider, preferenceHelperProvider);
  }
}
