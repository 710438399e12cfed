/*
 * Yields the FacebookEvent dependency. get() resolves the application-qualified Context from its
 * provider and passes it, with the stored module, to the static provideFacebookEventsModule, which
 * calls the module's method and throws when it returns null.
 */
package com.nordevel.truemeds.di;

import android.content.Context;

import com.nordevel.truemeds.presentation.analytics.FacebookEvent;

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
public final class FacebookEventsModule_ProvideFacebookEventsModuleFactory implements Factory<FacebookEvent> {
  private final FacebookEventsModule module;

  private final Provider<Context> contextProvider;

  // Only stores the module and the provider; no Context is requested until get().
  public FacebookEventsModule_ProvideFacebookEventsModuleFactory(FacebookEventsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookEvent get() {
    return provideFacebookEventsModule(module, contextProvider.get());
  }

  public static FacebookEventsModule_ProvideFacebookEventsModuleFactory create(
      FacebookEventsModule module, Provider<Context> contextProvider) {
    return new FacebookEventsModule_ProvideFacebookEventsModuleFactory(module, contextProvider);
  }

  public static FacebookEvent provideFacebookEventsModule(FacebookEventsModule instance,
      Context context) {
    // Static so a caller already holding a module and a Context can get the value without a
    // factory, with the same null check applied.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookEventsModule(context));
  }
}
