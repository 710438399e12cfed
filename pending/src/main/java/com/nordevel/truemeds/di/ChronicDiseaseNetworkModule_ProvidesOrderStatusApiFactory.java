/*
 * Provides a ChronicDiseaseApi for injection, produced by the module method
 * providesOrderStatusApi. get() takes a Retrofit from its provider and routes it through that
 * method, whose result must be non-null.
 */
package com.nordevel.truemeds.di;

import com.nordevel.truemeds.data.api.ChronicDiseaseApi;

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
public final class ChronicDiseaseNetworkModule_ProvidesOrderStatusApiFactory implements Factory<ChronicDiseaseApi> {
  private final ChronicDiseaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  // Both references are stored unread until get(), and neither is checked for null here.
  public ChronicDiseaseNetworkModule_ProvidesOrderStatusApiFactory(
      ChronicDiseaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChronicDiseaseApi get() {
    return providesOrderStatusApi(module, retrofitProvider.get());
  }

  // Static creator used in place of the constructor; it only wraps the two arguments.
  public static ChronicDiseaseNetworkModule_ProvidesOrderStatusApiFactory create(
      ChronicDiseaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ChronicDiseaseNetworkModule_ProvidesOrderStatusApiFactory(module, retrofitProvider);
  }

  public static ChronicDiseaseApi providesOrderStatusApi(ChronicDiseaseNetworkModule instance,
      Retrofit retrofit) {
    // Throws instead of returning null if the module method yields none.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderStatusApi(retrofit));
  }
}
