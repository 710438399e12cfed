/*
 * Provides the OrdersTabViewModel key string through a Dagger Factory whose get and static provide
 * both call KeyModule.provide. The factory has no state, so create always returns the one instance
 * from InstanceHolder.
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
public final class OrdersTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the @Provides method into a NullPointerException
    // before it can join the key set.
    return Preconditions.checkNotNullFromProvides(OrdersTabViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    private static final OrdersTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersTabViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OrdersTabViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
