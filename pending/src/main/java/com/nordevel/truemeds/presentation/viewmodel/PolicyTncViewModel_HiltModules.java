/*
 * Registers PolicyTncViewModel with Hilt's view-model lookup in two halves. KeyModule, installed
 * in the activity-retained component, adds the class's fully qualified name to the
 * HiltViewModelMap key set. BindsModule, installed in the view-model component, maps that same
 * string to the view model as a ViewModel.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PolicyTncViewModel.class
)
public final class PolicyTncViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set entry and the map entry
      // will not pair up.
      return "com.nordevel.truemeds.presentation.viewmodel.PolicyTncViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.PolicyTncViewModel")
    public abstract ViewModel binds(PolicyTncViewModel vm);
  }
}
