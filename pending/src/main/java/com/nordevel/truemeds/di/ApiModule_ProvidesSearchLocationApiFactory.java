/*
 * Supplies SearchLocationApi to the injector by passing a Retrofit into ApiModule's provider
 * method and failing on a null result. The Retrofit is obtained from its provider at each get().
 */
package com.nordevel.truemeds.di;

import com.nordevel.truemeds.data.api.SearchLocationApi;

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
public final class ApiModule_ProvidesSearchLocationApiFactory implements Factory<SearchLocationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSearchLocationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchLocationApi get() {
    // The Retrofit is fetched only when an instance is requested, not when the factory is
    // constructed.
    return providesSearchLocationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSearchLocationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSearchLocationApiFactory(module, retrofitProvider);
  }

  // Static so a caller holding a module and a Retrofit can build the value without a factory
  // instance. checkNotNullFromProvides throws if the module returns null.
  public static SearchLocationApi providesSearchLocationApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchLocationApi(retrofit));
  }
}
