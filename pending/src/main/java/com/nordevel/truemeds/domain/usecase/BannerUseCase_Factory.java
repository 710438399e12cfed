/*
 * Builds a BannerUseCase from a HomePageRepository and an SdkEventUseCase. get() resolves both
 * providers and passes the results to newInstance, which calls the constructor; callers holding
 * the two objects already can call newInstance themselves.
 */
package com.nordevel.truemeds.domain.usecase;

import com.nordevel.truemeds.domain.repository.HomePageRepository;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() returns a separate BannerUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerUseCase_Factory implements Factory<BannerUseCase> {
  private final Provider<HomePageRepository> homePageRepositoryProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  public BannerUseCase_Factory(Provider<HomePageRepository> homePageRepositoryProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider) {
    this.homePageRepositoryProvider = homePageRepositoryProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
  }

  @Override
  public BannerUseCase get() {
    // The providers are called left to right, repository first, and the arguments must stay in the
    // constructor's order: repository, then SdkEventUseCase.
    return newInstance(homePageRepositoryProvider.get(), sdkEventUseCaseProvider.get());
  }

  public static BannerUseCase_Factory create(
      Provider<HomePageRepository> homePageRepositoryProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider) {
    return new BannerUseCase_Factory(homePageRepositoryProvider, sdkEventUseCaseProvider);
  }

  /**
   * Any sharing of the repository or event use case comes from their own providers.
   */
  public static BannerUseCase newInstance(HomePageRepository homePageRepository,
      SdkEventUseCase sdkEventUseCase) {
    return new BannerUseCase(homePageRepository, sdkEventUseCase);
  }
}
