/*
 * Builds PreferenceHelper objects for Dagger from two providers, one for SharedPreferences and one
 * for Gson. Each get call resolves both providers and passes the results to the PreferenceHelper
 * constructor.
 */
package melmevio.mybhima.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceHelper_Factory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceHelper get() {
    // The preferences provider is resolved before the Gson provider, because Java evaluates the
    // arguments left to right.
    return new PreferenceHelper(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<PreferenceHelper> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new PreferenceHelper_Factory(preferencesProvider, gsonProvider);
  }
}
