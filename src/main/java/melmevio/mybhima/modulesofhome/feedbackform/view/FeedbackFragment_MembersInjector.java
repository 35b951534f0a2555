/*
 * Sets the presenter field on a FeedbackFragment that already exists. injectMembers pulls the
 * value from the stored Provider, and the static injectPresenter accepts one directly.
 */
package melmevio.mybhima.modulesofhome.feedbackform.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.feedbackform.presenter.FeedbackPresenter;

public final class FeedbackFragment_MembersInjector
    implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // The provider is looked up again on each call, so which presenter instance a fragment gets
    // depends on the provider's scope and not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeedbackFragment instance,
      FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
