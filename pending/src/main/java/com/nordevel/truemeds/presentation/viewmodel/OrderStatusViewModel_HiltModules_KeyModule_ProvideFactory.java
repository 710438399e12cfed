/*
 * Wraps KeyModule.provide for OrderStatusViewModel in a Dagger Factory of String. With no fields
 * to hold, one shared instance from InstanceHolder serves every create call.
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
public final class OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever yields null, so a null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(OrderStatusViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    /**
     * Created when the JVM first initializes InstanceHolder, which happens once, so the instance
     * is built lazily without explicit locking.
     */
    private static final OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
