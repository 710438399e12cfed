/*
 * Creates the AppsFlyerEvent object for injection from an application-qualified Context. get()
 * reads the Context from its provider and passes it, with the stored module, to the static method,
 * which invokes the module and refuses null.
 */
package com.nordevel.truemeds.di;

import android.content.Context;

import com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppsFlyerEventsModule_ProvideAppsFlyerEventsModuleFactory implements Factory<AppsFlyerEvent> {
  private final AppsFlyerEventsModule module;

  private final Provider<Context> contextProvider;

  public AppsFlyerEventsModule_ProvideAppsFlyerEventsModuleFactory(AppsFlyerEventsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerEvent get() {
    // Each get() calls the module again with the current Context, because the factory stores no
    // instance of its own.
    return provideAppsFlyerEventsModule(module, contextProvider.get());
  }

  public static AppsFlyerEventsModule_ProvideAppsFlyerEventsModuleFactory create(
      AppsFlyerEventsModule module, Provider<Context> contextProvider) {
    return new AppsFlyerEventsModule_ProvideAppsFlyerEventsModuleFactory(module, contextProvider);
  }

  public static AppsFlyerEvent provideAppsFlyerEventsModule(AppsFlyerEventsModule instance,
      Context context) {
    // The null check turns a missing result into an exception at the point of creation.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerEventsModule(context));
  }
}
