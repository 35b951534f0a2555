/*
 * Supplies Dagger with EncryptDecryptMobile objects, building a new one on each get call.
 */
package melmevio.mybhima.register.usecase;

import dagger.internal.Factory;

public final class EncryptDecryptMobile_Factory implements Factory<EncryptDecryptMobile> {
  /**
   * Holds no state, so create always returns this one instance.
   */
  private static final EncryptDecryptMobile_Factory INSTANCE = new EncryptDecryptMobile_Factory();

  @Override
  public EncryptDecryptMobile get() {
    return new EncryptDecryptMobile();
  }

  public static Factory<EncryptDecryptMobile> create() {
    return INSTANCE;
  }
}
