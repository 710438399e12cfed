/*
 * Dagger factory that builds an OnlineSalesEventUseCase from an OnlineSalesEvent supplied by a
 * Provider.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.OnlineSalesEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineSalesEventUseCase_Factory implements Factory<OnlineSalesEventUseCase> {
  private final Provider<OnlineSalesEvent> onlineSalesEventProvider;

  public OnlineSalesEventUseCase_Factory(Provider<OnlineSalesEvent> onlineSalesEventProvider) {
    this.onlineSalesEventProvider = onlineSalesEventProvider;
  }

  /**
   * Asks the provider for an OnlineSalesEvent on every call and builds a fresh use case around it.
   * This class keeps no instance between calls.
   */
  @Override
  public OnlineSalesEventUseCase get() {
    return newInstance(onlineSalesEventProvider.get());
  }

  public static OnlineSalesEventUseCase_Factory create(
      Provider<OnlineSalesEvent> onlineSalesEventProvider) {
    return new OnlineSalesEventUseCase_Factory(onlineSalesEventProvider);
  }

  /**
   * Constructs the use case directly from a given OnlineSalesEvent, without going through any
   * provider.
   */
  public static OnlineSalesEventUseCase newInstance(OnlineSalesEvent onlineSalesEvent) {
    return new OnlineSalesEventUseCase(onlineSalesEvent);
  }
}
