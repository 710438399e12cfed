/*
 * Exposes KeyModule's HealthConcernViewModel class-name string as a Dagger Factory<String> for the
 * Hilt view-model key set. The factory holds no state, so one shared instance from InstanceHolder
 * serves every caller. Both get() and the static provide() return the same null-checked string.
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
public final class HealthConcernViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // The instance method simply forwards to the static provide(), so both paths run the same null
  // check.
  @Override
  public String get() {
    return provide();
  }

  public static HealthConcernViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Because the module returns a constant literal, this check always passes here.
    return Preconditions.checkNotNullFromProvides(HealthConcernViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE when this holder class is first used, on the first getInstance()
  // call, and class initialization runs only once even across threads.
  public abstract static class InstanceHolder {
    private static final HealthConcernViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthConcernViewModel_HiltModules_KeyModule_ProvideFactory();

    public static HealthConcernViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
