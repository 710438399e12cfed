/*
 * Builds a ChronicDiseaseUseCase from a ChronicDiseaseRepository and an SdkEventUseCase. get()
 * resolves both providers in turn and passes them to newInstance, which calls the constructor.
 * Callers that already hold both objects can call newInstance and skip the providers.
 */
package com.nordevel.truemeds.domain.usecase;

import com.nordevel.truemeds.domain.repository.ChronicDiseaseRepository;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() produces a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChronicDiseaseUseCase_Factory implements Factory<ChronicDiseaseUseCase> {
  private final Provider<ChronicDiseaseRepository> chronicDiseaseRepositoryProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  public ChronicDiseaseUseCase_Factory(
      Provider<ChronicDiseaseRepository> chronicDiseaseRepositoryProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider) {
    this.chronicDiseaseRepositoryProvider = chronicDiseaseRepositoryProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
  }

  @Override
  public ChronicDiseaseUseCase get() {
    // The repository provider runs before the SdkEventUseCase provider, and the arguments must
    // stay in the constructor's order.
    return newInstance(chronicDiseaseRepositoryProvider.get(), sdkEventUseCaseProvider.get());
  }

  public static ChronicDiseaseUseCase_Factory create(
      Provider<ChronicDiseaseRepository> chronicDiseaseRepositoryProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider) {
    return new ChronicDiseaseUseCase_Factory(chronicDiseaseRepositoryProvider, sdkEventUseCaseProvider);
  }

  /**
   * Objects are passed through as given; whether the repository or event use case is shared
   * depends on their own providers.
   */
  public static ChronicDiseaseUseCase newInstance(
      ChronicDiseaseRepository chronicDiseaseRepository, SdkEventUseCase sdkEventUseCase) {
    return new ChronicDiseaseUseCase(chronicDiseaseRepository, sdkEventUseCase);
  }
}
