/*
 * Dagger factory for NetModule's Retrofit, which needs the Application, an OkHttpClient and a
 * PreferenceHelper. The three providers are kept as given. On each get, all three are resolved and
 * passed to provideRetrofit$app_release, so whether the client or preferences are shared depends
 * on those providers.
 */
package melmevio.mybhima.common.daggermodules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import melmevio.mybhima.utils.PreferenceHelper;

public final class NetModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PreferenceHelper> preferenceProvider;

  public NetModule_ProvideRetrofit$app_releaseFactory(
      NetModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferenceHelper> preferenceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Retrofit get() {
    // The providers resolve left to right: app, then client, then preferences. A null Retrofit
    // from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRetrofit$app_release(
            appProvider.get(), okHttpClientProvider.get(), preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferenceHelper> preferenceProvider) {
    return new NetModule_ProvideRetrofit$app_releaseFactory(
        module, appProvider, okHttpClientProvider, preferenceProvider);
  }
}
