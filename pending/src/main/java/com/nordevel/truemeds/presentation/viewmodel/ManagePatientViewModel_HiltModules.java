/*
 * Registers ManagePatientViewModel with Hilt in two places. The key module adds the class's fully
 * qualified name to the view model key set in the activity-retained component. The binds module
 * puts the view model into the string-keyed view model map in the view model component. Both
 * strings must be identical, because Hilt looks up the map entry by the name it finds in the key
 * set.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ManagePatientViewModel.class
)
public final class ManagePatientViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManagePatientViewModel vm);
  }
}
