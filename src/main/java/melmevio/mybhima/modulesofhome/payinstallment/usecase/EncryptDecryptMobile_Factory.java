/*
 * Hands out EncryptDecryptMobile objects, which need no dependencies, through one shared factory.
 */
package melmevio.mybhima.modulesofhome.payinstallment.usecase;

import dagger.internal.Factory;
import melmevio.mybhima.register.usecase.EncryptDecryptMobile;

public final class EncryptDecryptMobile_Factory implements Factory<EncryptDecryptMobile> {
  private static final EncryptDecryptMobile_Factory INSTANCE = new EncryptDecryptMobile_Factory();

  @Override
  public EncryptDecryptMobile get() {
    return new EncryptDecryptMobile();
  }

  public static Factory<EncryptDecryptMobile> create() {
    // Always returns the same stateless factory, yet each get still builds a new object.
    return INSTANCE;
  }
}
