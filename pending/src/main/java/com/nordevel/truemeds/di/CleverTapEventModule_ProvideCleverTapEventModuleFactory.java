/*
 * Produces the CleverTapEvent dependency from the application Context. The factory holds the
 * module and a Context provider; on get() it resolves the Context and delegates to the static
 * method, which calls the module and rejects a null return.
 */
package com.nordevel.truemeds.di;

import android.content.Context;

import com.nordevel.truemeds.presentation.analytics.CleverTapEvent;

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
public final class CleverTapEventModule_ProvideCleverTapEventModuleFactory implements Factory<CleverTapEvent> {
  private final CleverTapEventModule module;

  private final Provider<Context> contextProvider;

  public CleverTapEventModule_ProvideCleverTapEventModuleFactory(CleverTapEventModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CleverTapEvent get() {
    // The Context is resolved at request time, so building the factory does not require it yet.
    return provideCleverTapEventModule(module, contextProvider.get());
  }

  public static CleverTapEventModule_ProvideCleverTapEventModuleFactory create(
      CleverTapEventModule module, Provider<Context> contextProvider) {
    return new CleverTapEventModule_ProvideCleverTapEventModuleFactory(module, contextProvider);
  }

  public static CleverTapEvent provideCleverTapEventModule(CleverTapEventModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCleverTapEventModule(context));
  }
}
