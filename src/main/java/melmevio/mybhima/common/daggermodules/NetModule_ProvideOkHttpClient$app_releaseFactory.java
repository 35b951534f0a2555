/*
 * Dagger factory for NetModule's OkHttpClient, which is built from the Application and a
 * PreferenceHelper. The constructor only stores the two providers without resolving them. Each get
 * pulls a value from both and calls the module method, so any sharing of those values depends on
 * the providers passed in.
 */
package melmevio.mybhima.common.daggermodules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import melmevio.mybhima.utils.PreferenceHelper;

public final class NetModule_ProvideOkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Application> appProvider;

  private final Provider<PreferenceHelper> preferenceProvider;

  public NetModule_ProvideOkHttpClient$app_releaseFactory(
      NetModule module, Provider<Application> appProvider, Provider<PreferenceHelper> preferenceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the app is fetched before the preferences; a
    // null client throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient$app_release(appProvider.get(), preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetModule module, Provider<Application> appProvider, Provider<PreferenceHelper> preferenceProvider) {
    return new NetModule_ProvideOkHttpClient$app_releaseFactory(module, appProvider, preferenceProvider);
  }
}
