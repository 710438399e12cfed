/*
 * Provides ManageAddressViewModel's class-name string as a Dagger Factory<String> for the Hilt key
 * set. Because it holds nothing, create() returns one shared instance from InstanceHolder. Both
 * get() and the static provide() return the module's constant after a null check.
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
public final class ManageAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The instance get() delegates to the static provide(), so callers through either route
    // receive the same checked string.
    return provide();
  }

  public static ManageAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    // With the constant literal returned here, the check always succeeds.
    return Preconditions.checkNotNullFromProvides(ManageAddressViewModel_HiltModules.KeyModule.provide());
  }

  // This holder's INSTANCE is created when the holder is first used. JVM class initialization
  // makes that happen only once, even if several threads call create() together.
  public abstract static class InstanceHolder {
    private static final ManageAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ManageAddressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
