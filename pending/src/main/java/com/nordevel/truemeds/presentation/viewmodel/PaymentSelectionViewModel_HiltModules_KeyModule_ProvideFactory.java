/*
 * Supplies KeyModule's string as a Factory<String> so the graph can request the key as an ordinary
 * binding. get() and provide() both return the module's value after a null check, and create()
 * always returns the same shared factory from InstanceHolder.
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
public final class PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to provide(), so instance and static access give the same checked string.
   */
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if PaymentSelectionViewModel_HiltModules.KeyModule.provide returns null, keeping null
    // out of the key set.
    return Preconditions.checkNotNullFromProvides(PaymentSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first touched, so the single factory exists only
   * after the first create() call.
   */
  public abstract static class InstanceHolder {
    private static final PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
