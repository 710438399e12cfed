/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the AmazonPayViewModel key, passing it through checkNotNullFromProvides, which throws if
 * the module returned null. The factory holds no state, so create() hands back the single instance
 * kept in InstanceHolder, built when that nested class is first used.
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
public final class AmazonPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmazonPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AmazonPayViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    private static final AmazonPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmazonPayViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AmazonPayViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
