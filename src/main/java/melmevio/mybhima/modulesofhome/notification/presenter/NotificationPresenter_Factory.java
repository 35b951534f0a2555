/*
 * Builds NotificationPresenter objects for Dagger from four Providers covering fetching
 * notifications, deleting them, preferences and the Application. The providers are stored once,
 * and each get() reads all four to create a new presenter. Whether a dependency is the same object
 * across calls is decided by that provider's own scope.
 */
package melmevio.mybhima.modulesofhome.notification.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import melmevio.mybhima.modulesofhome.notification.usecase.DeleteNotification;
import melmevio.mybhima.modulesofhome.notification.usecase.GetNotification;
import melmevio.mybhima.utils.PreferenceHelper;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<GetNotification> getNotificationProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<DeleteNotification> deleteNotificationProvider;

  private final Provider<Application> appProvider;

  public NotificationPresenter_Factory(Provider<GetNotification> getNotificationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<DeleteNotification> deleteNotificationProvider, Provider<Application> appProvider) {
    this.getNotificationProvider = getNotificationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.deleteNotificationProvider = deleteNotificationProvider;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The order follows the presenter's constructor: get-notification, preferences,
    // delete-notification, application. The two use cases are separate types, so swapping them
    // fails to compile instead of silently passing the wrong one.
    return new NotificationPresenter(getNotificationProvider.get(), preferenceHelperProvider.get(), deleteNotificationProvider.get(), appProvider.get());
  }

  public static Factory<NotificationPresenter> create(
      Provider<GetNotification> getNotificationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<DeleteNotification> deleteNotificationProvider, Provider<Application> appProvider) {
    // Wraps the providers without calling them.
    return new NotificationPresenter_Factory(getNotificationProvider, preferenceHelperProvider, deleteNotificationProvider, appProvider);
  }
}
