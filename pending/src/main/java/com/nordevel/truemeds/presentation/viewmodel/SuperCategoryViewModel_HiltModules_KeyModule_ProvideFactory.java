/*
 * Wraps KeyModule.provide for SuperCategoryViewModel as a stateless Dagger Factory<String>.
 * Because that method is static, the graph can read the key without creating a module instance.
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
public final class SuperCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Every call returns the same literal, since the factory holds no state.
    return provide();
  }

  // Returns the single instance from InstanceHolder instead of allocating a new one, which works
  // because the factory has no fields.
  public static SuperCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuperCategoryViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    private static final SuperCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SuperCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
