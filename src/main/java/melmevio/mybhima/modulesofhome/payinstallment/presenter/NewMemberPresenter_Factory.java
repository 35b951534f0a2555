/*
 * Supplies NewMemberPresenter objects by reading a GetNewMemberDetails use case, the Application,
 * an EncryptDecryptMobile and a PreferenceHelper from four providers and passing them to the
 * presenter's constructor. Every get call asks each provider again and returns a new presenter, so
 * whether any dependency is shared rests on that provider's scoping.
 */
package melmevio.mybhima.modulesofhome.payinstallment.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.payinstallment.usecase.GetNewMemberDetails;
import melmevio.mybhima.register.usecase.EncryptDecryptMobile;
import melmevio.mybhima.utils.PreferenceHelper;

public final class NewMemberPresenter_Factory implements Factory<NewMemberPresenter> {
  /**
   * Despite its name, this holds the provider of the GetNewMemberDetails use case.
   */
  private final Provider<GetNewMemberDetails> getAboutUsDetailsProvider;

  private final Provider<Application> appProvider;

  private final Provider<EncryptDecryptMobile> encryptDecryptProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public NewMemberPresenter_Factory(
      Provider<GetNewMemberDetails> getAboutUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<EncryptDecryptMobile> encryptDecryptProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.getAboutUsDetailsProvider = getAboutUsDetailsProvider;
    this.appProvider = appProvider;
    this.encryptDecryptProvider = encryptDecryptProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public NewMemberPresenter get() {
    // The providers are read in constructor-argument order, one get each, on every call.
    return new NewMemberPresenter(
        getAboutUsDetailsProvider.get(),
        appProvider.get(),
        encryptDecryptProvider.get(),
        preferenceHelperProvider.get());
  }

  /**
   * Only wraps the four providers; none of them is read until get runs.
   */
  public static Factory<NewMemberPresenter> create(
      Provider<GetNewMemberDetails> getAboutUsDetailsProvider,
      Provider<Application> appProvider,
      Provider<EncryptDecryptMobile> encryptDecryptProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NewMemberPresenter_Factory(
        getAboutUsDetailsProvider, appProvider, encryptDecryptProvider, preferenceHelperProvider);
  }
}
