/*
 * Builds a DeleteNotification when Dagger asks for one, passing it the NotificationService read
 * from the held provider at that moment.
 */
package melmevio.mybhima.modulesofhome.notification.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.retofitservice.NotificationService;

public final class DeleteNotification_Factory implements Factory<DeleteNotification> {
  private final Provider<NotificationService> notificationServiceProvider;

  public DeleteNotification_Factory(Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public DeleteNotification get() {
    // Each call makes a new use case, while the provider alone decides whether the service behind
    // it is shared.
    return new DeleteNotification(notificationServiceProvider.get());
  }

  public static Factory<DeleteNotification> create(Provider<NotificationService> notificationServiceProvider) {
    return new DeleteNotification_Factory(notificationServiceProvider);
  }
}
