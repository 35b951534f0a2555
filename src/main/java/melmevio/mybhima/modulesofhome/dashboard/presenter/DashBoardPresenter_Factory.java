/*
 * Builds DashBoardPresenter objects for Dagger from four Providers kept since construction: one
 * for member info, one for rates info, the Application and a PreferenceHelper. Each get() call
 * resolves all four, in that order, and passes them to a new presenter. The static create() builds
 * a factory over the same four providers.
 */
package melmevio.mybhima.modulesofhome.dashboard.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.dashboard.usecase.GetDashBoardMemberInfo;
import melmevio.mybhima.modulesofhome.dashboard.usecase.GetDashBoardRatesInfo;
import melmevio.mybhima.utils.PreferenceHelper;

public final class DashBoardPresenter_Factory implements Factory<DashBoardPresenter> {
  /**
   * The two use-case providers have different types, so they cannot be swapped here without a type
   * error, even though both feed the dashboard.
   */
  private final Provider<GetDashBoardMemberInfo> getDashBoardMemberInfoProvider;

  private final Provider<GetDashBoardRatesInfo> getDashBoardRatesInfoProvider;

  private final Provider<Application> appProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public DashBoardPresenter_Factory(
      Provider<GetDashBoardMemberInfo> getDashBoardMemberInfoProvider,
      Provider<GetDashBoardRatesInfo> getDashBoardRatesInfoProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.getDashBoardMemberInfoProvider = getDashBoardMemberInfoProvider;
    this.getDashBoardRatesInfoProvider = getDashBoardRatesInfoProvider;
    this.appProvider = appProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public DashBoardPresenter get() {
    // The arguments are resolved left to right, member info before rates, and they must line up
    // with the DashBoardPresenter constructor's parameter order.
    return new DashBoardPresenter(
        getDashBoardMemberInfoProvider.get(),
        getDashBoardRatesInfoProvider.get(),
        appProvider.get(),
        preferenceHelperProvider.get());
  }

  public static Factory<DashBoardPresenter> create(
      Provider<GetDashBoardMemberInfo> getDashBoardMemberInfoProvider,
      Provider<GetDashBoardRatesInfo> getDashBoardRatesInfoProvider,
      Provider<Application> appProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // This keeps the same argument order as the public constructor, so callers of create() pass
    // the providers in exactly that sequence.
    return new DashBoardPresenter_Factory(
        getDashBoardMemberInfoProvider,
        getDashBoardRatesInfoProvider,
        appProvider,
        preferenceHelperProvider);
  }
}
