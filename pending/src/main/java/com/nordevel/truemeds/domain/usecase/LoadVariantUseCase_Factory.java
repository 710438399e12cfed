/*
 * Builds a LoadVariantUseCase from a VariantRepository. get() fetches a repository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.nordevel.truemeds.domain.usecase;

import com.nordevel.truemeds.domain.repository.VariantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means every get() returns a new LoadVariantUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadVariantUseCase_Factory implements Factory<LoadVariantUseCase> {
  private final Provider<VariantRepository> variantRepositoryProvider;

  public LoadVariantUseCase_Factory(Provider<VariantRepository> variantRepositoryProvider) {
    this.variantRepositoryProvider = variantRepositoryProvider;
  }

  @Override
  public LoadVariantUseCase get() {
    // The provider is consulted on each call, so any sharing of the repository comes from its own
    // binding.
    return newInstance(variantRepositoryProvider.get());
  }

  public static LoadVariantUseCase_Factory create(
      Provider<VariantRepository> variantRepositoryProvider) {
    return new LoadVariantUseCase_Factory(variantRepositoryProvider);
  }

  public static LoadVariantUseCase newInstance(VariantRepository variantRepository) {
    return new LoadVariantUseCase(variantRepository);
  }
}
