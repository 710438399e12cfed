/*
 * Hands Dagger the PaymentStatusViewModel key string as a Factory of String. Both get and the
 * static provide call PaymentStatusViewModel_HiltModules.KeyModule.provide and pass the result
 * through checkNotNullFromProvides, which throws on null.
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
public final class PaymentStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so create gives every caller the same object from InstanceHolder.
   */
  public static PaymentStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on first use, so INSTANCE is built lazily and
   * thread-safely.
   */
  public abstract static class InstanceHolder {
    private static final PaymentStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PaymentStatusViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
