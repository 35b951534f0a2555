/*
 * Dagger factory that hands out AppModule's Gson. It caches nothing: every get calls
 * providesGsonObject again, and a null result raises a NullPointerException instead of being
 * returned.
 */
package melmevio.mybhima.common.daggermodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonObjectFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvidesGsonObjectFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGsonObject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {
    return new AppModule_ProvidesGsonObjectFactory(module);
  }
}
