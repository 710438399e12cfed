/*
 * Builds a BrandingConfigUseCase from a BrandingConfigRepository. get() asks the stored provider
 * for a repository and passes it to newInstance, which calls the constructor. The static create
 * method is the usual way to obtain this factory.
 */
package com.nordevel.truemeds.domain.usecase;

import com.nordevel.truemeds.domain.repository.BrandingConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Without a scope, each get() makes a new BrandingConfigUseCase, though the repository may still
 * be shared if its provider is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandingConfigUseCase_Factory implements Factory<BrandingConfigUseCase> {
  private final Provider<BrandingConfigRepository> brandingConfigRepositoryProvider;

  public BrandingConfigUseCase_Factory(
      Provider<BrandingConfigRepository> brandingConfigRepositoryProvider) {
    this.brandingConfigRepositoryProvider = brandingConfigRepositoryProvider;
  }

  @Override
  public BrandingConfigUseCase get() {
    // The repository is resolved on each call, not once at construction.
    return newInstance(brandingConfigRepositoryProvider.get());
  }

  public static BrandingConfigUseCase_Factory create(
      Provider<BrandingConfigRepository> brandingConfigRepositoryProvider) {
    return new BrandingConfigUseCase_Factory(brandingConfigRepositoryProvider);
  }

  public static BrandingConfigUseCase newInstance(
      BrandingConfigRepository brandingConfigRepository) {
    return new BrandingConfigUseCase(brandingConfigRepository);
  }
}
