/*
 * Dagger factory that builds OnlineSalesEvent from the application Context. Its get pulls a
 * Context from the stored Provider and hands it to newInstance, which calls the constructor.
 */
package com.nordevel.truemeds.presentation.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope lets the Dagger component hold one shared instance. This factory itself
 * still constructs a new object on each get, so any reuse happens in the component, not here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnlineSalesEvent_Factory implements Factory<OnlineSalesEvent> {
  private final Provider<Context> contextProvider;

  public OnlineSalesEvent_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnlineSalesEvent get() {
    return newInstance(contextProvider.get());
  }

  public static OnlineSalesEvent_Factory create(Provider<Context> contextProvider) {
    return new OnlineSalesEvent_Factory(contextProvider);
  }

  public static OnlineSalesEvent newInstance(Context context) {
    return new OnlineSalesEvent(context);
  }
}
