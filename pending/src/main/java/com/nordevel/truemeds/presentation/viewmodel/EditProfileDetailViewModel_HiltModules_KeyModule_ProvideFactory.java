/*
 * Wraps the EditProfileDetailViewModel key string from KeyModule in a Dagger Factory. Each call
 * goes through a null check before the value is returned. Since the factory holds no state, create
 * returns a single shared instance from InstanceHolder.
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
    "KotlinInternalInJava",
    "cast"
})
public final class EditProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method yields null, so no null key ever reaches the view model key set.
    return Preconditions.checkNotNullFromProvides(EditProfileDetailViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    /**
     * Built lazily on the first use of the holder and reused by every caller of create.
     */
    private static final EditProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EditProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
