package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.IxlatroSurvey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxlatroUseCase_Factory implements Factory<IxlatroUseCase> {
  private final Provider<IxlatroSurvey> ixlatroSurveyProvider;

  public IxlatroUseCase_Factory(Provider<IxlatroSurvey> ixlatroSurveyProvider) {
    this.ixlatroSurveyProvider = ixlatroSurveyProvider;
  }

  @Override
  public IxlatroUseCase get() {
    // A fresh IxlatroUseCase is built on every get(), with the survey pulled from its provider
    // at that moment; no instance is cached by this factory.
    return newInstance(ixlatroSurveyProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory; the provider is stored as given and
   * not called until get().
   */
  public static IxlatroUseCase_Factory create(
      Provider<IxlatroSurvey> ixlatroSurveyProvider) {
    return new IxlatroUseCase_Factory(ixlatroSurveyProvider);
  }

  /**
   * Builds the use case directly from an already resolved survey, bypassing any provider.
   */
  public static IxlatroUseCase newInstance(IxlatroSurvey ixlatroSurvey) {
    return new IxlatroUseCase(ixlatroSurvey);
  }
}
