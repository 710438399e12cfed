/*
 * Supplies a MixPanelEvent to the Dagger graph by asking a MixpanelEventsModule to build one from
 * an Android Context. get() pulls a Context from contextProvider on every call and passes it with
 * the stored module to the static provideMixpanelEventsModule. Callers that already hold a module
 * and a Context can use that static method without the factory.
 */
package com.nordevel.truemeds.di;

import android.content.Context;

import com.nordevel.truemeds.presentation.analytics.MixPanelEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata names a Singleton scope and the ApplicationContext qualifier, yet nothing is cached
 * here; every get() calls the module method once more.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MixpanelEventsModule_ProvideMixpanelEventsModuleFactory implements Factory<MixPanelEvent> {
  private final MixpanelEventsModule module;

  private final Provider<Context> contextProvider;

  public MixpanelEventsModule_ProvideMixpanelEventsModuleFactory(MixpanelEventsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixPanelEvent get() {
    // The Context is obtained when get() runs, not when the factory is built.
    return provideMixpanelEventsModule(module, contextProvider.get());
  }

  public static MixpanelEventsModule_ProvideMixpanelEventsModuleFactory create(
      MixpanelEventsModule module, Provider<Context> contextProvider) {
    return new MixpanelEventsModule_ProvideMixpanelEventsModuleFactory(module, contextProvider);
  }

  public static MixPanelEvent provideMixpanelEventsModule(MixpanelEventsModule instance,
      Context context) {
    // A null from the module method makes checkNotNullFromProvides throw, so dependents never
    // receive a null MixPanelEvent.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelEventsModule(context));
  }
}
