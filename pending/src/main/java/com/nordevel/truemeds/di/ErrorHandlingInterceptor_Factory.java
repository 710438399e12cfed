/*
 * Constructs ErrorHandlingInterceptor instances for injection by calling its constructor with a
 * MixPanelEventUseCase taken from a provider.
 */
package com.nordevel.truemeds.di;

import com.nordevel.truemeds.domain.usecase.analytics.MixPanelEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means this binding carries no scope at this level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorHandlingInterceptor_Factory implements Factory<ErrorHandlingInterceptor> {
  private final Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider;

  public ErrorHandlingInterceptor_Factory(
      Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider) {
    this.mixPanelEventUseCaseProvider = mixPanelEventUseCaseProvider;
  }

  @Override
  public ErrorHandlingInterceptor get() {
    // Every get() constructs a new interceptor and asks the use-case provider again.
    return newInstance(mixPanelEventUseCaseProvider.get());
  }

  public static ErrorHandlingInterceptor_Factory create(
      Provider<MixPanelEventUseCase> mixPanelEventUseCaseProvider) {
    return new ErrorHandlingInterceptor_Factory(mixPanelEventUseCaseProvider);
  }

  // No null check is applied here, unlike the module-based factories, because a constructor call
  // cannot return null.
  public static ErrorHandlingInterceptor newInstance(
      MixPanelEventUseCase mixPanelEventUseCase) {
    return new ErrorHandlingInterceptor(mixPanelEventUseCase);
  }
}
