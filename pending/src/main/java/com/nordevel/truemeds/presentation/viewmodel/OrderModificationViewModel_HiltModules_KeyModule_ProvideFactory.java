/*
 * Supplies the OrderModificationViewModel key string to Dagger as a Factory of String, delegating
 * to KeyModule.provide and rejecting a null result. The factory holds no state, so create always
 * returns the one instance kept in InstanceHolder.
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
public final class OrderModificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderModificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null,
    // so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(OrderModificationViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    private static final OrderModificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderModificationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OrderModificationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
