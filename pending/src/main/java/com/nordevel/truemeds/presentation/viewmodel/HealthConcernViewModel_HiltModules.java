/*
 * Registers HealthConcernViewModel with Hilt's view-model lookup using two modules. BindsModule
 * puts the instance into a map inside ViewModelComponent, keyed by the class's fully qualified
 * name. KeyModule adds the same name to the key set in ActivityRetainedComponent. The two strings
 * must match exactly for the view model to be found.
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
    topLevelClass = HealthConcernViewModel.class
)
public final class HealthConcernViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // This method has no body. Dagger binds the map entry to whatever supplies
    // HealthConcernViewModel, which here is HealthConcernViewModel_Factory.
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HealthConcernViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // This string must equal the StringKey in BindsModule character for character, or the key set
    // and the map entry will not line up.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel";
    }
  }
}
