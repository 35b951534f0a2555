/*
 * Supplies Dagger with a new EncryptDecrypt on each get call.
 */
package melmevio.mybhima.register.usecase;

import dagger.internal.Factory;

public final class EncryptDecrypt_Factory implements Factory<EncryptDecrypt> {
  /**
   * Stateless, so create hands out this one shared instance.
   */
  private static final EncryptDecrypt_Factory INSTANCE = new EncryptDecrypt_Factory();

  @Override
  public EncryptDecrypt get() {
    return new EncryptDecrypt();
  }

  public static Factory<EncryptDecrypt> create() {
    return INSTANCE;
  }
}
