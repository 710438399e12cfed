/*
 * Provides the AddPatientViewModel key string to Dagger as a Factory. get() and the static
 * provide() both return KeyModule.provide() checked by Preconditions.checkNotNullFromProvides,
 * which fails at once on null. create() always returns the same instance from InstanceHolder,
 * which is built when that holder class is first initialized.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class AddPatientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPatientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPatientViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    private static final AddPatientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPatientViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddPatientViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
