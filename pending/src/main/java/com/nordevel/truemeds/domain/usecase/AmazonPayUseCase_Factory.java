/*
 * Builds an AmazonPayUseCase from an AmazonPayRepository. get() asks the stored provider for a
 * repository and hands it to newInstance, which is the only place the constructor is called.
 */
package com.nordevel.truemeds.domain.usecase;

import com.nordevel.truemeds.domain.repository.AmazonPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means no scope: each get() yields a new AmazonPayUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmazonPayUseCase_Factory implements Factory<AmazonPayUseCase> {
  private final Provider<AmazonPayRepository> amazonPayRepositoryProvider;

  public AmazonPayUseCase_Factory(Provider<AmazonPayRepository> amazonPayRepositoryProvider) {
    this.amazonPayRepositoryProvider = amazonPayRepositoryProvider;
  }

  @Override
  public AmazonPayUseCase get() {
    // Whether use cases share one repository depends on how amazonPayRepositoryProvider is bound,
    // not on this class.
    return newInstance(amazonPayRepositoryProvider.get());
  }

  public static AmazonPayUseCase_Factory create(
      Provider<AmazonPayRepository> amazonPayRepositoryProvider) {
    return new AmazonPayUseCase_Factory(amazonPayRepositoryProvider);
  }

  public static AmazonPayUseCase newInstance(AmazonPayRepository amazonPayRepository) {
    return new AmazonPayUseCase(amazonPayRepository);
  }
}
