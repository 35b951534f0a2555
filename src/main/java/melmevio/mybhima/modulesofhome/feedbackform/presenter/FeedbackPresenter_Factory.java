/*
 * Creates FeedbackPresenter instances for Dagger from three Providers: the rating use case, the
 * Application and the PreferenceHelper. The providers are stored at construction and read again on
 * each get().
 */
package melmevio.mybhima.modulesofhome.feedbackform.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.feedbackform.usecase.SubmitRating;
import melmevio.mybhima.utils.PreferenceHelper;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<SubmitRating> submitRatingProvider;

  private final Provider<Application> appProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public FeedbackPresenter_Factory(Provider<SubmitRating> submitRatingProvider,
      Provider<Application> appProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    this.submitRatingProvider = submitRatingProvider;
    this.appProvider = appProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Arguments are fetched in the constructor's parameter order: submit rating, application,
    // preferences. If FeedbackPresenter's parameters are reordered, this call must change the same
    // way, and since the three types differ a mismatch will not compile.
    return new FeedbackPresenter(submitRatingProvider.get(), appProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Static entry for wiring code that does the same as calling the constructor.
   */
  public static Factory<FeedbackPresenter> create(Provider<SubmitRating> submitRatingProvider,
      Provider<Application> appProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    return new FeedbackPresenter_Factory(submitRatingProvider, appProvider, preferenceHelperProvider);
  }
}
