/*
 * Produces SubmitRating objects for Dagger by passing a UserService, taken from the held Provider,
 * to the constructor on each get() call.
 */
package melmevio.mybhima.modulesofhome.feedbackform.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.UserService;

public final class SubmitRating_Factory implements Factory<SubmitRating> {
  private final Provider<UserService> userServiceProvider;

  public SubmitRating_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SubmitRating get() {
    return new SubmitRating(userServiceProvider.get());
  }

  public static Factory<SubmitRating> create(Provider<UserService> userServiceProvider) {
    // Returns the factory typed as Factory, so callers depend only on the get() contract.
    return new SubmitRating_Factory(userServiceProvider);
  }
}
