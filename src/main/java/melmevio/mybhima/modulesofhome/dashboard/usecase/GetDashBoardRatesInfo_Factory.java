/*
 * Supplies GetDashBoardRatesInfo objects to Dagger: get() fetches a DashBoardService from the
 * stored Provider and hands it to a new instance.
 */
package melmevio.mybhima.modulesofhome.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.DashBoardService;

public final class GetDashBoardRatesInfo_Factory implements Factory<GetDashBoardRatesInfo> {
  private final Provider<DashBoardService> dashBoardServiceProvider;

  public GetDashBoardRatesInfo_Factory(Provider<DashBoardService> dashBoardServiceProvider) {
    this.dashBoardServiceProvider = dashBoardServiceProvider;
  }

  @Override
  public GetDashBoardRatesInfo get() {
    // Nothing is cached here; each get() builds a new use case, and whether the service is shared
    // rests on the provider's scope.
    return new GetDashBoardRatesInfo(dashBoardServiceProvider.get());
  }

  public static Factory<GetDashBoardRatesInfo> create(
      Provider<DashBoardService> dashBoardServiceProvider) {
    return new GetDashBoardRatesInfo_Factory(dashBoardServiceProvider);
  }
}
