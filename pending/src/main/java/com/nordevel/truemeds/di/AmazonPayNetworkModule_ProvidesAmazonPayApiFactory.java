/*
 * Builds the AmazonPayApi binding for dependency injection. get() pulls a Retrofit from its
 * provider and hands it, with the stored module, to the static providesAmazonPayApi, which calls
 * the module's method and rejects a null result.
 */
package com.nordevel.truemeds.di;

import com.nordevel.truemeds.data.api.AmazonPayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AmazonPayNetworkModule_ProvidesAmazonPayApiFactory implements Factory<AmazonPayApi> {
  private final AmazonPayNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AmazonPayNetworkModule_ProvidesAmazonPayApiFactory(AmazonPayNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmazonPayApi get() {
    // Each call asks the provider for a Retrofit and calls the module again, because this class
    // keeps no cached result.
    return providesAmazonPayApi(module, retrofitProvider.get());
  }

  public static AmazonPayNetworkModule_ProvidesAmazonPayApiFactory create(
      AmazonPayNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AmazonPayNetworkModule_ProvidesAmazonPayApiFactory(module, retrofitProvider);
  }

  public static AmazonPayApi providesAmazonPayApi(AmazonPayNetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes an exception here instead of reaching the places that
    // inject it.
    return Preconditions.checkNotNullFromProvides(instance.providesAmazonPayApi(retrofit));
  }
}
