/*
 * Exposes BaseViewModel's KeyModule.provide() as a Factory<String>. get() delegates to the static
 * provide(), which rejects a null return through checkNotNullFromProvides. The factory is
 * stateless, so it is a single instance kept in InstanceHolder and returned by every create()
 * call.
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
public final class BaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed.
     */
    private static final BaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BaseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
