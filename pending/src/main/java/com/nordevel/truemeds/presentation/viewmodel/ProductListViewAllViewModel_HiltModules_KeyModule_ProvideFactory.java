/*
 * Returns the ProductListViewAllViewModel key string to Dagger. get calls the static provide,
 * which reads ProductListViewAllViewModel_HiltModules.KeyModule.provide and lets
 * checkNotNullFromProvides throw if that value is null.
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
public final class ProductListViewAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * No per-call allocation: every create returns the one object from InstanceHolder, which works
   * because the factory has no state.
   */
  public static ProductListViewAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductListViewAllViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds INSTANCE, which is built once when the JVM first initializes this class.
   */
  public abstract static class InstanceHolder {
    private static final ProductListViewAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListViewAllViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProductListViewAllViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
