/*
 * Builds a SearchAddressUseCase from a SearchLocationRepository, an SdkEventUseCase and a
 * HomePageUseCase. get() resolves the three providers in order and passes the results to
 * newInstance, which calls the constructor. Because HomePageUseCase is itself a use case, building
 * one SearchAddressUseCase also builds whatever HomePageUseCase needs.
 */
package com.nordevel.truemeds.domain.usecase;

import com.nordevel.truemeds.domain.repository.SearchLocationRepository;
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() returns a separate SearchAddressUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAddressUseCase_Factory implements Factory<SearchAddressUseCase> {
  private final Provider<SearchLocationRepository> searchLocationRepositoryProvider;

  private final Provider<SdkEventUseCase> sdkEventUseCaseProvider;

  private final Provider<HomePageUseCase> homePageUseCaseProvider;

  public SearchAddressUseCase_Factory(
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider) {
    this.searchLocationRepositoryProvider = searchLocationRepositoryProvider;
    this.sdkEventUseCaseProvider = sdkEventUseCaseProvider;
    this.homePageUseCaseProvider = homePageUseCaseProvider;
  }

  @Override
  public SearchAddressUseCase get() {
    // The providers run left to right: repository, then event use case, then home page use case. A
    // cycle back to SearchAddressUseCase through HomePageUseCase would recurse here, since no Lazy
    // wraps these providers.
    return newInstance(searchLocationRepositoryProvider.get(), sdkEventUseCaseProvider.get(), homePageUseCaseProvider.get());
  }

  public static SearchAddressUseCase_Factory create(
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<SdkEventUseCase> sdkEventUseCaseProvider,
      Provider<HomePageUseCase> homePageUseCaseProvider) {
    return new SearchAddressUseCase_Factory(searchLocationRepositoryProvider, sdkEventUseCaseProvider, homePageUseCaseProvider);
  }

  /**
   * The argument order must match the constructor; the three parameters have different types, so a
   * swap would not compile.
   */
  public static SearchAddressUseCase newInstance(
      SearchLocationRepository searchLocationRepository, SdkEventUseCase sdkEventUseCase,
      HomePageUseCase homePageUseCase) {
    return new SearchAddressUseCase(searchLocationRepository, sdkEventUseCase, homePageUseCase);
  }
}
