/*
 * Serves the VideoFaqViewModel key string to Dagger. get forwards to the static provide, which
 * null-checks the value from KeyModule.provide, and create returns one shared instance.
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
public final class VideoFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom defers creating INSTANCE until InstanceHolder is first used, and JVM class
    // initialization makes that happen exactly once.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoFaqViewModel_HiltModules.KeyModule.provide());
  }

  public abstract static class InstanceHolder {
    private static final VideoFaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFaqViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VideoFaqViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
