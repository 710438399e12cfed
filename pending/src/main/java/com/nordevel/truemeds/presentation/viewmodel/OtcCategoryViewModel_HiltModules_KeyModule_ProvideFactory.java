/*
 * Supplies KeyModule's string as a Factory<String>, so the injection graph can request the key
 * like any other binding. get(), provide() and create() all lead back to
 * OtcCategoryViewModel_HiltModules.KeyModule.provide, and create() hands out one shared factory.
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
public final class OtcCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide(), so calling get() or provide() yields the same checked
   * value.
   */
  @Override
  public String get() {
    return provide();
  }

  public static OtcCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(OtcCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder's static field is initialized when the holder class is first used, so
   * INSTANCE is built lazily and once per class loader.
   */
  public abstract static class InstanceHolder {
    private static final OtcCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtcCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OtcCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
