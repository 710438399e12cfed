/*
 * Exposes KeyModule's key string for SubstitutePageViewModel as a Dagger Factory. It holds no
 * fields, so one instance serves every caller and get simply forwards to the static provide.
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
public final class SubstitutePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubstitutePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null;
    // with a string literal that path is never taken.
    return Preconditions.checkNotNullFromProvides(SubstitutePageViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class initializes its static field lazily, on first access.
  public abstract static class InstanceHolder {
    private static final SubstitutePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubstitutePageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SubstitutePageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
