/*
 * Exposes the PrescriptionViewModel key string as a Dagger Factory of String. Both get and the
 * static provide return PrescriptionViewModel_HiltModules.KeyModule.provide after
 * checkNotNullFromProvides rejects a null value.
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
public final class PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single InstanceHolder object rather than allocating a new one, since the factory
   * holds no state.
   */
  public static PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrescriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder creates INSTANCE once, on the first create call.
   */
  public abstract static class InstanceHolder {
    private static final PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
