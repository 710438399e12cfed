/*
 * Dagger factory for IxlatroSurvey. The create method stores a Provider of the application
 * Context. Each get asks that provider for a Context and hands it to newInstance, which calls the
 * constructor.
 */
package com.nordevel.truemeds.presentation.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so each get() yields a fresh IxlatroSurvey built from the
 * application Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IxlatroSurvey_Factory implements Factory<IxlatroSurvey> {
  /**
   * Queried on every get rather than once, so each new instance receives whatever Context the
   * provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public IxlatroSurvey_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IxlatroSurvey get() {
    return newInstance(contextProvider.get());
  }

  public static IxlatroSurvey_Factory create(Provider<Context> contextProvider) {
    return new IxlatroSurvey_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build an IxlatroSurvey without a factory or a
   * Provider.
   */
  public static IxlatroSurvey newInstance(Context context) {
    return new IxlatroSurvey(context);
  }
}
