/*
 * Exposes the MyHistoryViewModel key string to the graph as a Factory<String>. get and the static
 * provide both end in the key module's method, with a null check in between. create returns a
 * single shared instance, because the factory holds no state and so one object can serve every
 * caller.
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
public final class MyHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provided value is null, so a missing key stops
    // injection at this point.
    return Preconditions.checkNotNullFromProvides(MyHistoryViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    /**
     * Holding the instance in a nested class lets the JVM create it once, on the first call to
     * getInstance.
     */
    private static final MyHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyHistoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
