/*
 * Dagger factory that yields AppModule's SharedPreferences. The module is stored at construction
 * and called on each get. A null from providesSharedPreference is not returned; it throws
 * NullPointerException with the fixed message.
 */
package melmevio.mybhima.common.daggermodules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferenceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providesSharedPreference(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new AppModule_ProvidesSharedPreferenceFactory(module);
  }
}
