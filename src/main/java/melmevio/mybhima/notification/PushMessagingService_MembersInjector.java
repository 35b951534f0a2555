/*
 * Sets the ImageDownloader and PreferenceHelper fields on an existing PushMessagingService,
 * reading one value from each provider per injection. injectMembers writes the downloader first,
 * then the preference helper, while the static setters let either field be set on its own.
 */
package melmevio.mybhima.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import melmevio.mybhima.common.usecase.ImageDownloader;
import melmevio.mybhima.utils.PreferenceHelper;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<ImageDownloader> imaegDownloaderProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public PushMessagingService_MembersInjector(
      Provider<ImageDownloader> imaegDownloaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.imaegDownloaderProvider = imaegDownloaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<PushMessagingService> create(
      Provider<ImageDownloader> imaegDownloaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PushMessagingService_MembersInjector(imaegDownloaderProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // Each call reads both providers again, so injecting the same service twice may give it
    // different objects when the providers are unscoped.
    injectImaegDownloader(instance, imaegDownloaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Assigns the service's field directly, so that field must be non-private.
   */
  public static void injectImaegDownloader(PushMessagingService instance,
      ImageDownloader imaegDownloader) {
    instance.imaegDownloader = imaegDownloader;
  }

  public static void injectPreferenceHelper(PushMessagingService instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
