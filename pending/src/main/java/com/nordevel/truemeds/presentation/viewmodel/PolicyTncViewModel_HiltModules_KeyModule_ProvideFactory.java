/*
 * Supplies the PolicyTncViewModel key string to Dagger. get delegates to the static provide, which
 * reads PolicyTncViewModel_HiltModules.KeyModule.provide and throws through
 * checkNotNullFromProvides if the result is null.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PolicyTncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory is stateless, so create always hands out the single object kept in InstanceHolder.
   */
  public static PolicyTncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PolicyTncViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use, which creates INSTANCE lazily and
   * thread-safely.
   */
  public abstract static class InstanceHolder {
    private static final PolicyTncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyTncViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PolicyTncViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
