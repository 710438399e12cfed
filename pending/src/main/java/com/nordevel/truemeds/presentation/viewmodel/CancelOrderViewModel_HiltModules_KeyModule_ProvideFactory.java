/*
 * Provides the CancelOrderViewModel key to Dagger through the Factory<String> interface. get()
 * calls the static provide(), which forwards KeyModule.provide() through checkNotNullFromProvides
 * so that a null result fails immediately. create() returns one shared instance from
 * InstanceHolder instead of allocating a new one, since the factory carries no fields.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelOrderViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder class, so the shared instance is built only when it is first requested.
  public abstract static class InstanceHolder {
    private static final CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
