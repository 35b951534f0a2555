/*
 * Supplies ImageDownloader objects through one shared factory that has no state; each get call
 * constructs a new ImageDownloader with no arguments.
 */
package melmevio.mybhima.common.usecase;

import dagger.internal.Factory;

public final class ImageDownloader_Factory implements Factory<ImageDownloader> {
  private static final ImageDownloader_Factory INSTANCE = new ImageDownloader_Factory();

  @Override
  public ImageDownloader get() {
    return new ImageDownloader();
  }

  public static Factory<ImageDownloader> create() {
    return INSTANCE;
  }
}
