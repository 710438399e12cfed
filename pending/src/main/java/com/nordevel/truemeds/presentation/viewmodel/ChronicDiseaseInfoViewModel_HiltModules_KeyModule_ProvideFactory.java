/*
 * Exposes the KeyModule's name string as a Dagger Factory by delegating to the module's static
 * provide and rejecting a null result. The factory has no state, so create returns one shared
 * instance held in InstanceHolder instead of allocating a new one each time.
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
    "KotlinInternalInJava",
    "cast"
})
public final class ChronicDiseaseInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChronicDiseaseInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(ChronicDiseaseInfoViewModel_HiltModules.KeyModule.provide());
  }

  // Because the holder class is nested, its INSTANCE is created only when getInstance is first
  // called.
  public abstract static class InstanceHolder {
    private static final ChronicDiseaseInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChronicDiseaseInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChronicDiseaseInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
