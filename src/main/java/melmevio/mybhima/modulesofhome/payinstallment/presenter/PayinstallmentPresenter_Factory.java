/*
 * Supplies PayinstallmentPresenter objects by reading a GetPayinstallmentDetails use case, the
 * Application, an EncryptDecryptMobile and a PreferenceHelper from four providers and passing them
 * to the presenter's constructor. Each get call asks every provider again and returns a new
 * presenter, so whether a dependency is shared depends on how that provider is scoped.
 */
package melmevio.mybhima.modulesofhome.payinstallment.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.payinstallment.usecase.GetPayinstallmentDetails;
import melmevio.mybhima.register.usecase.EncryptDecryptMobile;
import melmevio.mybhima.utils.PreferenceHelper;

public final class PayinstallmentPresenter_Factory implements Factory<PayinstallmentPresenter> {
  /**
   * Despite its name, this holds the provider of the GetPayinstallmentDetails use case.
   */
  private final Provider<GetPayinstallmentDetails> getAboutUsDetailsProvider;

  private final Provider<Application> appProvider;

  private final Provider<EncryptDecryptMobile> encryptDecryptProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public PayinstallmentPresenter_Factory(
      Provider<GetPayinstallmentDetails> getAboutUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<EncryptDecryptMobile> encryptDecryptProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.getAboutUsDetailsProvider = getAboutUsDetailsProvider;
    this.appProvider = appProvider;
    this.encryptDecryptProvider = encryptDecryptProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PayinstallmentPresenter get() {
    // The providers are read in constructor-argument order, one get each, every time.
    return new PayinstallmentPresenter(
        getAboutUsDetailsProvider.get(),
        appProvider.get(),
        encryptDecryptProvider.get(),
        preferenceHelperProvider.get());
  }

  /**
   * Only stores the four providers; nothing is fetched from them until get is called.
   */
  public static Factory<PayinstallmentPresenter> create(
      Provider<GetPayinstallmentDetails> getAboutUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<EncryptDecryptMobile> encryptDecryptProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PayinstallmentPresenter_Factory(
        getAboutUsDetailsProvider, appProvider, encryptDecryptProvider, preferenceHelperProvider);
  }
}
