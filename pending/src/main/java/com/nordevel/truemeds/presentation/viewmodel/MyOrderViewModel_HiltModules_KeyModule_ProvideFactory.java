/*
 * Supplies the MyOrderViewModel key string to the graph as a Factory<String>. get delegates to the
 * static provide, which calls the key module's method and null-checks the result. create returns
 * one shared instance, which works because the factory has no state.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the @Provides method makes checkNotNullFromProvides throw, so injection fails
    // here instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(MyOrderViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM initializes this holder on its first use, which creates the single instance lazily
     * and once.
     */
    private static final MyOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
