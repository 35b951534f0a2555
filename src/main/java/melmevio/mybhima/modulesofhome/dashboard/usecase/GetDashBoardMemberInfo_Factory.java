/*
 * Builds a GetDashBoardMemberInfo for Dagger by taking a DashBoardService from the held Provider
 * and passing it to the constructor.
 */
package melmevio.mybhima.modulesofhome.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.DashBoardService;

public final class GetDashBoardMemberInfo_Factory implements Factory<GetDashBoardMemberInfo> {
  private final Provider<DashBoardService> dashBoardServiceProvider;

  public GetDashBoardMemberInfo_Factory(Provider<DashBoardService> dashBoardServiceProvider) {
    this.dashBoardServiceProvider = dashBoardServiceProvider;
  }

  @Override
  public GetDashBoardMemberInfo get() {
    // The provider is asked again on each call, so whether instances share one service depends on
    // how that provider is scoped.
    return new GetDashBoardMemberInfo(dashBoardServiceProvider.get());
  }

  public static Factory<GetDashBoardMemberInfo> create(
      Provider<DashBoardService> dashBoardServiceProvider) {
    return new GetDashBoardMemberInfo_Factory(dashBoardServiceProvider);
  }
}
