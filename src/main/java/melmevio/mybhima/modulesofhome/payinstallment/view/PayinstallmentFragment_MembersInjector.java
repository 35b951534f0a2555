/*
 * Fills the presenter field of an existing PayinstallmentFragment with a PayinstallmentPresenter
 * read from the held provider each time injection runs.
 */
package melmevio.mybhima.modulesofhome.payinstallment.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.payinstallment.presenter.PayinstallmentPresenter;

public final class PayinstallmentFragment_MembersInjector implements MembersInjector<PayinstallmentFragment> {
  private final Provider<PayinstallmentPresenter> presenterProvider;

  public PayinstallmentFragment_MembersInjector(Provider<PayinstallmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayinstallmentFragment> create(Provider<PayinstallmentPresenter> presenterProvider) {
    return new PayinstallmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayinstallmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set the presenter directly without a provider; writing it needs the
   * fragment's field to be non-private.
   */
  public static void injectPresenter(PayinstallmentFragment instance,
      PayinstallmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
