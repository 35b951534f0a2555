/*
 * Builds ChangePasswordPresenter objects from three providers: ChangePassword, Login and
 * PreferenceHelper. The constructor and create only save the providers, and nothing is resolved
 * until get runs, so building this factory does not yet create a ChangePassword or a Login. Every
 * get call constructs a new presenter from whatever the three providers return at that moment.
 */
package melmevio.mybhima.profile.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.profile.interactor.ChangePassword;
import melmevio.mybhima.register.interactor.Login;
import melmevio.mybhima.utils.PreferenceHelper;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePassword> changePasswordProvider;

  private final Provider<Login> loginProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePassword> changePasswordProvider,
      Provider<Login> loginProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.changePasswordProvider = changePasswordProvider;
    this.loginProvider = loginProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Order matters here because the constructor takes the ChangePassword, then the Login, then
    // the preference helper.
    return new ChangePasswordPresenter(
        changePasswordProvider.get(), loginProvider.get(), preferenceHelperProvider.get());
  }

  public static Factory<ChangePasswordPresenter> create(
      Provider<ChangePassword> changePasswordProvider,
      Provider<Login> loginProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordProvider, loginProvider, preferenceHelperProvider);
  }
}
