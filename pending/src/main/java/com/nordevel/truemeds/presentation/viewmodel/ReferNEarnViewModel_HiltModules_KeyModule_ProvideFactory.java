/*
 * Supplies, through the Dagger Factory interface, the string that
 * ReferNEarnViewModel_HiltModules.KeyModule.provide() returns, and throws instead of passing on a
 * null value. One stateless instance is shared through a holder class.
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
public final class ReferNEarnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance instead of a new one; because the factory keeps no state, one
   * object serves all callers.
   */
  public static ReferNEarnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferNEarnViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    private static final ReferNEarnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferNEarnViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReferNEarnViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
