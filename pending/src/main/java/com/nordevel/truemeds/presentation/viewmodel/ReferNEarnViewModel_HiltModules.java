/*
 * Makes ReferNEarnViewModel reachable through Hilt's view-model map in two steps. KeyModule, in
 * the activity-retained component, adds the fully qualified class name to the HiltViewModelMap key
 * set. BindsModule, in the view-model component, enters the ReferNEarnViewModel as a ViewModel
 * under the same string.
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
    topLevelClass = ReferNEarnViewModel.class
)
public final class ReferNEarnViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Needs to match the StringKey on binds exactly, because the key set and the view-model map
      // are joined only by this text.
      return "com.nordevel.truemeds.presentation.viewmodel.ReferNEarnViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.ReferNEarnViewModel")
    public abstract ViewModel binds(ReferNEarnViewModel vm);
  }
}
