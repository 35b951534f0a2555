/*
 * Builds a GetNotification on request, handing it the NotificationService read from the held
 * provider.
 */
package melmevio.mybhima.modulesofhome.notification.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.NotificationService;

public final class GetNotification_Factory implements Factory<GetNotification> {
  private final Provider<NotificationService> notificationServiceProvider;

  public GetNotification_Factory(Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public GetNotification get() {
    // Each call yields a fresh use case, and the provider, not this factory, decides whether the
    // service is reused.
    return new GetNotification(notificationServiceProvider.get());
  }

  public static Factory<GetNotification> create(Provider<NotificationService> notificationServiceProvider) {
    return new GetNotification_Factory(notificationServiceProvider);
  }
}
